// Shrunk names of Compose semantics that the merged lambdas of app.login.lambdas.SwitchLambda keep
// (kinds 17/19/22, the semantics blocks of a popup and a dialog): j_2 = SemanticsConfiguration (stand-in: the real class cannot be extended; e = set), p_2 =
// SemanticsProperties (r = IsPopup, q = IsDialog, the real keys).
package x2

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/** The semantics properties set on one node, keyed by their property keys. */
open class j_2 : androidx.compose.ui.semantics.SemanticsPropertyReceiver {
    val props: MutableMap<SemanticsPropertyKey<*>, Any?> = LinkedHashMap()

    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) {
        props[key] = value
    }

    /** Shrunk name of [set]. */
    fun <T> e(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

    operator fun contains(key: SemanticsPropertyKey<*>): Boolean = props.containsKey(key)
}

object p_2 {
    /** The node is a popup (Popup's semantics block). */
    @JvmField val r: SemanticsPropertyKey<Unit> = SemanticsProperties.IsPopup

    /** The node is a dialog (Dialog's semantics block). */
    @JvmField val q: SemanticsPropertyKey<Unit> = SemanticsProperties.IsDialog
}
