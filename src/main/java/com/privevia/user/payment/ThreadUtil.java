/*
 * Eagerly created singleton. execute hands work to a cached thread pool, which starts threads on
 * demand and reuses idle ones, so tasks never wait in a queue.
 */
package com.privevia.user.payment;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A background executor, plus running work on the main thread.
 */
public class ThreadUtil {
    private static final ThreadUtil INSTANCE = new ThreadUtil();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadUtil getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /** Runs at once when already on the main thread, otherwise posts it there. */
    public void runOnUiThread(Runnable runnable) {
        // A thread with no Looper gets null here, which never equals the main looper, so its work
        // is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
