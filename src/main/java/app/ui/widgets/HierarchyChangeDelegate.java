/*
 * Listens for children added to or removed from either a FlexBoxRadioGroup or a ChipGroup, wiring
 * each matching child into its group's check handling, then forwards the event to wrappedListener
 * if one is set. The mode chosen by the constructor decides which branch runs, and each branch
 * casts group, so the mode must match the group's type.
 */
package app.ui.widgets;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.d2d.mobile.customui.FlexBoxRadioGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.a_2;

import w4.ViewIdGenerator;
import widget.Helper;

public final class HierarchyChangeDelegate implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup group;
    /**
     * Optional listener that still sees each event, after the child has been configured here.
     */
    public ViewGroup.OnHierarchyChangeListener wrappedListener;
    /**
     * 0 selects radio-group handling; any other value selects chip-group handling.
     */
    public int mode;

    public HierarchyChangeDelegate(ViewGroup group, int mode) {
        this.mode = mode;
        this.group = group;
    }

    public HierarchyChangeDelegate(FlexBoxRadioGroup flexBoxRadioGroup) {
        this(flexBoxRadioGroup, 0);
    }

    public HierarchyChangeDelegate(ChipGroup chipGroup) {
        this(chipGroup, 1);
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        switch (this.mode) {
            case 0:
                FlexBoxRadioGroup radioGroup = (FlexBoxRadioGroup) this.group;
                // Only direct RadioButton children are hooked to the group's shared checked-change
                // listener.
                if (parent == radioGroup && (child instanceof RadioButton)) {
                    // Children without an id (-1, View.NO_ID) get one first, since buttons are
                    // told apart by id; here the child's hash code is used.
                    if (child.getId() == -1) {
                        child.setId(child.hashCode());
                    }
                    ((RadioButton) child).setOnCheckedChangeListener(radioGroup.checkedChangeListener);
                }

                if (wrappedListener != null) wrappedListener.onChildViewAdded(parent, child);
                break;
            default:
                ChipGroup chipGroup = (ChipGroup) this.group;
                if (parent == chipGroup && (child instanceof Chip)) {
                    // The id is set before the chip is stored, because the controller's map a_4 is
                    // keyed by it.
                    if (child.getId() == -1) {
                        child.setId(ViewIdGenerator.generateViewId());
                    }
                    a_2 chipGroupController = chipGroup.h;
                    Chip chip = (Chip) child;
                    chipGroupController.a_4.put(chip.getId(), chip);
                    // A chip already checked when added is passed to the controller's a at once.
                    if (chip.isChecked()) {
                        chipGroupController.a(chip);
                    }
                    // Installs an internal checked-change listener built from the controller.
                    chip.setInternalOnCheckedChangeListener(new Helper(chipGroupController, 0));
                }

                if (wrappedListener != null) wrappedListener.onChildViewAdded(parent, child);
                break;
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        switch (this.mode) {
            case 0:
                FlexBoxRadioGroup radioGroup = (FlexBoxRadioGroup) this.group;
                // Detaching clears the button's listener so it stops reporting to the group.
                if (parent == radioGroup) {
                    if (child instanceof RadioButton) {
                        ((RadioButton) child).setOnCheckedChangeListener(null);
                    }
                }

                if (wrappedListener != null) {
                    wrappedListener.onChildViewRemoved(parent, child);
                }
                break;
            default:
                ChipGroup chipGroup = (ChipGroup) this.group;
                if (parent == chipGroup && (child instanceof Chip)) {
                    a_2 chipGroupController = chipGroup.h;
                    Chip chip = (Chip) child;
                    // Undoes what adding did: drops the internal listener and removes the chip's
                    // id from both a_4 and b.
                    chip.setInternalOnCheckedChangeListener(null);
                    chipGroupController.a_4.remove(Integer.valueOf(chip.getId()));
                    chipGroupController.b.remove(chip.getId());
                }
                if (wrappedListener != null) wrappedListener.onChildViewRemoved(parent, child);
                break;
        }
    }
}
