package app.common

/**
 * Screen-wide switches: back presses are handled unless a screen turns this off while it must not
 * be left (it turns it back on when done).
 */
object AppSettings {
    @JvmField
    var backHandlingEnabled: Boolean = true
}
