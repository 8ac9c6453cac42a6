/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of
 * androidx.databinding:databinding-adapters (not served by the registry): the "android:checked"
 * adapter the generated bindings call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    private CompoundButtonBindingAdapter() {
    }

    /** Checks or unchecks the button only when the state differs, so no listener fires needlessly. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
