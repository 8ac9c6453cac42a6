package pn;

import android.widget.RadioGroup;

/**
 * A radio group's checked-change listener that the app's merged
 * callback classes implement: a(checkedId) gets the id of the newly checked button (the sign-up
 * screen's gender choice). RadioGroup.setOnCheckedChangeListener takes it directly.
 */
public interface CheckedIdListener extends RadioGroup.OnCheckedChangeListener {

    void a(int checkedId);

    @Override
    default void onCheckedChanged(RadioGroup group, int checkedId) {
        a(checkedId);
    }
}
