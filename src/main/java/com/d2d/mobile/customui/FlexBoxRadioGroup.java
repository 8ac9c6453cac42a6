/*
 * Keeps at most one RadioButton child checked inside a wrapping flexbox layout. Each child button
 * gets an id and the shared checkedChangeListener when it is added. A tap reaches that listener,
 * which unchecks the previous button and records the new id. check() and addView() make the same
 * change from code. The protectFromCheckedChange flag is raised around every setChecked the group
 * makes itself, so the listener ignores those echoes and each change reaches the outside listener
 * through setCheckedId.
 */
package com.d2d.mobile.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A radio group that wraps its buttons like a flexbox: at most one RadioButton child is checked,
 * and checking one unchecks the one checked before.
 */
public class FlexBoxRadioGroup extends FlexboxLayout {

    /** Told when the checked button of the group changes; checkedId is -1 when none is checked. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexBoxRadioGroup group, int checkedId);
    }

    /**
     * Id of the checked button, or View.NO_ID (-1) when none; only setCheckedId writes it.
     */
    private int checkedId = View.NO_ID;
    private boolean protectFromCheckedChange;
    private OnCheckedChangeListener onCheckedChangeListener;

    /** Given to every RadioButton child: keeps a single button checked. */
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (protectFromCheckedChange) {
                        return;
                    }
                    protectFromCheckedChange = true;
                    if (checkedId != View.NO_ID) {
                        setCheckedStateForView(checkedId, false);
                    }
                    protectFromCheckedChange = false;
                    setCheckedId(buttonView.getId());
                }
            };

    public FlexBoxRadioGroup(Context context) {
        super(context);
        init();
    }

    public FlexBoxRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (parent == FlexBoxRadioGroup.this && child instanceof RadioButton) {
                    // setCheckedStateForView finds buttons by id through findViewById, so a button
                    // without one is given a generated id.
                    if (child.getId() == View.NO_ID) {
                        child.setId(View.generateViewId());
                    }
                    ((RadioButton) child).setOnCheckedChangeListener(checkedChangeListener);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                // A removed button stops reporting its check changes to this group.
                if (parent == FlexBoxRadioGroup.this && child instanceof RadioButton) {
                    ((RadioButton) child).setOnCheckedChangeListener(null);
                }
            }
        });
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // This runs before super.addView, so a button that arrives already checked becomes the
        // group's choice and the one checked earlier is unchecked.
        if (child instanceof RadioButton && ((RadioButton) child).isChecked()) {
            protectFromCheckedChange = true;
            if (checkedId != View.NO_ID) {
                setCheckedStateForView(checkedId, false);
            }
            protectFromCheckedChange = false;
            setCheckedId(child.getId());
        }
        super.addView(child, index, params);
    }

    /** Checks the button with this id (and unchecks the others); -1 clears the group. */
    public void check(int id) {
        // Checking the current button again returns without notifying, while check(-1) with
        // nothing checked still notifies with -1.
        if (id != View.NO_ID && id == checkedId) {
            return;
        }
        if (checkedId != View.NO_ID) {
            setCheckedStateForView(checkedId, false);
        }
        if (id != View.NO_ID) {
            // Example: with 5 checked, check(7) unchecks 5 and checks 7 under the guard, so the
            // child listener ignores both, and then setCheckedId(7) notifies once.
            setCheckedStateForView(id, true);
        }
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        // The outside listener is told on every call, whether or not the id changed.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setCheckedStateForView(int viewId, boolean checked) {
        // findViewById searches the whole subtree, and an id that finds no RadioButton is skipped
        // without error.
        View checkedView = findViewById(viewId);
        if (checkedView instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) checkedView).setChecked(checked);
            protectFromCheckedChange = false;
        }
    }
}
