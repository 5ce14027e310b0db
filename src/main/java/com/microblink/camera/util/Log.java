package com.microblink.camera.util;

/**
 * Logging of the camera engine, tagged with the caller's class name (or the caller's string).
 */
public final class Log {

    private Log() {
    }

    private static String tag(Object caller) {
        return caller instanceof String ? (String) caller
                : caller == null ? "Camera" : caller.getClass().getSimpleName();
    }

    private static String text(String message, Object... args) {
        return args.length == 0 ? message : String.format(message, args);
    }

    public static void d(Object caller, String message, Object... args) {
        android.util.Log.d(tag(caller), text(message, args));
    }

    public static void i(Object caller, String message, Object... args) {
        android.util.Log.i(tag(caller), text(message, args));
    }

    public static void e(Object caller, String message, Object... args) {
        android.util.Log.e(tag(caller), text(message, args));
    }
}
