package app.logging


/**
 * The app's key-value settings (the shared preferences Logger2 keeps) as the sign-in and sign-up
 * steps write them: text values by key, and error lines tagged with their screen.
 */
object PreferenceStore {
    @JvmStatic
    fun put(key: String, value: String?) = Logger2.putString(key, value)

    @JvmStatic
    fun get(key: String, def: String?): String = Logger2.getString(key, def)

    @JvmStatic
    fun logError(tag: String?, message: String?) = Logger2.logError(tag, message)
}
