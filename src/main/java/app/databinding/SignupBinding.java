/*
 * Looks up the sign-up form's views in an inflated activity_signup tree and keeps them as fields
 * for the screen's code. inflate inflates the layout and passes the root to bind. bind finds each
 * required view by id in a fixed order, throws on the first one that is absent, and then builds
 * the binding through the constructor. After construction, bind fills two more fields: an optional
 * error line and a second name for the custom-fields list. Instances should come from bind or
 * inflate, because the constructor alone leaves those two fields null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of activity_signup: the views the screen looks up, by the ids the layout gives them.
 */
public final class SignupBinding {
    /**
     * The inflated root itself rather than a child; bind casts it to LinearLayout, so the layout's
     * top element must be one.
     */
    public final LinearLayout root;
    public final ImageView ivBack;
    public final ImageView ivMplusLogo;
    public final TextView txtTitle;
    public final TextView txtCustomerName;
    public final TextView txtSwitchPractice;
    public final TextView txtLanguages;
    public final TextView lblFirstName;
    public final EditText edFirstName;
    public final TextView lblLastName;
    public final EditText edLastName;
    public final TextView lblEmailAndMobile;
    public final TextView lblEmail;
    public final EditText edEmail;
    public final TextView lblCountryCode;
    public final TextView txtCountryCode;
    public final TextView lblPhone;
    public final EditText edPhone;
    public final TextView lblGender;
    /**
     * The group and its three buttons are each looked up by their own id, not read out of the
     * group. The buttons need not be children of rgGender for bind to succeed.
     */
    public final RadioGroup rgGender;
    public final RadioButton rbMale;
    public final RadioButton rbFemale;
    public final RadioButton rbPreferNotToSay;
    public final TextView txtGenderValue;
    public final TextView lblDateOfBirth;
    public final EditText edBirthdate;
    public final TextView lblPassword;
    public final EditText edPassword;
    /**
     * Filled from R.id.ivPasswordToggle, so the field name and the layout id differ; search for
     * the id, not the field name, when editing the layout.
     */
    public final ImageView passwordToggle;
    public final TextView txtPasswordInfo;
    /**
     * Same instance that bind later stores in recyclerView, so an adapter or layout manager set
     * through either field applies to both.
     */
    public final RecyclerView rvCustomFields;
    public final LinearLayout customFieldsLayout;
    public final EditText referenceField;
    /**
     * A custom progress button view rather than a plain Button, so click and progress handling go
     * through that view's own API.
     */
    public final CircularProgressButton btnSignup;
    /** The form's error line (cleared when the labels of a new language arrive). */
    public TextView errorText;
    /** The consent forms list, under the name the sign-up tasks use (same view as rvCustomFields). */
    public RecyclerView recyclerView;

    /**
     * Stores references only, with no null checks, in the same order as the field declarations.
     * errorText and recyclerView are not parameters, so a binding built here directly keeps both
     * null until the caller sets them.
     */
    public SignupBinding(LinearLayout root, ImageView ivBack, ImageView ivMplusLogo, TextView txtTitle, TextView txtCustomerName, TextView txtSwitchPractice, TextView txtLanguages, TextView lblFirstName, EditText edFirstName, TextView lblLastName, EditText edLastName, TextView lblEmailAndMobile, TextView lblEmail, EditText edEmail, TextView lblCountryCode, TextView txtCountryCode, TextView lblPhone, EditText edPhone, TextView lblGender, RadioGroup rgGender, RadioButton rbMale, RadioButton rbFemale, RadioButton rbPreferNotToSay, TextView txtGenderValue, TextView lblDateOfBirth, EditText edBirthdate, TextView lblPassword, EditText edPassword, ImageView passwordToggle, TextView txtPasswordInfo, RecyclerView rvCustomFields, LinearLayout customFieldsLayout, EditText referenceField, CircularProgressButton btnSignup) {
        this.root = root;
        this.ivBack = ivBack;
        this.ivMplusLogo = ivMplusLogo;
        this.txtTitle = txtTitle;
        this.txtCustomerName = txtCustomerName;
        this.txtSwitchPractice = txtSwitchPractice;
        this.txtLanguages = txtLanguages;
        this.lblFirstName = lblFirstName;
        this.edFirstName = edFirstName;
        this.lblLastName = lblLastName;
        this.edLastName = edLastName;
        this.lblEmailAndMobile = lblEmailAndMobile;
        this.lblEmail = lblEmail;
        this.edEmail = edEmail;
        this.lblCountryCode = lblCountryCode;
        this.txtCountryCode = txtCountryCode;
        this.lblPhone = lblPhone;
        this.edPhone = edPhone;
        this.lblGender = lblGender;
        this.rgGender = rgGender;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
        this.rbPreferNotToSay = rbPreferNotToSay;
        this.txtGenderValue = txtGenderValue;
        this.lblDateOfBirth = lblDateOfBirth;
        this.edBirthdate = edBirthdate;
        this.lblPassword = lblPassword;
        this.edPassword = edPassword;
        this.passwordToggle = passwordToggle;
        this.txtPasswordInfo = txtPasswordInfo;
        this.rvCustomFields = rvCustomFields;
        this.customFieldsLayout = customFieldsLayout;
        this.referenceField = referenceField;
        this.btnSignup = btnSignup;
    }

    /**
     * Returns the root as a plain View. The class declares getRoot but does not implement
     * ViewBinding, so it cannot be passed where that interface is required.
     */
    public View getRoot() {
        return this.root;
    }

