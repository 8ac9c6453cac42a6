/*
 * Bundles many small two-argument function bodies in one class and picks the body by the kind
 * given to the constructor, with shared instances for most kinds in the companion. The Function2
 * invoke casts both arguments to the types its branch expects, so passing the wrong types for a
 * kind throws ClassCastException. It then either does the work inline or hands off to plusElement,
 * link or the composable invoke(composer, changed). Kinds 0 and 1 push a value into the View held
 * by a node, and kinds 4 to 8 rewire an anchor on a z3.b_2. Kinds 2, 3, 10 to 14, 16 and 17 emit
 * UI. Most remaining kinds are fold steps that take the running value first and an element second.
 */
package video.ui

import android.graphics.Typeface
import android.view.View
import app.core.w9_2
import cm.o_2
import com.mdstelehealth.provider.R
import e2.PackedColor
import e3.c0_2
import et.d0_2
import et.z1_2
import j1.k6_2
import j1.o2_2
import kotlin.jvm.internal.Lambda
import kt.w_2
import n1.p2_2
import app.chatbot4.ChatBotComponents
import app.compose.lambdas.LoadingIndicator
import app.logging.ComposeUpdaterCalls
import app.logging.xd_2

/** One class for many small two-argument lambdas; [kind] selects which body runs. */
class ComposeLambda(
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /** Folding step for combining contexts; kind 19 keeps the interceptor element last. */
    fun plusElement(element: ls.f_2, acc: ls.h_2): ls.h_2 {
        // Starts as element, so when removed is the empty singleton ls.i_2.a the step yields
        // element alone; kind 20 and any other kind skip this logic and return acc.e(element).
        var result: ls.h_2 = element
        when (kind) {
            19 -> {
                // removed is what acc.i gives for element's key, and every branch below rebuilds
                // the result from it using c_2 pairs.
                val removed = acc.i(element.key)
                val empty = ls.i_2.a
                if (removed !== empty) {
                    val interceptorKey = xd_2.h
                    val interceptor = removed.o(interceptorKey) as ls.e_2?
                    if (interceptor == null) {
                        result = ls.c_2(element, removed)
                    } else {
                        val left = removed.i(interceptorKey)
                        result = if (left === empty) {
                            ls.c_2(interceptor, element)
                        } else {
                            ls.c_2(interceptor, ls.c_2(element, left))
                        }
                    }
                }
                return result
            }

            else -> return acc.e(element)
        }
    }

    /** Replaces the vertical anchor of [builder] with a link to [other]. */
    fun link(builder: z3.b_2, other: Any): z3.b_2 {
        // Every field write below is preceded by setting G to the matching z3.e_2 constant, so
        // keep each G and field pair together and in that order. Kind 4 clears all four top and
        // bottom anchors before storing other in C. Kinds 5 to 8 clear only the other anchor on
        // the same side plus C and leave the opposite side's anchors in place.
        when (kind) {
            4 -> {
                builder.G = z3.e_2.TOP_TO_TOP
                builder.y = null
                builder.G = z3.e_2.TOP_TO_BOTTOM
                builder.z = null
                builder.G = z3.e_2.BOTTOM_TO_TOP
                builder.A = null
                builder.G = z3.e_2.BOTTOM_TO_BOTTOM
                builder.B = null
                builder.G = z3.e_2.BASELINE_TO_BASELINE
                builder.C = other
                return builder
            }

            5 -> {
                builder.G = z3.e_2.TOP_TO_BOTTOM
                builder.z = null
                builder.G = z3.e_2.BASELINE_TO_BASELINE
                builder.C = null
                builder.G = z3.e_2.TOP_TO_TOP
                builder.y = other
                return builder
            }

            6 -> {
                builder.G = z3.e_2.TOP_TO_TOP
                builder.y = null
                builder.G = z3.e_2.BASELINE_TO_BASELINE
                builder.C = null
                builder.G = z3.e_2.TOP_TO_BOTTOM
                builder.z = other
                return builder
            }

            7 -> {
                builder.G = z3.e_2.BOTTOM_TO_BOTTOM
                builder.B = null
                builder.G = z3.e_2.BASELINE_TO_BASELINE
                builder.C = null
                builder.G = z3.e_2.BOTTOM_TO_TOP
                builder.A = other
                return builder
            }

            else -> {
                // Reached by kind 8 and by any kind not listed above, so an unexpected kind links
                // bottom to bottom.
                builder.G = z3.e_2.BOTTOM_TO_TOP
                builder.A = null
                builder.G = z3.e_2.BASELINE_TO_BASELINE
                builder.C = null
                builder.G = z3.e_2.BOTTOM_TO_BOTTOM
                builder.B = other
                return builder
            }
        }
    }

    /**
     * Any kind not matched below, including 26, takes the last branch that fills the state arrays.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val owner = p2 as z5.e_2

            // w9_2.c returns the View held by the node; kind 1 uses the same lookup.
            w9_2.c(node).setSavedStateRegistryOwner(owner)

            Unit
        }

        1 -> {
            val node = p1 as androidx.compose.ui.node.a_2
            val direction = p2 as r3.j_2
            val view: View = w9_2.c(node)

            // 0 and 1 are the values of View.LAYOUT_DIRECTION_LTR and View.LAYOUT_DIRECTION_RTL;
            // the when must stay exhaustive over r3.j_2, so a new direction value stops this from
            // compiling.
            view.layoutDirection = when (direction) {
                r3.j_2.Ltr -> 0
                r3.j_2.Rtl -> 1
            }

            Unit
        }

        2, 3, 10, 11, 12, 13, 14, 16, 17 -> {
            // Converting the boxed Number to Int lets the flags reach the composable overload; its
            // result is discarded and Unit returned.
            invoke(p1 as n1.j_2, (p2 as Number).toInt())

            Unit
        }

        // link mutates and returns the same builder it was given.
        4, 5, 6, 7, 8 -> link(p1 as z3.b_2, p2 as Any)

        9 -> {
            // The cast of p1 is only a type check; the value returned is whatever w() on p2 gives.
            p1 as w1.b_2
            (p2 as q5.b0_2).w()
        }

        15 -> {
            val holder = p1 as StringBuilder?
            val value = p2 as String

            // The first call starts with no text, so no separator is written
            if (holder == null || holder.length == 0) {
                // A null holder also lands here, and the safe call makes it a no-op. Example: an
                // empty holder, then values "a" and "b", ends as "a, b".
                holder?.append(value)
            } else {
                holder.append(", ").append(value)
            }

            Unit
        }

        18 -> {
            val acc = p1 as String
            val element = p2 as ls.f_2

            // Example: folding elements X and Y from an empty string gives "X", then "X, Y", using
            // each element's toString.
            if (acc.length == 0) element.toString() else "$acc, $element"
        }

        19, 20 -> {
            val acc = p1 as ls.h_2
            plusElement(p2 as ls.f_2, acc)
        }

        21 -> {
            val flag = p1 as Boolean
            p2 as ls.f_2
            // The element is cast only as a type check; the flag passes through unchanged, so a
            // fold with this step returns its starting value.
            flag
        }

        // Compares with equals, not identity.
        22 -> p1 == p2

        23 -> {
            val count = (p1 as Number).toInt()
            p2 as ls.f_2
            // Counts every element whatever its type; starting from 0 over three elements gives 3.
            count + 1
        }

        24 -> {
            val element = p2 as ls.f_2
            var result = p1
            // Only z1_2 elements change the result. Starting from 0, the first match replaces the
            // count with the element itself. At the second, p1 is no longer an Int, so count
            // becomes 1 and the result becomes 2; the third gives 3. The result is thus 0 for no
            // match, the element for one, and a number for two or more.
            if (element is z1_2) {
                val count = (p1 as? Int) ?: 1
                result = if (count == 0) element else count + 1
            }
            result
        }

        25 -> {
            val found = p1 as z1_2?
            val element = p2 as ls.f_2
            // Keeps the first z1_2 seen; later matches are ignored because found is no longer
            // null.
            found ?: element as? z1_2
        }

        else -> {
            val state = p1 as kt.z_2
            val element = p2 as ls.f_2
            // Each z1_2 must also be a w_2 or the cast throws. Z(state.a) returns the old value,
            // which is stored in state.b at index d with the element in state.c at the same index,
            // and then d advances. The arrays must be sized for the number of matching elements,
            // or the write goes out of bounds.
            if (element is z1_2) {
                val threadElement = element as w_2
                val oldValue = threadElement.Z(state.a)
                val index = state.d
                state.b[index] = oldValue
                state.d = index + 1
                state.c[index] = threadElement
            }
            state
        }
    }

    /** Composable bodies; `(changed and 0xb) == 2` means the inputs are unchanged and the group may be skipped. */
    fun invoke(composer: n1.j_2, changed: Int) {
        // initial is the flags value passed to each layout content call, and companion is the base
        // modifier chained in kinds 12 to 14.
        val initial = 0
        val companion = z1.j_2.c
        when (kind) {
            2 -> {
                // Kinds 2 and 3 emit nothing either way; this skip check is their whole body.
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                    }
                }
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                    }
                }
                return
            }

            10 -> {
                // Skips only when the flags say unchanged and B() also returns true; otherwise the
                // icon is emitted even with unchanged flags.
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                // Uses the same o2_2.a call as the back and close icons, with the revert
                // description and a tint from ChatBotComponents.iconTint.
                o2_2.a(d0_2.H(2131231415, composer), "revert", null, ChatBotComponents.iconTint(composer), composer, 56, 4)
                return
            }

            11 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                // Kind 17, through the default branch, renders exactly this same back icon.
                o2_2.a(d0_2.H(R.drawable.arrow_back, composer), "back", null, 0L, composer, 56, 12)
                return
            }

            12 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.d_2.e(companion, 1.0f)
                val vertical = il.f_2.r
                val arrangement = a1.k_2.e
                val impl = composer as n1.z_2
                // Opens a group, computes the row measure policy, and opens a second group. It
                // then creates a node with constructor when impl.M is set, or reuses the existing
                // one through p0.
                impl.b0(693286680)
                val measurePolicy = a1.RowMeasurePolicies.a(arrangement, vertical, impl)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val constructor = t2.g_2.b
                val content = androidx.compose.ui.layout.a_2.n(modifier)
                // When the applier is not an n1.d_2, ApplierChecks.n() is called before the node
                // is started.
                if (impl.a_4 !is n1.d_2) {
                    yj.ApplierChecks.n()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                // Measure policy and locals are written through ComposeUpdaterCalls.I on every pass; the key hash
                // is written only for a new node or when the stored E() value differs.
                ComposeUpdaterCalls.I(impl, measurePolicy, t2.g_2.f)
                ComposeUpdaterCalls.I(impl, locals, t2.g_2.e)
                val setKeyHash = t2.g_2.i
                if (impl.M || impl.E() != keyHash) {
                    g.g_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                // Passes a fresh p2_2 wrapper around impl with flags 0.
                content.invoke(p2_2(impl), impl, initial)
                impl.b0(2058660585)
                val text = j0.h_2.s(R.string.video_trying_connect, impl)
                val color = PackedColor.d
                val weight = c0_2.p
                // The same spacing goes to the text's modifier call and to the call right after
                // the text, so changing it moves both.
                val spacing = 4f
                k6_2.b(
                    text, androidx.compose.foundation.layout.a_2.p(companion, spacing), color, 0L, null, weight, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, impl, 197040, 0, 131032
                )
                androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(companion, spacing), impl, 6)
                // The indicator shares the text colour PackedColor.d.
                LoadingIndicator.show(color, 6, impl, 0)
                // These four t calls pair off, in reverse order, with the three b0 groups and the
                // node started by e0; adding or removing content must keep them balanced.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }

            13 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                val arrangement = a1.k_2.e
                val horizontal = il.f_2.u
                val impl = composer as n1.z_2
                impl.b0(-483455358)
                val measurePolicy = a1.z_2.a(arrangement, horizontal, impl)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val constructor = t2.g_2.b
                val content = androidx.compose.ui.layout.a_2.n(companion)
                if (impl.a_4 !is n1.d_2) {
                    yj.ApplierChecks.n()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                ComposeUpdaterCalls.I(impl, measurePolicy, t2.g_2.f)
                ComposeUpdaterCalls.I(impl, locals, t2.g_2.e)
                val setKeyHash = t2.g_2.i
                if (impl.M || impl.E() != keyHash) {
                    g.g_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                content.invoke(p2_2(impl), impl, initial)
                impl.b0(2058660585)
                val modifier = androidx.compose.foundation.layout.a_2.p(companion, 25f)
                val text = j0.h_2.s(R.string.server_error_retry, impl)
                // Font size 17 comes through o_2.q, with the bold default typeface, colour
                // PackedColor.b and a modifier call given 25f.
                val fontSize = o_2.q(17)
                val color = PackedColor.b
                val typeface = Typeface.DEFAULT_BOLD
                com.bumptech.glide.c_2.a(text, modifier, color, fontSize, typeface, k3.l_2(3), 0, null, null, null, impl, 36272, 960)
                yj.x_2.d(androidx.compose.foundation.layout.d_2.e(companion, 1.0f), impl, 6)
                // Closed in the same order as in kind 12.
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }

            14 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                val impl = composer as n1.z_2
                impl.b0(-483455358)
                // Arrangement a1.k_2.c and alignment il.f_2.t differ from kind 13's a1.k_2.e and
                // il.f_2.u.
                val measurePolicy = a1.z_2.a(a1.k_2.c, il.f_2.t, impl)
                impl.b0(-1323940314)
                val keyHash = impl.N
                val locals = impl.o()
                val constructor = t2.g_2.b
                val content = androidx.compose.ui.layout.a_2.n(companion)
                if (impl.a_4 !is n1.d_2) {
                    yj.ApplierChecks.n()
                }
                impl.e0()
                if (impl.M) {
                    impl.n(constructor)
                } else {
                    impl.p0()
                }
                ComposeUpdaterCalls.I(impl, measurePolicy, t2.g_2.f)
                ComposeUpdaterCalls.I(impl, locals, t2.g_2.e)
                val setKeyHash = t2.g_2.i
                if (impl.M || impl.E() != keyHash) {
                    g.g_2.s(keyHash, impl, keyHash, setKeyHash)
                }
                content.invoke(p2_2(impl), impl, initial)
                impl.b0(2058660585)
                // Passes colour 0L and last argument 1, where kind 12 passes PackedColor.d and 0.
                LoadingIndicator.show(0L, 0, impl, 1)
                impl.t(false)
                impl.t(true)
                impl.t(false)
                impl.t(false)
                return
            }

            16 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                // Unlike the back icon, this one passes an explicit tint, PackedColor.d, and
                // different flag arguments.
                o2_2.a(d0_2.H(R.drawable.arrow_close, composer), "close", null, PackedColor.d, composer, 3128, 4)
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as n1.z_2
                    if (impl.B()) {
                        impl.V()
                        return
                    }
                }
                o2_2.a(d0_2.H(R.drawable.arrow_back, composer), "back", null, 0L, composer, 56, 12)
                return
            }
        }
    }

    /**
     * kind is the only state an instance holds, so one shared instance per kind can be reused
     * anywhere.
     */
    companion object {

        @JvmField
        val SetSavedStateRegistryOwner: ComposeLambda = ComposeLambda(0)

        @JvmField
        val SetLayoutDirection: ComposeLambda = ComposeLambda(1)

        /**
         * Kinds 2 and 3 have identical bodies.
         */
        @JvmField
        val EmptyContent: ComposeLambda = ComposeLambda(2)

        @JvmField
        val NoContent: ComposeLambda = ComposeLambda(3)

        /**
         * Each of these maps to the link branch whose final G write matches its name; kind 4, the
         * baseline link, has no shared instance here.
         */
        @JvmField
        val TopToTop: ComposeLambda = ComposeLambda(5)

        @JvmField
        val TopToBottom: ComposeLambda = ComposeLambda(6)

        @JvmField
        val BottomToTop: ComposeLambda = ComposeLambda(7)

        @JvmField
        val BottomToBottom: ComposeLambda = ComposeLambda(8)

        /**
         * Returns p2.w() from the second argument and uses the first only for a cast.
         */
        @JvmField
        val SaveState: ComposeLambda = ComposeLambda(9)

        @JvmField
        val RevertIcon: ComposeLambda = ComposeLambda(10)

        @JvmField
        val BackIcon: ComposeLambda = ComposeLambda(11)

        @JvmField
        val TryingToConnectRow: ComposeLambda = ComposeLambda(12)

        @JvmField
        val ServerErrorRetry: ComposeLambda = ComposeLambda(13)

        @JvmField
        val LoadingColumn: ComposeLambda = ComposeLambda(14)

        @JvmField
        val AppendWithComma: ComposeLambda = ComposeLambda(15)

        @JvmField
        val CloseIcon: ComposeLambda = ComposeLambda(16)

        @JvmField
        val NavigateBackIcon: ComposeLambda = ComposeLambda(17)

        @JvmField
        val ContextToString: ComposeLambda = ComposeLambda(18)

        /**
         * Kind 19 merges through plusElement, while kind 20 just calls acc.e(element).
         */
        @JvmField
        val PlusContext: ComposeLambda = ComposeLambda(19)

        @JvmField
        val PlusElement: ComposeLambda = ComposeLambda(20)

        @JvmField
        val KeepFlag: ComposeLambda = ComposeLambda(21)

        @JvmField
        val AreEqual: ComposeLambda = ComposeLambda(22)

        @JvmField
        val CountElements: ComposeLambda = ComposeLambda(23)

        /**
         * Yields the element itself for one match and a count for more; see kind 24 in invoke.
         */
        @JvmField
        val CountContextElements: ComposeLambda = ComposeLambda(24)

        @JvmField
        val FindContextElement: ComposeLambda = ComposeLambda(25)

        /**
         * Kind 26 is handled by the default branch of invoke, as is any other unlisted kind.
         */
        @JvmField
        val UpdateState: ComposeLambda = ComposeLambda(26)
    }
}
