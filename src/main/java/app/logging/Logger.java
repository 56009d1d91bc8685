/*
 * Writes Android log lines under one shared tag, each level method joining module and message as
 * module#message and doing nothing while the static enabled flag is false; for example
 * debug("Net", "ok") logs "Net#ok" at debug level.
 */
package app.logging;

import android.util.Log;

public class Logger {
    /**
     * Public and mutable, so reassigning it changes the tag used by every later call.
     */
    public static String TAG = "RPVerify";
    public static boolean enabled = true;

    public static void debug(String module, String message) {
        if (enabled) {
            Log.d(TAG, module + "#" + message);
        }
    }

    public static void info(String module, String message) {
        if (enabled) {
            Log.i(TAG, module + "#" + message);
        }
    }

    public static void warn(String module, String message) {
        if (enabled) {
            Log.w(TAG, module + "#" + message);
        }
    }

    public static void verbose(String module, String message) {
        if (enabled) {
            Log.v(TAG, module + "#" + message);
        }
    }

    public static void error(String module, String message) {
        if (enabled) {
            Log.e(TAG, module + "#" + message);
        }
    }

    /**
     * Unlike the other methods, the message is logged as given, with no module prefix.
     */
    public static void errorWithThrowable(String message, Throwable throwable) {
        if (enabled) {
            Log.e(TAG, message, throwable);
        }
    }

    public static void errorWithCause(String module, String message, Throwable throwable) {
        if (enabled) {
            Log.e(TAG, module + "#" + message, throwable);
        }
    }
}
