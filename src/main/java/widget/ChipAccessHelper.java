/*
 * Exposes a Chip and its close icon to accessibility services as two virtual views, filling in the
 * VirtualViewHelper callbacks. Hit testing, the visible-view list, node population and click
 * handling all read state straight from the wrapped chip, so the close icon is listed only while
 * the chip reports it visible and holds a close listener. A click on virtual view 1 runs that
 * listener and, when the chip's t flag is set, sends an event for view 1. Focus changes on view 1
 * are written back to the chip so its drawables can redraw.
 */
package widget;

import accessibility.VirtualViewHelper;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;
import com.mdstelehealth.provider.R;

import java.util.ArrayList;

import nodes.NodeAction;
import nodes.NodeInfo;

// Virtual view 0 is the chip itself, virtual view 1 its close icon.
public final class ChipAccessHelper extends VirtualViewHelper {

    /**
     * The chip whose state is read and changed; host goes separately to the base helper and may be
     * the same view.
     */
    public final Chip chip;

    public ChipAccessHelper(Chip chip, Chip host) {
        super(host);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Rect rect = Chip.x;
        Chip chip = this.chip;

        // Returns 1 only when chip.d() holds and the point lies inside the rectangle from
        // Chip.a(chip); every other point maps to 0.
        return (!chip.d() || !Chip.a(chip).contains(x, y)) ? 0 : 1;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList arrayList) {
        arrayList.add(0);
        Rect rect = Chip.x;
        Chip chip = this.chip;

        // View 0 is always listed; view 1 is added only when chip.d() holds, the chip's e field is
        // non-null with closeIconVisible set, and h holds a listener.
        boolean closeIconTouchBounds = chip.d() && chip.e != null && chip.e.closeIconVisible && chip.h != null;

        if (closeIconTouchBounds) {
            arrayList.add(1);
        }

    }

    @Override
    public final boolean onPerformAction(int virtualViewId, int action, Bundle bundle) {
        boolean handled = false;

        // Only action 16 is handled; any other action, or an id other than 0 or 1, returns false.
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                return chip.performClick();
            } else if (virtualViewId == 1) {
                chip.playSoundEffect(0);
                View.OnClickListener onClickListener = chip.h;

                // The result reports whether a close listener existed, so with no listener the
                // click returns false although the sound still plays.
                handled = onClickListener != null;

                if(handled){
                    onClickListener.onClick(chip);
                }

                // This event is sent whether or not a listener ran.
                if (chip.t) {
                    chip.s.sendVirtualViewEvent(1, 1);
                }
            }
        }

        return handled;
    }

    @Override
    public final void onPopulateHostNode(NodeInfo node) {
        Chip chip = this.chip;
        boolean checkable = false;

        // A null e field leaves the host node not checkable.
        boolean isCheckable = chip.e != null && chip.e.checkable;

        if(isCheckable){
            checkable = true;
        }

        AccessibilityNodeInfo info = node.info;
        info.setCheckable(checkable);
        info.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        node.setText(chip.getText());
    }

    @Override
    public final void onPopulateVirtualViewNode(int virtualViewId, NodeInfo node) {
        AccessibilityNodeInfo info;
        Rect rect;

        if (virtualViewId == 1) {
            info = node.info;
            Chip chip = this.chip;
            CharSequence contentDescription = chip.getCloseIconContentDescription();
            if (contentDescription != null) {
                node.setContentDescription(contentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                int resId = R.string.mtrl_chip_close_icon_content_description;

                // With null or empty text the resource is formatted with an empty string instead
                // of null, e.g. text "Tag" is passed as "Tag"; the trimmed result becomes the
                // description.
                CharSequence charSequence = "";
                if (!TextUtils.isEmpty(text)) {
                    charSequence = text;
                }

                node.setContentDescription(context.getString(resId, charSequence).trim());
            }

            // Bounds come from Chip.b(chip), and only this virtual view gets a click action and
            // the chip's enabled state.
            info.setBoundsInParent(Chip.b(chip));
            node.addAction(NodeAction.CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1, including 0, gets an empty description and the shared Chip.x
            // rectangle as bounds.
            node.setContentDescription("");
            info = node.info;
            rect = Chip.x;
            info.setBoundsInParent(rect);
        }
    }

    @Override
    public final void onVirtualViewFocusChanged(int virtualViewId, boolean hasFocus) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // The focus flag is stored on the chip and its drawable state refreshed so the change
            // can show; focus changes for other ids are ignored.
            chip.n = hasFocus;
            chip.refreshDrawableState();
        }
    }
}
