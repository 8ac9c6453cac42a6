package app.common

import android.view.View
import android.widget.Chronometer

// kind 0 expects a target, any other kind skips a missing one
class VisibilityToggle(private val target: Chronometer?, private val kind: Int) : Function1<Boolean, Unit> {
    override fun invoke(arg1: Boolean) {
        when (kind) {
            // Throws NullPointerException when target is null.
            0 -> target!!.setVisibility(if (arg1) View.VISIBLE else View.GONE)
            else -> if (target != null)
                target.setVisibility(if (arg1) View.VISIBLE else View.GONE)
        }
    }
}
