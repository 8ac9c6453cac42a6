package pn;

import android.widget.RadioGroup;

/**
 * A radio group's checked-change listener under the shrunk name pn.b_2 that the app's merged
 * callback classes implement: a(checkedId) gets the id of the newly checked button (the sign-up
 * screen's gender choice). RadioGroup.setOnCheckedChangeListener takes it directly.
 */
public interface b_2 extends RadioGroup.OnCheckedChangeListener {

    void a(int checkedId);

    @Override
    default void onCheckedChanged(RadioGroup group, int checkedId) {
        a(checkedId);
    }
}
