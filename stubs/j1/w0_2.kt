// Stand-in for Compose Material's ButtonColors (androidx.compose.material, not served at the
// Compose version the build uses), under the shrunk name the decompiled code calls.
package j1

/** A button's container and content colours (packed Compose colours), enabled and disabled. */
class w0_2(
    val backgroundColor: Long,
    val contentColor: Long,
    val disabledBackgroundColor: Long,
    val disabledContentColor: Long,
) {
    fun backgroundColor(enabled: Boolean): Long = if (enabled) backgroundColor else disabledBackgroundColor

    fun contentColor(enabled: Boolean): Long = if (enabled) contentColor else disabledContentColor
}
