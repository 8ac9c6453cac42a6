package app.logging

import android.util.Log

/**
 * The app's error reporting helper: failures caught by screens, workers and callbacks are written to
 * logcat under the caller's tag (or "ErrorLogger"), and, when the isTwilio flag is set (failures
 * inside a video call), also to the day's log file through Logger2.
 *
 * The five-argument forms carry the caller's tag twice together with the checked name "tag"
 * (tag, "tag", message, error, tag); the four-argument forms carry the checked value first
 * (value, message, error, tag).
 */
class ErrorLogger {

    companion object {
        const val TAG = "ErrorLogger"

        private fun emit(priority: Int, tag: String?, message: String, toFile: Boolean) {
            Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, message)
            if (toFile) Logger2.appendToFile(message)
        }

        private fun text(message: String?, error: Any?): String = message.toString() + error

        /** Logs a value handed on for diagnostics (a status, a pending item, a tag). */
        @JvmStatic fun log(value: Any?) = emit(Log.DEBUG, null, value.toString(), false)
        @JvmStatic fun log(message: String?, error: Any?, isTwilio: Boolean) = emit(Log.ERROR, null, text(message, error), isTwilio)
        @JvmStatic fun log(checked: Any?, message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, text(message, error), false)
        @JvmStatic fun log(tag: String?, name: String?, message: String?, error: Any?, tag2: String?) = emit(Log.ERROR, tag, text(message, error), false)

        @JvmStatic fun logError(message: String?, error: Any?, isTwilio: Boolean) = emit(Log.ERROR, null, text(message, error), isTwilio)
        @JvmStatic fun logError(message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, text(message, error), false)
        @JvmStatic fun logError(checked: Any?, message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, text(message, error), false)
        @JvmStatic fun logError(tag: String?, name: String?, message: String?, error: Any?, tag2: String?) = emit(Log.ERROR, tag, text(message, error), false)

        @JvmStatic fun logWithTag(tag: String?, name: String?, message: String?, error: Any?, tag2: String?) = emit(Log.ERROR, tag, text(message, error), false)

        @JvmStatic fun report(value: Any?) = emit(Log.WARN, null, value.toString(), false)
        @JvmStatic fun report(checked: Any?, message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, text(message, error), false)
        @JvmStatic fun report(tag: String?, name: String?, message: String?, error: Any?, tag2: String?) = emit(Log.ERROR, tag, text(message, error), false)

        @JvmStatic fun logException(error: Throwable?) = Log.e(TAG, "exception: $error", error)
        @JvmStatic fun logException(message: String?, error: Any?, isTwilio: Boolean) = emit(Log.ERROR, null, text(message, error), isTwilio)
        @JvmStatic fun logException(message: String?, error: Any?, tag: String?) = emit(Log.ERROR, tag, text(message, error), false)
        @JvmStatic fun logException(tag: String?, name: String?, message: String?, error: Any?, tag2: String?) = emit(Log.ERROR, tag, text(message, error), false)

        @JvmStatic fun logMessage(message: String?, detail: Any?, isTwilio: Boolean) = emit(Log.DEBUG, null, text(message, detail), isTwilio)
        @JvmStatic fun o(message: String?, error: Any?, isTwilio: Boolean) = emit(Log.ERROR, null, text(message, error), isTwilio)

        /** The properties of one encoded field: its annotation type mapped to the annotation's runtime form. */
        @JvmStatic fun annotation(annotationType: Class<*>, value: Any?): HashMap<Any?, Any?> {
            val properties = HashMap<Any?, Any?>()
            properties[annotationType] = value
            return properties
        }

        /** An unmodifiable copy of a field's properties, as a descriptor keeps them. */
        @JvmStatic fun copyOf(properties: Map<*, *>): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(HashMap<Any?, Any?>(properties))

        /** Returns the value, failing with NullPointerException when an encoder is handed null. */
        @JvmStatic fun checkNotNull(value: Any?): Any = value ?: throw NullPointerException("value")

        /** Same as checkNotNull: the value a step or encoder is handed must not be null. */
        @JvmStatic fun check(value: Any?): Any = value ?: throw NullPointerException("value")

        @JvmStatic fun checkNotNullParams(first: Any?, firstName: String, second: Any?, secondName: String, third: Any?, thirdName: String) {
            if (first == null) throw NullPointerException("Parameter specified as non-null is null: $firstName")
            if (second == null) throw NullPointerException("Parameter specified as non-null is null: $secondName")
            if (third == null) throw NullPointerException("Parameter specified as non-null is null: $thirdName")
        }

        /** Throws the error a stream delivered in place of a value. */
        @JvmStatic fun rethrow(error: Any?): Nothing = throw (error as? Throwable ?: IllegalStateException(error.toString()))

        /** The builder's text followed by the error's message. */
        @JvmStatic fun appendMessage(error: Throwable, builder: StringBuilder): String = builder.append(error.message).toString()

        @JvmStatic fun builder(first: String?, value: Any?, last: String?): StringBuilder = StringBuilder().append(first).append(value).append(last)

        @JvmStatic fun toStringBuilder(value: Any?): StringBuilder = StringBuilder(value.toString())

        @JvmStatic fun joinParts(builder: StringBuilder, part: String?, suffix: String?): String = builder.append(part).append(suffix).toString()

        /** Message text for exceptions: the fixed part followed by the value received. */
        @JvmStatic fun format(message: String?, value: Any?): String = message + value

        /** Fails a camera operation's pending completer: CameraControl.OperationCanceledException with the message. */
        @JvmStatic fun failCompleter(message: String, completer: app.completer.Completer): Boolean = completer.setException(h0.l_2(message))
    }
}
