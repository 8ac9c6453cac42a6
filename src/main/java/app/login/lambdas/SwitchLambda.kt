/*
 * A single lambda class whose kind, fixed at construction, picks one of many unrelated behaviours.
 * These include rebuilding values from saved lists, no-op consumers that only check their argument
 * type, placement and semantics callbacks, sort keys and predicates over tooling data, and
 * view-tree lookups for lifecycle and view-model-store owners. The typed helpers and the two extra
 * invoke overloads are reached through the generic invoke, which casts the argument for each kind.
 * The companion holds shared instances and three selector lambdas bound to kinds 11 to 13.
 */
package app.login.lambdas

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.l1
import com.mdstelehealth.provider.R
import androidx.compose.ui.layout.Placeable.PlacementScope

/** Single-argument lambdas whose behaviour is selected by [kind]. */
internal class SwitchLambda(
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Returns null when the parent is missing or is not a View, which ends a walk up the view
     * tree.
     */
    fun parentView(view: View): View? = view.parent as? View

    /**
     * Kind 14 tests that field c is non-null. Every other kind tests whether field b equals
     * "remember".
     */
    fun isRememberCall(call: p3.c_2): Boolean {
        return when (kind) {
            14 -> call.c != null
            else -> call.b == "remember"
        }
    }

    /**
     * Kind 11 returns field a, kind 12 returns field b, and any other kind returns the size of
     * a().
     */
    fun selectSortKey(item: l3.u_2): Comparable<*> {
        return when (kind) {
            11 -> item.a
            12 -> item.b
            else -> item.a().size
        }
    }

    fun invoke(scope: PlacementScope) {
        // Nothing to place.
    }

    /**
     * After casting the receiver to x2.j_2, kind 19 sets property r to Unit and kinds other than
     * 17 set q. Kind 17 changes nothing.
     */
    fun invoke(scope: androidx.compose.ui.semantics.SemanticsPropertyReceiver) {
        when (kind) {
            17 -> {}
            19 -> (scope as x2.j_2).e(x2.p_2.r, Unit)
            else -> (scope as x2.j_2).e(x2.p_2.q, Unit)
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val list = p1 as List<*>
                // Both entries must be non-null Ints. For example, [3, 7] gives start 3 and end 7,
                // a one-element list throws IndexOutOfBoundsException, and a null entry throws
                // NullPointerException.
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                z2.e0_2(yn.f_2.g(start, end))
            }

            1 -> {
                val list = p1 as List<*>
                val value = (list[0] as Float?)!!
                val type = (list[1] as r3.l_2?)!!
                r3.k_2(cm.o_2.u(type.a, value))
            }

            2 -> z2.i0_2(p1 as String)
            3 -> z2.j0_2(p1 as String)
            4 -> {
                val list = p1 as List<*>
                val first = list[0]
                val textSaver = z2.z_2.a
                // A slot is restored through its saver only when it is neither false nor null. The
                // trailing !! requires both restored values to be non-null.
                val text = (if (first == false || first == null) null else textSaver.b.invoke(first) as androidx.compose.ui.text.AnnotatedString?)!!
                val second = list[1]
                val rangeSaver = z2.z_2.m
                val range = (if (second == false || second == null) null else rangeSaver.b.invoke(second) as z2.e0_2?)!!
                // Only the restored text and field a of the restored range are passed on, and the
                // third argument is null.
                f3.c0_2(text, range.a, null)
            }

            // Kinds 5, 7 and 18 only check the argument type. Kinds 6 and 8 read a field, and 20
            // converts to Long. All of them discard what they read and return Unit.
            5 -> {
                p1 as List<*>
                Unit
            }

            6 -> {
                (p1 as f3.k_2).a
                Unit
            }

            7 -> {
                p1 as List<*>
                Unit
            }

            8 -> {
                (p1 as f3.k_2).a
                Unit
            }

            9 -> (p1 as Pair<*, *>).second as l3.t_2
            // Returns true for every argument that passes the cast.
            10 -> {
                p1 as l3.u_2
                true
            }

            // Kinds 11 to 15 delegate to the typed helpers, which switch on kind again.
            11 -> selectSortKey(p1 as l3.u_2)
            12 -> selectSortKey(p1 as l3.u_2)
            13 -> selectSortKey(p1 as l3.u_2)
            14 -> isRememberCall(p1 as p3.c_2)
            15 -> isRememberCall(p1 as p3.c_2)
            // Kinds 16, 21 and 23 call the empty placement overload.
            16 -> {
                invoke(p1 as PlacementScope)
                Unit
            }

            17 -> {
                invoke(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                Unit
            }

            18 -> {
                p1 as View
                Unit
            }

            19 -> {
                invoke(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                Unit
            }

            20 -> {
                (p1 as Number).toLong()
                Unit
            }

            21 -> {
                invoke(p1 as PlacementScope)
                Unit
            }

            22 -> {
                invoke(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                Unit
            }

            23 -> {
                invoke(p1 as PlacementScope)
                Unit
            }

            // The argument is only cast, and the result comes from z3.c_2.a().
            24 -> {
                p1 as v3.t_2
                z3.c_2.a()
            }

            // The creation extras are ignored, and a new l1 is returned.
            25 -> {
                p1 as androidx.lifecycle.viewmodel.CreationExtras
                l1()
            }

            // Kinds 26 and 28 step one level up the view tree. Kind 27 and the fallback read the
            // owner stored under its view-tree tag, and return null when the tag is absent or of
            // another type.
            26 -> parentView(p1 as View)
            27 -> (p1 as View).getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
            28 -> parentView(p1 as View)
            else -> (p1 as View).getTag(R.id.view_tree_view_model_store_owner) as? ViewModelStoreOwner
        }
    }

    companion object {
        /**
         * Shared instances exist for kinds 0 to 29 except 24, which has none here.
         */
        @JvmField val INSTANCE0 = SwitchLambda(0)
        @JvmField val INSTANCE1 = SwitchLambda(1)
        @JvmField val INSTANCE2 = SwitchLambda(2)
        @JvmField val INSTANCE3 = SwitchLambda(3)
        @JvmField val INSTANCE4 = SwitchLambda(4)
        @JvmField val INSTANCE5 = SwitchLambda(5)
        @JvmField val INSTANCE6 = SwitchLambda(6)
        @JvmField val INSTANCE7 = SwitchLambda(7)
        @JvmField val INSTANCE8 = SwitchLambda(8)
        @JvmField val INSTANCE9 = SwitchLambda(9)
        @JvmField val INSTANCE10 = SwitchLambda(10)
        @JvmField val INSTANCE11 = SwitchLambda(11)
        @JvmField val INSTANCE12 = SwitchLambda(12)
        @JvmField val INSTANCE13 = SwitchLambda(13)
        @JvmField val INSTANCE14 = SwitchLambda(14)
        @JvmField val INSTANCE15 = SwitchLambda(15)
        @JvmField val INSTANCE16 = SwitchLambda(16)
        @JvmField val INSTANCE17 = SwitchLambda(17)
        @JvmField val INSTANCE18 = SwitchLambda(18)
        @JvmField val INSTANCE19 = SwitchLambda(19)
        @JvmField val INSTANCE20 = SwitchLambda(20)
        @JvmField val INSTANCE21 = SwitchLambda(21)
        @JvmField val INSTANCE22 = SwitchLambda(22)
        @JvmField val INSTANCE23 = SwitchLambda(23)
        @JvmField val INSTANCE25 = SwitchLambda(25)
        @JvmField val INSTANCE26 = SwitchLambda(26)
        @JvmField val INSTANCE27 = SwitchLambda(27)
        @JvmField val INSTANCE28 = SwitchLambda(28)
        @JvmField val INSTANCE29 = SwitchLambda(29)

        /**
         * The sort keys of the tooling tree dump (GalleryPathResolver.dumpTree sorts siblings by them, in
         * this order): the file name (kind 11), the line number (kind 12), the number of nodes below (kind 13).
         */
        @JvmField val firstSelector: (l3.u_2) -> Comparable<*> = { INSTANCE11.selectSortKey(it) }
        /**
         * Each selector goes through the shared instance of its kind, so it yields the same key as
         * selectSortKey on that kind.
         */
        @JvmField val secondSelector: (l3.u_2) -> Comparable<*> = { INSTANCE12.selectSortKey(it) }
        @JvmField val thirdSelector: (l3.u_2) -> Comparable<*> = { INSTANCE13.selectSortKey(it) }
    }
}
