/*
 * Binds the passcode screen. inflate creates activity_passcode with no parent, and bind looks up
 * three required views and wraps them together with the LinearLayout root. The nested checks stop
 * at the first view that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hanks.passcodeview.PasscodeView;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_passcode: the passcode pad, the back arrow and the logout text.
 */
public final class ActivityPasscodeBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final TextView logoutButton;
    public final PasscodeView passcodeView;

    public ActivityPasscodeBinding(LinearLayout root, ImageView backButton, TextView logoutButton, PasscodeView passcodeView) {
        this.root = root;
        this.backButton = backButton;
        this.logoutButton = logoutButton;
        this.passcodeView = passcodeView;
    }

    public View getRoot() {
        return this.root;
    }

    public static ActivityPasscodeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_passcode, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ActivityPasscodeBinding bind(View view) {
        // id is updated before each lookup, so when a check fails it still holds the failing id,
        // and the single throw below can report it.
        int id = R.id.iv_back;
        ImageView backButton = view.findViewById(id);
        if (backButton != null) {
            id = R.id.tv_logout;
            TextView logoutButton = view.findViewById(id);
            if (logoutButton != null) {
                id = R.id.passcodeView;
                PasscodeView passcodeView = view.findViewById(id);
                if (passcodeView != null) {
                    // Reached only when all three lookups succeed. The cast assumes the layout's
                    // root is a LinearLayout.
                    return new ActivityPasscodeBinding((LinearLayout) view, backButton, logoutButton, passcodeView);
                }
            }
        }
        // For example, if tv_logout is missing, id equals R.id.tv_logout here, so the message
        // names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
