/*
 * Posts a task to the main thread through ThreadUtil's shared instance.
 */
package app.resources.util;

import com.privevia.user.payment.ThreadUtil;

public class TaskRunner {
    /** Runs the task on the main thread. */
    public static void post(Runnable task) {
        ThreadUtil.getInstance().runOnUiThread(task);
    }
}
