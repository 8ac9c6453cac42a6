package api

/**
 * Whether the signed-in session is in use: LifecycleListener sets it when the app comes back to
 * the foreground for a signed-in user, right after the socket is reconnected.
 */
object ApiSession {
    @JvmStatic
    var isActive: Boolean = false
}
