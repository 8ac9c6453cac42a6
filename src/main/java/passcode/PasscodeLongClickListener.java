/*
 * Long-press handler that clears every entered digit view from a PasscodeView's layout_psd at
 * once.
 */
package passcode;

import android.view.View;

import com.hanks.passcodeview.PasscodeView;

public final class PasscodeLongClickListener implements View.OnLongClickListener {
    public final PasscodeView view;

    public PasscodeLongClickListener(PasscodeView view) {
        this.view = view;
    }

    @Override
    public final boolean onLongClick(View v) {
        PasscodeView passcodeView = this.view;
        if (passcodeView.layout_psd.getChildCount() > 0) {
            passcodeView.layout_psd.removeAllViews();
        }

        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
