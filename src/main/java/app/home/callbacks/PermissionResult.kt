package app.home.callbacks

/**
 * The answer to a runtime permission request: the permission's name, whether it was granted, and
 * whether the app should explain why it asks before asking again (false after "don't ask again",
 * when only the settings screen can grant it). Several answers asked together combine into one:
 * its name joins theirs, it is granted only when all are, and it asks for an explanation when any
 * of the refused ones does.
 */
class PermissionResult(
    val name: String,
    val granted: Boolean,
    val shouldShowRequestPermissionRationale: Boolean
) {
    /** True when every permission asked together was granted (the same as granted). */
    val allGranted: Boolean
        get() = granted

    /** The single answers this one stands for (just itself for a single permission). */
    var permissions: List<PermissionResult> = listOf(this)
        private set

    constructor(results: List<PermissionResult>) : this(
        results.joinToString(", ") { it.name },
        results.all { it.granted },
        results.any { !it.granted && it.shouldShowRequestPermissionRationale }
    ) {
        permissions = results
    }

    override fun toString(): String =
        "PermissionResult(name=$name, granted=$granted, shouldShowRequestPermissionRationale=$shouldShowRequestPermissionRationale)"
}
