/*
 * Accessibility delegate whose delegateId picks one of seven behaviours for the target it was
 * built with. Ids 0 and 5 can mark nodes dismissable and handle action 1048576 in
 * performAccessibilityAction, 1 reacts to populated events of type 1, 2 reports a button's
 * position in a toggle group, 3 and 4 set checkable state, and 6 presents a ToggleButton as a
 * plain button with a click action. Each method calls the superclass unless
 * performAccessibilityAction handles the action itself, and any id a method has no case for gets
 * only the superclass behaviour.
 */
package app.sheet;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ToggleButton;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.mdstelehealth.provider.R;

import compat.AccessibilityDelegateBase;

import lang.Intrinsics;

import nodeinfo.CollectionItem;
import nodeinfo.NodeAction;
import nodeinfo.NodeInfo;

import snackbar.PatientRpmTimer;
import snackbar.RpmStatusListener;

public final class ViewAccessibilityDelegate extends AccessibilityDelegateBase {

    /**
     * Must match the type of delegateTarget expected by each method's case, or the casts fail.
     */
    public final int delegateId;
    public final Object delegateTarget;

    public ViewAccessibilityDelegate(int delegateId, Object delegateTarget) {

        this.delegateId = delegateId;
        this.delegateTarget = delegateTarget;
    }

    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfo nodeInfo) {
        boolean dismissable;
        AccessibilityNodeInfo info = nodeInfo.info;
        int id = this.delegateId;
        // Stays -1 when the view is not a MaterialButton or is not found among the group's
        // children.
        int index = -1;
        Object target = this.delegateTarget;
        switch (id) {
            case 0:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // The dismiss action and flag follow j, so the node is dismissable only while j is
                // set.
                if (((BottomSheetDialog) target).j) {
                    nodeInfo.addActionId(1048576);
                    dismissable = true;
                } else {
                    dismissable = false;
                }
                info.setDismissable(dismissable);
                return;
            case 2:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                int ignored = MaterialButtonToggleGroup.k;
                materialButtonToggleGroup.getClass();
                if (!(view instanceof MaterialButton)) {
                    index = -1;
                } else {
                    int childIndex = 0;
                    int buttonIndex = 0;
                    // Counts the MaterialButton children before the view for which d(childIndex)
                    // is true. Example: children A (d true), a TextView, B (d false), then the
                    // view give index 1.
                    while (true) {
                        if (childIndex >= materialButtonToggleGroup.getChildCount()) {
                            break;
                        } else if (materialButtonToggleGroup.getChildAt(childIndex) == view) {
                            index = buttonIndex;
                            break;
                        } else {
                            if ((materialButtonToggleGroup.getChildAt(childIndex) instanceof MaterialButton) && materialButtonToggleGroup.d(childIndex)) {
                                buttonIndex++;
                            }
                            childIndex++;
                        }
                    }
                }
                // The computed index is passed as the third argument; the checked state comes from
                // the view itself, not from the group.
                nodeInfo.setCollectionItemInfo(CollectionItem.obtain(0, 1, index, 1, false, ((MaterialButton) view).isChecked()));
                return;
            case 3:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) target;
                // Checkable comes from e, checked from the button's own isChecked.
                info.setCheckable(checkableImageButton.e);
                info.setChecked(checkableImageButton.isChecked());
                return;
            case 4:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                info.setCheckable(((NavigationMenuItemView) target).x);
                return;
            case 5:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Unlike case 0, the dismiss action and flag are added without any condition.
                nodeInfo.addActionId(1048576);
                info.setDismissable(true);
                return;
            case 6:
                Intrinsics.n(view, "host");
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Reported as a Button and not checkable, with action 16 labelled from the
                // click-label string resource.
                nodeInfo.setClassName(Button.class.getName());
                info.setCheckable(false);
                nodeInfo.addAction(new NodeAction(16, ((ToggleButton) target).getContext().getString(R.string.accessibility_action_click_label)));
                return;
            default:
                super.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                return;
        }
    }

    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        Object target = this.delegateTarget;
        switch (this.delegateId) {
            case 3:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                // Keeps the event's checked state in step with the node info set in case 3.
                accessibilityEvent.setChecked(((CheckableImageButton) target).isChecked());
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.delegateId) {
            case 1:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                // Only events of type 1 call c on the drag handle; other events get just the
                // superclass handling.
                if (accessibilityEvent.getEventType() == 1) {
                    int ignored = BottomSheetDragHandleView.m;
                    ((BottomSheetDragHandleView) this.delegateTarget).c();
                    return;
                }
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    public final boolean performAccessibilityAction(View view, int action, Bundle bundle) {
        switch (this.delegateId) {
            case 0:
                // Returning true reports the action as handled; any other action, or id 0 while j
                // is false, goes to the superclass.
                if (action != 1048576) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                BottomSheetDialog dialog = (BottomSheetDialog) this.delegateTarget;
                if (!dialog.j) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                dialog.cancel();
                return true;
            case 5:
                if (action != 1048576) {
                    return super.performAccessibilityAction(view, action, bundle);
                }
                ((PatientRpmTimer) ((RpmStatusListener) this.delegateTarget)).dismiss(3);
                return true;
            default:
                return super.performAccessibilityAction(view, action, bundle);
        }
    }
}
