/*
 * Holds the views of the patient sign-up layout, built either by inflating that layout or by
 * looking each view up in an existing root. Both inflate() overloads end in bind(), which finds
 * five text views, three edit fields and the sign-up button by id and stops at the first one that
 * is absent. Callers read the views through the public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_patient_signup: the views the screen looks up, by the ids the layout gives them.
 */
public final class PatientSignupBinding {
    public final LinearLayout root;
    public final TextView practiceLabel;
    public final TextView customerNameText;
    public final TextView firstNameLabel;
    public final EditText edFirstName;
    public final TextView lastNameLabel;
    public final EditText edLastName;
    public final TextView dobLabel;
    public final EditText edBirthdate;
    public final CircularProgressButton btnSignup;

    /**
     * Only stores the references and checks none of them, so views are guaranteed non-null only
     * when the instance comes from bind().
     */
    public PatientSignupBinding(LinearLayout root, TextView practiceLabel, TextView customerNameText, TextView firstNameLabel, EditText edFirstName, TextView lastNameLabel, EditText edLastName, TextView dobLabel, EditText edBirthdate, CircularProgressButton btnSignup) {
        this.root = root;
        this.practiceLabel = practiceLabel;
        this.customerNameText = customerNameText;
        this.firstNameLabel = firstNameLabel;
        this.edFirstName = edFirstName;
        this.lastNameLabel = lastNameLabel;
        this.edLastName = edLastName;
        this.dobLabel = dobLabel;
        this.edBirthdate = edBirthdate;
        this.btnSignup = btnSignup;
    }

    public View getRoot() {
        return this.root;
    }

    public static PatientSignupBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached, so the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    public static PatientSignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching, so a parent, when given, only supplies
        // the root's layout parameters. Attaching happens by hand below, so that bind() runs on
        // the same root in both cases.
        View root = inflater.inflate(R.layout.activity_patient_signup, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static PatientSignupBinding bind(View view) {
        // id always holds the id being searched for, so each failure message resolves that id's
        // resource name, for example the name of R.id.tv_dob when the date-of-birth label is
        // missing.
        int id = 0;
        id = R.id.tv_practice;
        // findViewById searches the root and all of its descendants, so a view nested at any depth
        // is found.
        TextView practiceLabel = view.findViewById(id);
        if (practiceLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_customer_name;
        TextView customerNameText = view.findViewById(id);
        if (customerNameText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_first_name;
        TextView firstNameLabel = view.findViewById(id);
        if (firstNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_first_name;
        EditText edFirstName = view.findViewById(id);
        if (edFirstName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_last_name;
        TextView lastNameLabel = view.findViewById(id);
        if (lastNameLabel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ed_last_name;
        EditText edLastName = view.findViewById(id);
        if (edLastName == null) {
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
        id = R.id.btn_signup;
        CircularProgressButton btnSignup = view.findViewById(id);
        if (btnSignup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root itself is cast to LinearLayout, so a view of another type throws
        // ClassCastException here, after all nine lookups have succeeded.
        return new PatientSignupBinding((LinearLayout) view, practiceLabel, customerNameText, firstNameLabel, edFirstName, lastNameLabel, edLastName, dobLabel, edBirthdate, btnSignup);
    }
}
