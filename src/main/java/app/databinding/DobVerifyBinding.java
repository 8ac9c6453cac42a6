/*
 * Gives typed access to the views of the date-of-birth verification screen. inflate builds the
 * layout without attaching it, optionally adds it to the given parent, and then calls bind. bind
 * finds each of the six children by id in a fixed order and casts the root to LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_dob_verify: the views the screen looks up, by the ids the layout gives them.
 */
public final class DobVerifyBinding {
    public final LinearLayout root;
    public final ImageView closeButton;
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView dobLabel;
    public final EditText edBirthdate;
    public final CircularProgressButton btnVerify;

    public DobVerifyBinding(LinearLayout root, ImageView closeButton, ImageView logoImage, TextView titleText, TextView dobLabel, EditText edBirthdate, CircularProgressButton btnVerify) {
        this.root = root;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.dobLabel = dobLabel;
        this.edBirthdate = edBirthdate;
        this.btnVerify = btnVerify;
    }

    public View getRoot() {
        return this.root;
    }

    /**
     * With no parent, nothing is attached and the root's XML layout parameters are not resolved
     * against a container.
     */
    public static DobVerifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DobVerifyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps bind working on
        // the layout's own root, not on the parent. When attachToParent is true, parent must not
        // be null.
        View root = inflater.inflate(R.layout.activity_dob_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static DobVerifyBinding bind(View view) {
        // id tracks the lookup in progress so the exception can report that resource's name;
        // lookups run close button, logo, title, label, field, button, and stop at the first miss.
        int id = 0;
        id = R.id.iv_close;
        ImageView closeButton = view.findViewById(id);
        if (closeButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_logo;
        ImageView logoImage = view.findViewById(id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_title;
        TextView titleText = view.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_dob;
        TextView dobLabel = view.findViewById(id);
        if (dobLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_birthdate;
        EditText edBirthdate = view.findViewById(id);
        if (edBirthdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btn_verify;
        CircularProgressButton btnVerify = view.findViewById(id);
        if (btnVerify == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, only after all six
        // children were found.
        return new DobVerifyBinding((LinearLayout) view, closeButton, logoImage, titleText, dobLabel, edBirthdate, btnVerify);
    }
}
