/*
 * Finds every view of the support screen's two scrolled areas, the support options and the email
 * form, and holds them as fields the screen reads. inflate() builds the layout and passes it to
 * bind(), which looks up each view in a fixed order and throws as soon as one is missing, so a
 * binding from bind() has every field non-null. The public constructor skips those checks and
 * stores whatever views it is given.
 */
package com.d2d.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.d2d.mobile.customui.circle_progress_button.custom_view.CircularProgressButton;
import com.mdstelehealth.provider.R;

/**
 * View binding of fragment_support as the support screen reads it: the option list (general email,
 * phone, other, tech support, feedback) and the email form (name, email, phone, title, description,
 * cancel/send). Field names are the screen's; each looks up the layout id noted in bind().
 * techEmailText and tvSupportEmail are the same view (the form's recipient address).
 */
public final class FragmentSupportBinding implements ViewBinding {
    /**
     * The view bind() searched, of whatever type it is; getRoot() returns it.
     */
    public final View rootView;
    public final ScrollView supportOptionsLayout;
    public final ScrollView emailFormLayout;
    public final LinearLayout generalLayout;
    public final TextView tvGeneralSupport;
    public final LinearLayout emailLayout;
    public final TextView tvGeneralEmailLabel;
    public final TextView btnSendEmail;
    public final LinearLayout phoneLayout;
    public final TextView tvPhoneSection;
    public final TextView btnCall2;
    public final LinearLayout othersLayout;
    public final TextView tvOther;
    public final TextView othersText;
    public final TextView tvTechSupport;
    public final TextView tvTechEmailLabel;
    public final TextView btnSendEmailTech;
    public final TextView tvFeedback;
    public final TextView btnReport;
    public final TextView tvSupportEmailTitle;
    public final TextView tvSupportEmail;
    public final TextView techEmailText;
    public final TextView tvNameLabel;
    public final EditText etName;
    public final TextView tvEmailLabel;
    public final EditText etEmail;
    public final TextView tvPhoneLabel;
    public final EditText etPhone;
    public final TextView tvTitleLabel;
    public final EditText etTitle;
    public final TextView tvDescriptionLabel;
    public final EditText etDescription;
    public final CircularProgressButton btnClose;
    public final CircularProgressButton btnSend;

    /**
     * Stores each view as given, with no lookup or null check. The parameter order must match the
     * call in bind(); most parameters are TextViews, so swapping two of them still compiles and
     * binds the wrong view.
     */
    public FragmentSupportBinding(View rootView, ScrollView supportOptionsLayout, ScrollView emailFormLayout, LinearLayout generalLayout, TextView tvGeneralSupport, LinearLayout emailLayout, TextView tvGeneralEmailLabel, TextView btnSendEmail, LinearLayout phoneLayout, TextView tvPhoneSection, TextView btnCall2, LinearLayout othersLayout, TextView tvOther, TextView othersText, TextView tvTechSupport, TextView tvTechEmailLabel, TextView btnSendEmailTech, TextView tvFeedback, TextView btnReport, TextView tvSupportEmailTitle, TextView tvSupportEmail, TextView techEmailText, TextView tvNameLabel, EditText etName, TextView tvEmailLabel, EditText etEmail, TextView tvPhoneLabel, EditText etPhone, TextView tvTitleLabel, EditText etTitle, TextView tvDescriptionLabel, EditText etDescription, CircularProgressButton btnClose, CircularProgressButton btnSend) {
        this.rootView = rootView;
        this.supportOptionsLayout = supportOptionsLayout;
        this.emailFormLayout = emailFormLayout;
        this.generalLayout = generalLayout;
        this.tvGeneralSupport = tvGeneralSupport;
        this.emailLayout = emailLayout;
        this.tvGeneralEmailLabel = tvGeneralEmailLabel;
        this.btnSendEmail = btnSendEmail;
        this.phoneLayout = phoneLayout;
        this.tvPhoneSection = tvPhoneSection;
        this.btnCall2 = btnCall2;
        this.othersLayout = othersLayout;
        this.tvOther = tvOther;
        this.othersText = othersText;
        this.tvTechSupport = tvTechSupport;
        this.tvTechEmailLabel = tvTechEmailLabel;
        this.btnSendEmailTech = btnSendEmailTech;
        this.tvFeedback = tvFeedback;
        this.btnReport = btnReport;
        this.tvSupportEmailTitle = tvSupportEmailTitle;
        this.tvSupportEmail = tvSupportEmail;
        this.techEmailText = techEmailText;
        this.tvNameLabel = tvNameLabel;
        this.etName = etName;
        this.tvEmailLabel = tvEmailLabel;
        this.etEmail = etEmail;
        this.tvPhoneLabel = tvPhoneLabel;
        this.etPhone = etPhone;
        this.tvTitleLabel = tvTitleLabel;
        this.etTitle = etTitle;
        this.tvDescriptionLabel = tvDescriptionLabel;
        this.etDescription = etDescription;
        this.btnClose = btnClose;
        this.btnSend = btnSend;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * T is inferred from the variable the result is assigned to, so a view of another class under
     * that id fails with ClassCastException at the caller's assignment rather than here.
     * ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
     * gives null for a root that is not a ViewGroup; this method turns that null into the
     * missing-view exception.
     */
    private static <T extends View> T require(View root, int id, String name) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the name passed in, the layout's id name and not the field name.
            // For example, a missing edPhoneNo reports "Missing required view with ID: edPhoneNo"
            // even though the field is etPhone.
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        return view;
    }

