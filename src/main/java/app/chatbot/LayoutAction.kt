/*
 * Acts as a one-argument function whose behavior is picked by the mode passed at construction. For
 * most modes the argument is cast to a1_2 and handed to the typed invoke overload. That overload
 * walks items in order and makes one a1_2 call per element, using fixed zero offsets in modes 0,
 * 2, 4, 6, 7 and 8. Mode 1 first computes a per-element offset from the y_2 item's fields and an
 * optional n_2 value. Mode 5 forwards its argument to the listeners in items, and a mode outside 0
 * through 8 only reads an element by index and returns null.
 */
package app.chatbot

import androidx.compose.foundation.lazy.layout.m_2
import androidx.compose.foundation.lazy.layout.n_2
import app.core.v0_2
import c1.y_2
import r2.a1_2
import r2.b1_2
import r3.g_2
import app.logging.wd_2

/**
 * items may be null only when mode is 3; every other mode dereferences it with !! and throws
 * NullPointerException on null.
 */
class LayoutAction(
    val items: List<*>?,
    val mode: Int,
) : Function1<Any?, Any?> {
    // Places the list's placeables in the way the mode selects.
    operator fun invoke(scope: a1_2) {
        val items = this.items
        // Modes 0 and 4 share the same body, calling a1_2.b with the element and zero values,
        // without passing scope.
        if (mode == 0) {
            val size = items!!.size
            for (i in 0 until size) {
                val item = items[i] as b1_2
                a1_2.b(item, 0, 0, 0f)
            }
        } else if (mode == 1) {
            val size2 = items!!.size
            for (i2 in 0 until size2) {
                val item2 = items[i2] as y_2
                // Each y_2 must have had its n field set to something other than Int.MIN_VALUE
                // before this pass; otherwise require throws IllegalArgumentException with this
                // message.
                require(item2.n != Int.MIN_VALUE) { "position() should be called first" }
                for (i3 in 0 until item2.c()) {
                    val placeable = item2.i[i3] as b1_2
                    // size3 is item2.o minus placeable.b when item2.c is true, and minus
                    // placeable.a otherwise; it is the lower limit in the outsideBounds test
                    // below, while item2.p is the upper one.
                    val size3 = item2.o - if (item2.c) placeable.b else placeable.a
                    val positionedItem = item2.p
                    var animOffset = item2.q
                    val key = item2.b(i3)
                    val itemAnimation = key as? n_2
                    // The offset is shifted only when the key returned by item2.b(i3) is an n_2;
                    // any other key leaves animOffset at item2.q.
                    if (itemAnimation != null) {
                        val k = (itemAnimation.r.value as g_2).a
                        // p adds the two packed values part by part: the high 32 bits of
                        // animOffset and of k are summed for the first argument, and their g_2.c
                        // values for the second, so high halves of 10 and 5 give 15.
                        val p = wd_2.g(
                            (animOffset shr 32).toInt() + (k shr 32).toInt(),
                            g_2.c(k) + g_2.c(animOffset),
                        )
                        // Both the old and the new offset lie outside the visible range.
                        val outsideBounds = item2.a(animOffset) <= size3 && item2.a(p) <= size3 ||
                            item2.a(animOffset) >= positionedItem && item2.a(p) >= positionedItem
                        // v0_2.q is called only when both offsets fail the range test and the
                        // n_2's o state holds true; animOffset is replaced by p in either case.
                        if (outsideBounds && itemAnimation.o.value as Boolean) {
                            v0_2.q(
                                itemAnimation.v0(),
                                null,
                                null,
                                m_2(itemAnimation, null),
                                3,
                            )
                        }
                        animOffset = p
                    }
                    // When item2.e is true, one axis is measured back from item2.n. With item2.c
                    // true, y becomes item2.n minus g_2.c(animOffset) minus placeable.b. Otherwise
                    // x becomes item2.n minus the high half minus placeable.a, so n 100, high half
                    // 20 and placeable.a 30 give x 50.
                    val position = if (item2.e) {
                        val x = if (item2.c) {
                            (animOffset shr 32).toInt()
                        } else {
                            item2.n - (animOffset shr 32).toInt() - placeable.a
                        }
                        val y = if (item2.c) {
                            item2.n - g_2.c(animOffset) - placeable.b
                        } else {
                            g_2.c(animOffset)
                        }
                        wd_2.g(x, y)
                    } else {
                        animOffset
                    }
                    // The final offset adds item2.j to the position in the same part-by-part way,
                    // and item2.c then chooses between a1_2.j and a1_2.f.
                    val offset = wd_2.g(
                        (position shr 32).toInt() + (item2.j shr 32).toInt(),
                        g_2.c(item2.j) + g_2.c(position),
                    )
                    if (item2.c) {
                        a1_2.j(scope, placeable, offset)
                    } else {
                        a1_2.f(scope, placeable, offset)
                    }
                }
            }
        } else if (mode == 2) {
            val size4 = items!!.size
            for (i4 in 0 until size4) {
                val item3 = items[i4] as b1_2
                a1_2.d(scope, item3, 0, 0)
            }
        } else if (mode == 3) {
            // Mode 3 is the only branch that tolerates a null list, in which case nothing is
            // called. Each element must be a Pair whose first is a b1_2 and whose second is a g_2;
            // the g_2's a value is passed on.
            if (items != null) {
                val size5 = items.size
                for (i5 in 0 until size5) {
                    val IconResult = items[i5] as Pair<*, *>
                    val placeable2 = IconResult.first as b1_2
                    val iconPosition = (IconResult.second as g_2).a
                    a1_2.c(placeable2, iconPosition, 0f)
                }
            }
        } else if (mode == 4) {
            val size6 = items!!.size
            for (i6 in 0 until size6) {
                val item4 = items[i6] as b1_2
                a1_2.b(item4, 0, 0, 0f)
            }
        } else if (mode == 6) {
            val size7 = items!!.size
            for (i7 in 0 until size7) {
                val item5 = items[i7] as b1_2
                a1_2.e(scope, item5, 0, 0)
            }
        } else {
            // Every mode other than 7 that reaches this branch walks indices 0 through last,
            // calling a1_2.d with zero offsets; an empty list skips the loop.
            if (mode != 7) {
                val last = items!!.lastIndex
                if (last >= 0) {
                    for (i8 in 0..last) {
                        val item6 = items[i8] as b1_2
                        a1_2.d(scope, item6, 0, 0)
                        if (i8 == last) {
                            break
                        }
                    }
                }
                return Unit
            }
            // Mode 7 performs the same a1_2.d call with zero offsets over every element.
            val size8 = items!!.size
            for (i9 in 0 until size8) {
                val item7 = items[i9] as b1_2
                a1_2.d(scope, item7, 0, 0)
            }
        }
    }

    /**
     * Kotlin resolves invoke(p1 as a1_2) to the typed overload above because a1_2 is more specific
     * than Any?, so these branches do not recurse. A p1 of another type throws ClassCastException,
     * and each of these branches returns Unit.
     */
    override operator fun invoke(p1: Any?): Any? {
        val mode = this.mode
        when (mode) {
            0 -> {
                invoke(p1 as a1_2)
            }

            1 -> {
                invoke(p1 as a1_2)
            }

            2 -> {
                invoke(p1 as a1_2)
            }

            3 -> {
                invoke(p1 as a1_2)
            }

            4 -> {
                invoke(p1 as a1_2)
            }

            5 -> {
                // Passes the state to every listener in the list.
                val listeners = items!!
                val size = listeners.size
                for (i in 0 until size) {
                    (listeners[i] as Function1<Any?, Any?>).invoke(p1)
                }
            }

            6 -> {
                invoke(p1 as a1_2)
            }

            7 -> {
                invoke(p1 as a1_2)
            }

            8 -> {
                invoke(p1 as a1_2)
            }

            else -> {
                // Here p1 is treated as a Number index and items is read at it. A negative index,
                // or one not below the size, throws IndexOutOfBoundsException; otherwise the
                // method returns null rather than Unit.
                val index = (p1 as Number).toInt()
                items!![index]
                return null
            }
        }
        return Unit
    }
}
