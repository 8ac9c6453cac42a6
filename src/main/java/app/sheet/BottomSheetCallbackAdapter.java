/*
 * Routes sheet state changes to one of three targets chosen by adapterId; b does nothing.
 */
package app.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

public final class BottomSheetCallbackAdapter extends BottomSheetCallback {

    /**
     * 0 and 1 pick the dialog and screen branches; any other value forwards to a
     * BottomSheetDragHandleView, so the target must have the matching type or the cast fails.
     */
    public final int adapterId;
    public final Object adapterTarget;

    public BottomSheetCallbackAdapter(int adapterId, Object adapterTarget) {
        this.adapterId = adapterId;
        this.adapterTarget = adapterTarget;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        int id = this.adapterId;
        Object target = this.adapterTarget;
        switch (id) {
            case 0:
                // Only state 5 triggers cancel; every other state is ignored for this target.
                if (newState == 5) {
                    ((BottomSheetDialog) target).cancel();
                    return;
                }
                return;
            case 1:
                if (newState == 5) {
                    int ignoredFlags = ParentScreen.flags;
                    ((ParentScreen) target).F(false, false);
                    return;
                }
                return;
            default:
                int ignored = BottomSheetDragHandleView.m;
                ((BottomSheetDragHandleView) target).d(newState);
                return;
        }
    }

    @Override
    public final void b(View view) {
    }
}
