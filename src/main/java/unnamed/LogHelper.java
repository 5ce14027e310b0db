package unnamed;

import android.util.Log;

/** The app's logging facade over android.util.Log: static calls under the app tag, or a tagged logger. */
public final class LogHelper {
    private static final String TAG = "MyPoints";

    private LogHelper() {}

    /** A logger for one tag; messages may carry String.format arguments. */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void debug(String format, Object... args) {
            Log.d(tag, format(format, args));
        }

        public void log(String format, Object... args) {
            Log.i(tag, format(format, args));
        }

        public void error(String format, Object... args) {
            Log.e(tag, format(format, args));
        }

        public void logInfo(String message) {
            Log.i(tag, String.valueOf(message));
        }

        public void logError(String message) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged logger(String tag) {
        return tag(tag);
    }

    public static Tagged getLogger(String tag) {
        return tag(tag);
    }

    public static Tagged forTag(String tag) {
        return tag(tag);
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void log(String format, Object... args) {
        Log.i(TAG, format(format, args));
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    static String format(String format, Object... args) {
        if (format == null) return "null";
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
