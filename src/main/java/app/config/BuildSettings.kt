package app.config

/**
 * Settings fixed for a build of the app. showDefaultDomains shows the login screen's note about the
 * built-in domains; it is on when the system property app.show.default.domains is true.
 */
class BuildSettings(val showDefaultDomains: Boolean) {
    companion object {
        @JvmField
        val current = BuildSettings(java.lang.Boolean.getBoolean("app.show.default.domains"))
    }
}
