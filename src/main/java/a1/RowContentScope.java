/*
 * Supplies the RowScope that row content receives, handing each modifier call unchanged to
 * RowScopeInstance.INSTANCE so weight and alignment act as they do in a foundation Row. It holds
 * no state, so the single instance can be shared by every row.
 */
package a1;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

/** The scope a row's content gets (foundation-layout's RowScopeInstance, which is internal to that library). */
public final class RowContentScope implements RowScope {
    /**
     * The only instance; the private constructor below stops any other from being made.
     */
    public static final RowContentScope a = new RowContentScope();

    private RowContentScope() {
    }

    @Override
    public Modifier weight(Modifier modifier, float weight, boolean fill) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, fill);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier alignBy(Modifier modifier, HorizontalAlignmentLine alignmentLine) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLine);
    }

    @Override
    public Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    /**
     * Unlike the overload above, the block works out the alignment position from the measured
     * child itself.
     */
    @Override
    public Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> alignmentLineBlock) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, alignmentLineBlock);
    }
}
