/*
 * Holds the arguments for one of two composable calls and replays them when invoked. The first
 * constructor stores two RowSelectionListeners, and its variant chooses how e_2.a is called. The
 * second stores a Modifier and a k3.k_2 style and fixes the variant at 2, so Content calls
 * ToggleViews.toggleRow. first and second are typed Any so that both shapes fit, and Content casts
 * them back according to variant. invoke hands its Composer and flag straight to Content.
 */
package app.chatbot4

import n1.Composer
import n1.ComposerImpl
import app.recycler.RowSelectionListener
import yn.ToggleViews
import z1.Modifier

class ButtonCompositeContent : Function2<Composer, Int, Unit> {
    val variant: Int
    val first: Any
    val second: Any
    val flagA: Boolean
    val flagB: Boolean
    val changedFlags: Int

    constructor(
        first: RowSelectionListener,
        second: RowSelectionListener,
        flagA: Boolean,
        flagB: Boolean,
        changedFlags: Int,
        variant: Int,
    ) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flagA = flagA
        this.flagB = flagB
        this.changedFlags = changedFlags
    }

    constructor(
        modifier: Modifier,
        flagA: Boolean,
        style: k3.k_2,
        flagB: Boolean,
        changedFlags: Int,
    ) {
        // Variant 2 sends Content to the else branch, which casts first to Modifier and second to
        // k3.k_2, matching what this constructor stores.
        this.variant = 2
        this.first = modifier
        this.flagA = flagA
        this.second = style
        this.flagB = flagB
        this.changedFlags = changedFlags
    }

    fun Content(composer: Composer, changed: Int) {
        when (variant) {
            // Variant 0 and the else branch ignore the changed argument and pass the stored
            // changedFlags with bit 0 forced on through j_2.H, so 4 becomes 5.
            0 -> com.bumptech.glide.e_2.a(
                first as RowSelectionListener,
                second as RowSelectionListener,
                flagA,
                flagB,
                composer,
                kotlin.jvm.internal.j_2.H(changedFlags or 1),
            )
            1 -> {
                // With changed equal to 2 or 6 the masked value is 2, so the skip check runs; 3 or
                // 10 mask to other values and go straight to the call.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as ComposerImpl
                    if (skipping.B()) {
                        skipping.V()
                        return
                    }
                }
                // Forward the caller's flags for the four shared parameters.
                val shifted = changedFlags shr 3
                // The four masks together equal 0x1ffe, so the call receives changedFlags shifted
                // right by three with bit 0 cleared; for changedFlags 57 the shift gives 7 and the
                // call gets 6.
                com.bumptech.glide.e_2.a(
                    first as RowSelectionListener,
                    second as RowSelectionListener,
                    flagA,
                    flagB,
                    composer,
                    (shifted and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00),
                )
            }
            else -> ToggleViews.toggleRow(
                first as Modifier,
                flagA,
                second as k3.k_2,
                flagB,
                composer,
                kotlin.jvm.internal.j_2.H(changedFlags or 1),
            )
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        Content(p1, p2)
    }
}
