// Stand-in for the food SDK's internals (the SDK ships shrunk; not served): the SDK's default settings; current = the settings in force (none changed: the defaults).
package settings

object SettingsDefaults {
    @JvmField val current: Map<String, Any?> = mapOf("autoUpdate" to true, "logLevel" to "warn")
}
