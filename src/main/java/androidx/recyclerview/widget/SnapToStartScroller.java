package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;

/**
 * The app's smooth scroller, by kind. Kind 2, SnappingLinearLayoutManager: scrolls toward the target with
 * the owner's direction and stops with the target row at the top of the list.
 */
public final class SnapToStartScroller extends LinearSmoothScroller {
    public final LinearLayoutManager owner;
    public final int kind;

    public SnapToStartScroller(LinearLayoutManager owner, Context context, int kind) {
        super(context);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return this.owner.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
