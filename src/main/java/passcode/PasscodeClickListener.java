/*
 * Click handler for a PasscodeView in which kind picks the action. Kind 0 deletes the most
 * recently added digit view from layout_psd, and any other kind calls the view's next().
 */
package passcode;

import android.view.View;
import android.view.ViewGroup;

import com.hanks.passcodeview.PasscodeView;

public final class PasscodeClickListener implements View.OnClickListener {
    public final int kind;
    public final PasscodeView view;

    public PasscodeClickListener(PasscodeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        int count = this.kind;
        PasscodeView view = this.view;
        switch (count) {
            case 0:
                count = view.layout_psd.getChildCount();
                // Checking the count first keeps removeViewAt from being called with index -1 when
                // no digits have been entered.
                if (count > 0) {
                    ViewGroup groups = view.layout_psd;
                    groups.removeViewAt(count - 1);
                }
                break;
            default:
                count = PasscodeView.TYPE_CHECK_PASSCODE;
                view.next();
                break;
        }
    }
}
