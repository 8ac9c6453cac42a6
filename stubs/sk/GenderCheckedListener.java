/* Stand-in for a shrunk library listener the app names sk.GenderCheckedListener (its own name is gone; not served):
 * the checked-change listener of a radio group (the profile's gender choice): onGenderChecked(checkedId). As a
 * RadioGroup.OnCheckedChangeListener it can be set on the group directly. */
package sk;

import android.widget.RadioGroup;

public interface GenderCheckedListener extends RadioGroup.OnCheckedChangeListener {
    void onGenderChecked(int checkedId);

    @Override
    default void onCheckedChanged(RadioGroup group, int checkedId) {
        onGenderChecked(checkedId);
    }
}
