package app.core;

import android.util.Log;

/**
 * Names and log lines of the food recognition models: a model file is named
 * "<model>.<version>.<extension>" (e.g. jalbevan_FoodNet_HNN.3.passiosecure), the name the model
 * folders are listed and cached under; failures to find or load one are logged under the
 * loader's class name.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static String buildFileName(String model, int version, String extension) {
        return model + "." + version + "." + extension;
    }

    public static String modelName(String model, int version, String extension) {
        return buildFileName(model, version, extension);
    }

    /** (tag, checked expression, file name, message, tag): a model file that is not there. */
    public static void logMissing(String tag, String expression, String fileName, String message, String logTag) {
        Log.e(logTag == null ? tag : logTag, fileName + message);
    }

    /** (tag, checked expression, text, text, tag): a model that failed to load. */
    public static void logFailure(String tag, String expression, String first, String second, String logTag) {
        Log.e(logTag == null ? tag : logTag, first + second);
    }

    /** The value; NullPointerException with the message when it is null. */
    public static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
