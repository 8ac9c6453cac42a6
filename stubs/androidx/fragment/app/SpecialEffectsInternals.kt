// Stand-ins for fragment transition internals under their shrunk names (the served fragment library names
// them otherwise): z1_2 = SpecialEffectsController.Operation, j_2 = DefaultSpecialEffectsController,
// p1_2 = FragmentTransitionImpl, e_2 = an operation's animation info.
package androidx.fragment.app

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

/** An operation on [c]'s view: final state a (1 removed, 2 visible, 3 gone, 4 invisible) and its running effects e. */
class z1_2(@JvmField val a: Int, @JvmField val c: Fragment) {
    @JvmField val e: MutableSet<Any?> = HashSet()
    @JvmField var completed = false

    /** Ends the special effect [signal]; the operation completes when none is left. */
    fun b(signal: Any?) {
        if (e.remove(signal) && e.isEmpty()) {
            completed = true
        }
    }
}

/** The controller of the operations in container a_4. */
class j_2(@JvmField val a_4: ViewGroup) {
    companion object {
        /** Applies the operation's final state to its fragment's view. */
        @JvmStatic
        fun a(operation: z1_2) {
            val view = operation.c.view ?: return
            when (operation.a) {
                1 -> (view.parent as? ViewGroup)?.removeView(view)
                2 -> view.visibility = View.VISIBLE
                3 -> view.visibility = View.GONE
                4 -> view.visibility = View.INVISIBLE
            }
        }
    }
}

class p1_2 {
    companion object {
        /** The on-screen bounds of [view] into [rect]; a detached view leaves it unchanged. */
        @JvmStatic
        fun g(view: View?, rect: Rect) {
            if (view != null && view.isAttachedToWindow) {
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                rect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
            }
        }
    }
}

/** An operation's special effect (SpecialEffectsInfo): a() marks it complete. */
abstract class f_2 {
    abstract fun a()
}

/** The animation of [operation] under cancellation [signal]; a() ends it. */
class e_2(@JvmField val operation: z1_2, @JvmField val signal: Any?) : f_2() {
    init {
        operation.e.add(signal)
    }

    override fun a() {
        operation.b(signal)
    }
}
