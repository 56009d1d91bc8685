/*
 * An uncaught-exception handler that logs the thread name and stack trace, then forwards the
 * exception to whichever default handler existed when this one was built.
 */
package app.lib.core.ui;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was the default before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    public static CrashHandler instance;

    public final Context context;
    public final Thread.UncaughtExceptionHandler previous;

    public CrashHandler(Context context) {
        this.context = context;
        // The previous handler is captured at construction, so the handler must be built before it
        // is installed as the default, or previous would point to itself.
        this.previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static synchronized CrashHandler getInstance(Context context) {
        if (instance == null) {
            instance = new CrashHandler(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), e);
        // With no previous handler, the exception is only logged.
        if (previous != null) {
            previous.uncaughtException(thread, e);
        }
    }
}
