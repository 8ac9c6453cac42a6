/*
 * Holds the twelve views of a form with an email section, a phone section and cancel and update
 * actions, so callers reach them as fields instead of repeating lookups. Both inflate methods
 * build the layout and hand it to bind. bind finds each child by id, stops at the first one
 * absent, then wraps the root, cast to LinearLayout, together with the children it found. The only
 * state is these final fields, set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import com.mdstelehealth.provider.R;

/**
 * View binding of dialog_update_email_phone: the views the screen looks up, by the ids the layout gives them.
 */
public final class UpdateEmailPhoneBinding {
    /**
     * The view handed to bind itself, not a child it found; bind casts it to LinearLayout only
     * after every lookup has succeeded.
     */
    public final LinearLayout root;
    public final TextView tvTitle;
    public final LinearLayout lnUpdateEmail;
    public final TextView tvEmail;
    public final AppCompatEditText edEmail;
    public final LinearLayout lnUpdatePhone;
    public final TextView tvCountryCode;
    public final AppCompatTextView tvCountryCodeValue;
    public final TextView tvPhone;
    public final AppCompatEditText edPhone;
    public final TextView tvCancel;
    public final TextView tvUpdate;

    /**
     * Stores the views as given with no null checks; only the bind path guarantees each one is
     * non-null.
     */
    public UpdateEmailPhoneBinding(LinearLayout root, TextView tvTitle, LinearLayout lnUpdateEmail, TextView tvEmail, AppCompatEditText edEmail, LinearLayout lnUpdatePhone, TextView tvCountryCode, AppCompatTextView tvCountryCodeValue, TextView tvPhone, AppCompatEditText edPhone, TextView tvCancel, TextView tvUpdate) {
        this.root = root;
        this.tvTitle = tvTitle;
        this.lnUpdateEmail = lnUpdateEmail;
        this.tvEmail = tvEmail;
        this.edEmail = edEmail;
        this.lnUpdatePhone = lnUpdatePhone;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryCodeValue = tvCountryCodeValue;
        this.tvPhone = tvPhone;
        this.edPhone = edPhone;
        this.tvCancel = tvCancel;
        this.tvUpdate = tvUpdate;
    }

    /**
     * The class does not implement ViewBinding, so this is a plain method rather than an override.
     */
    public View getRoot() {
        return this.root;
    }

    /**
     * No parent is given, so the root gets no layout params from a container and is left
     * unattached.
     */
    public static UpdateEmailPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpdateEmailPhoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent
        // while leaving the attach to the step below.
        View root = inflater.inflate(R.layout.dialog_update_email_phone, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static UpdateEmailPhoneBinding bind(View view) {
        // id is reassigned before each lookup so a failing check names exactly the id just
        // searched for, in the package:type/name form getResourceName returns.
        int id = 0;
        id = R.id.tvTitle;
        // findViewById searches view and its descendants; the result is cast to the declared type,
        // so a view of another class under this id throws ClassCastException here instead of
        // reaching the null check.
        TextView tvTitle = view.findViewById(id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lnUpdateEmail;
        LinearLayout lnUpdateEmail = view.findViewById(id);
        if (lnUpdateEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvEmail;
        TextView tvEmail = view.findViewById(id);
        if (tvEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edEmail;
        AppCompatEditText edEmail = view.findViewById(id);
        if (edEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lnUpdatePhone;
        LinearLayout lnUpdatePhone = view.findViewById(id);
        if (lnUpdatePhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvCountryCode;
        TextView tvCountryCode = view.findViewById(id);
        if (tvCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvCountryCodeValue;
        AppCompatTextView tvCountryCodeValue = view.findViewById(id);
        if (tvCountryCodeValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvPhone;
        TextView tvPhone = view.findViewById(id);
        if (tvPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edPhone;
        AppCompatEditText edPhone = view.findViewById(id);
        if (edPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvCancel;
        TextView tvCancel = view.findViewById(id);
        if (tvCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tvUpdate;
        TextView tvUpdate = view.findViewById(id);
        if (tvUpdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
        // only after all eleven children were found.
        return new UpdateEmailPhoneBinding((LinearLayout) view, tvTitle, lnUpdateEmail, tvEmail, edEmail, lnUpdatePhone, tvCountryCode, tvCountryCodeValue, tvPhone, edPhone, tvCancel, tvUpdate);
    }
}
