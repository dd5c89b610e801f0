/*
 * Installs a process-wide handler for uncaught exceptions that writes each crash to a local log
 * file and then chains to whatever handler was there before.
 */
package app.common.monitor.crash.reporter;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Keeps crashes on the device: an uncaught exception is appended to files/crash/crash.log (and
 * to logcat when debug), then handed to the previous handler. Nothing is uploaded.
 */
public class CrashReporter {

    public static void init(Context context, boolean debug, int reportIntervalSeconds) {
        // The folder and the logcat flag are fixed at init and captured by the handler.
        final File dir = new File(context.getFilesDir(), "crash");
        final boolean logcat = debug;
        // Read before being replaced, so the new handler can chain to it. Calling init twice
        // chains twice and writes each crash twice.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                if (logcat) {
                    Log.e("CrashReporter", "crash in " + thread.getName(), e);
                }
                // Created at crash time; mkdirs leaves an existing folder alone.
                dir.mkdirs();
                // Opened in append mode, so the log grows across crashes. The try-with-resources
                // closes the file before the previous handler runs.
                try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, "crash.log"), true))) {
                    out.println(new Date() + " " + thread.getName());
                    e.printStackTrace(out);
                } catch (IOException ignored) {
                }
                if (previous != null) {
                    previous.uncaughtException(thread, e);
                }
            }
        });
    }
}