    public static FragmentSupportBinding bind(View view) {
        // Lookups run top to bottom and stop at the first missing view, so views after it are
        // never searched. A root with no children fails here, on scroll1.
        ScrollView supportOptionsLayout = require(view, R.id.scroll1, "scroll1");
        ScrollView emailFormLayout = require(view, R.id.scroll2, "scroll2");
        LinearLayout generalLayout = require(view, R.id.lvGeneral, "lvGeneral");
        TextView tvGeneralSupport = require(view, R.id.tvGeneral, "tvGeneral");
        LinearLayout emailLayout = require(view, R.id.lvGMail, "lvGMail");
        TextView tvGeneralEmailLabel = require(view, R.id.tvEmail, "tvEmail");
        TextView btnSendEmail = require(view, R.id.btnSendEmail, "btnSendEmail");
        LinearLayout phoneLayout = require(view, R.id.lvPhone, "lvPhone");
        TextView tvPhoneSection = require(view, R.id.tvPhone, "tvPhone");
        TextView btnCall2 = require(view, R.id.btnCall2, "btnCall2");
        LinearLayout othersLayout = require(view, R.id.lvOther, "lvOther");
        TextView tvOther = require(view, R.id.tvOther2, "tvOther2");
        TextView othersText = require(view, R.id.tvOtherDesc, "tvOtherDesc");
        TextView tvTechSupport = require(view, R.id.tvTech, "tvTech");
        TextView tvTechEmailLabel = require(view, R.id.tvEmailTech, "tvEmailTech");
        TextView btnSendEmailTech = require(view, R.id.btnSendEmailTech, "btnSendEmailTech");
        TextView tvFeedback = require(view, R.id.tvFeedback, "tvFeedback");
        TextView btnReport = require(view, R.id.btnReport, "btnReport");
        TextView tvSupportEmailTitle = require(view, R.id.tvEmailTechstatic, "tvEmailTechstatic");
        TextView tvSupportEmail = require(view, R.id.tvTechEmailValue, "tvTechEmailValue");
        TextView techEmailText = require(view, R.id.tvTechEmailValue, "tvTechEmailValue");
        TextView tvNameLabel = require(view, R.id.tvName2, "tvName2");
        EditText etName = require(view, R.id.edName, "edName");
        TextView tvEmailLabel = require(view, R.id.tvEmail2, "tvEmail2");
        EditText etEmail = require(view, R.id.edEmail, "edEmail");
        TextView tvPhoneLabel = require(view, R.id.tvPhoneNo, "tvPhoneNo");
        EditText etPhone = require(view, R.id.edPhoneNo, "edPhoneNo");
        TextView tvTitleLabel = require(view, R.id.tvTitle2, "tvTitle2");
        EditText etTitle = require(view, R.id.edTitle, "edTitle");
        TextView tvDescriptionLabel = require(view, R.id.tvDesc, "tvDesc");
        EditText etDescription = require(view, R.id.edDesc, "edDesc");
        CircularProgressButton btnClose = require(view, R.id.btnCancel, "btnCancel");
        CircularProgressButton btnSend = require(view, R.id.btnSend, "btnSend");
        // Arguments follow the constructor's parameter order exactly.
        return new FragmentSupportBinding(view, supportOptionsLayout, emailFormLayout, generalLayout, tvGeneralSupport, emailLayout, tvGeneralEmailLabel, btnSendEmail, phoneLayout, tvPhoneSection, btnCall2, othersLayout, tvOther, othersText, tvTechSupport, tvTechEmailLabel, btnSendEmailTech, tvFeedback, btnReport, tvSupportEmailTitle, tvSupportEmail, techEmailText, tvNameLabel, etName, tvEmailLabel, etEmail, tvPhoneLabel, etPhone, tvTitleLabel, etTitle, tvDescriptionLabel, etDescription, btnClose, btnSend);
    }

    public static FragmentSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so a null parent
        // with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after attaching, so a missing view throws while the new tree is already in
        // the parent.
        return bind(root);
    }
}
