package app.core

/** The sources a vital reading can come from, by the code the server and the devices use. */
object DataSources {
    /** The stored name of a source code; codes outside 1 to 5, including 0, are "manual". */
    @JvmStatic
    fun sourceName(code: Int): String = when (code) {
        1 -> "google_fit"
        2 -> "fitbit"
        3 -> "dexcom"
        4 -> "lifescan"
        5 -> "jalbevan"
        else -> "manual"
    }
}