    public static SignupBinding inflate(LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_ attributes are not resolved against any
        // container, and nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because it is dereferenced for addView.
     */
    public static SignupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so the returned view is the layout root. The
        // parent only supplies layout params, and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_signup, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps root pointing at the LinearLayout, which bind needs
            // for its cast.
            parent.addView(root);
        }
        // Every inflate path ends here, so the missing-view checks and the two extra fields apply
        // to inflated layouts too.
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static SignupBinding bind(View view) {
        // id always holds the id currently being looked up, so each exception names the view that
        // failed. The initial 0 is overwritten before any use.
        int id = 0;
        id = R.id.ivBack;
        // findViewById searches the root and its descendants and returns null rather than throwing
        // when the id is absent, which is what the null checks below rely on.
        ImageView ivBack = view.findViewById(id);
        if (ivBack == null) {
            // getResourceName gives the full package:type/entry form. For example, a layout
            // without ivBack produces "Missing required view with ID: <package>:id/ivBack", and
            // the remaining lookups are skipped.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ivMplusLogo;
        ImageView ivMplusLogo = view.findViewById(id);
        if (ivMplusLogo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtTitle;
        TextView txtTitle = view.findViewById(id);
        if (txtTitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtCustomerName;
        TextView txtCustomerName = view.findViewById(id);
        if (txtCustomerName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtSwitchPractice;
        TextView txtSwitchPractice = view.findViewById(id);
        if (txtSwitchPractice == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtLanguages;
        TextView txtLanguages = view.findViewById(id);
        if (txtLanguages == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblFirstName;
        TextView lblFirstName = view.findViewById(id);
        if (lblFirstName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edFirstName;
        EditText edFirstName = view.findViewById(id);
        if (edFirstName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblLastName;
        TextView lblLastName = view.findViewById(id);
        if (lblLastName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edLastName;
        EditText edLastName = view.findViewById(id);
        if (edLastName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblEmailAndMobile;
        TextView lblEmailAndMobile = view.findViewById(id);
        if (lblEmailAndMobile == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblEmail;
        TextView lblEmail = view.findViewById(id);
        if (lblEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edEmail;
        EditText edEmail = view.findViewById(id);
        if (edEmail == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblCountryCode;
        TextView lblCountryCode = view.findViewById(id);
        if (lblCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtCountryCode;
        TextView txtCountryCode = view.findViewById(id);
        if (txtCountryCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblPhone;
        TextView lblPhone = view.findViewById(id);
        if (lblPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edPhone;
        EditText edPhone = view.findViewById(id);
        if (edPhone == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblGender;
        TextView lblGender = view.findViewById(id);
        if (lblGender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rgGender;
        RadioGroup rgGender = view.findViewById(id);
        if (rgGender == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The three gender options are required separately, so removing one from the layout makes
        // bind throw even if the group is still present.
        id = R.id.rbMale;
        RadioButton rbMale = view.findViewById(id);
        if (rbMale == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rbFemale;
        RadioButton rbFemale = view.findViewById(id);
        if (rbFemale == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rbPreferNotToSay;
        RadioButton rbPreferNotToSay = view.findViewById(id);
        if (rbPreferNotToSay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtGenderValue;
        TextView txtGenderValue = view.findViewById(id);
        if (txtGenderValue == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblDateOfBirth;
        TextView lblDateOfBirth = view.findViewById(id);
        if (lblDateOfBirth == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edBirthdate;
        EditText edBirthdate = view.findViewById(id);
        if (edBirthdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.lblPassword;
        TextView lblPassword = view.findViewById(id);
        if (lblPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.edPassword;
        EditText edPassword = view.findViewById(id);
        if (edPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The id is ivPasswordToggle while the local and field are named passwordToggle; the
        // exception message shows the id name.
        id = R.id.ivPasswordToggle;
        ImageView passwordToggle = view.findViewById(id);
        if (passwordToggle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.txtPasswordInfo;
        TextView txtPasswordInfo = view.findViewById(id);
        if (txtPasswordInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rvCustomFields;
        RecyclerView rvCustomFields = view.findViewById(id);
        if (rvCustomFields == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.customFieldsLayout;
        LinearLayout customFieldsLayout = view.findViewById(id);
        if (customFieldsLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Required like the rest, so a layout variant without referenceField cannot be bound by
        // this class.
        id = R.id.referenceField;
        EditText referenceField = view.findViewById(id);
        if (referenceField == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.btnSignup;
        CircularProgressButton btnSignup = view.findViewById(id);
        if (btnSignup == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is cast only after all lookups succeed. A missing view is therefore reported
        // before a wrong root type, which would fail here with ClassCastException.
        SignupBinding binding = new SignupBinding((LinearLayout) view, ivBack, ivMplusLogo, txtTitle, txtCustomerName, txtSwitchPractice, txtLanguages, lblFirstName, edFirstName, lblLastName, edLastName, lblEmailAndMobile, lblEmail, edEmail, lblCountryCode, txtCountryCode, lblPhone, edPhone, lblGender, rgGender, rbMale, rbFemale, rbPreferNotToSay, txtGenderValue, lblDateOfBirth, edBirthdate, lblPassword, edPassword, passwordToggle, txtPasswordInfo, rvCustomFields, customFieldsLayout, referenceField, btnSignup);
        // Optional, with no null check: a layout without errorText binds normally and leaves the
        // field null, so users of errorText must check for null.
        binding.errorText = view.findViewById(R.id.errorText);
        // Gives the custom-fields list a second name; both fields refer to one view, not a copy.
        binding.recyclerView = rvCustomFields;
        return binding;
    }
}
