/*
 * Holds, as public fields, the views of a patient detail layout together with the
 * PatientListViewModel it can bind. The constructor stores each view under its own name. It then
 * copies the same references into two more sets of names, one for the patient screen and one for
 * the tablet layout, so several fields point at one view object. Three more views are found by id
 * on the root view, and subclasses supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import app.patients.PatientListViewModel;
import com.mdstelehealth.provider.R;

public abstract class FragmentDetailBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer and not changed anywhere in this class.
     */
    public static final int defaultValue;

    public final LinearLayoutCompat actionsLayout;

    public final AppCompatTextView contactLayout;

    public final RelativeLayout contentLayout;

    public final AppCompatTextView addressText;

    public final AppCompatTextView ageText;

    public final AppCompatTextView createdText;

    public final AppCompatTextView dobText;

    public final AppCompatTextView emailText;

    public final ExtendedFloatingActionButton fabCall;

    public final ExtendedFloatingActionButton fabEdit;

    public final ExtendedFloatingActionButton fabMessage;

    public final AppCompatTextView genderText;

    /**
     * The included monitoring header binding. monitoringLayout, includedBinding, layoutMonitoring
     * and monitoringBinding all hold this same instance, so anything set through one of them is
     * seen through all of them.
     */
    public final MonitoringBinding headerLayout;

    public final LinearLayoutCompat historyLayout;

    public final AppCompatTextView mrnText;

    public final AppCompatTextView nameText;

    public final AppCompatTextView notesText;

    /**
     * Holds a RecyclerView; recyclerView refers to the same instance.
     */
    public final RecyclerView phoneText;

    /**
     * A LinearLayoutCompat, also exposed as secondaryActionView.
     */
    public final LinearLayoutCompat statusText;

    public final AppCompatTextView tagText;

    public final AppCompatTextView updatedText;

    /**
     * Not assigned in this class, so it stays null until something else sets it.
     */
    public PatientListViewModel mViewModel;

    public final LinearLayoutCompat notesLayout;

    public final LinearLayoutCompat detailsLayout;

    public final CircleImageView avatar;

    public final LinearLayoutCompat infoLayout;

    public final AppCompatTextView summaryText;

    // The patient screen's names for the same views (layout ids in the comments), and the time summary views.
    public final MonitoringBinding monitoringLayout;     // the included monitoring header
    public final MonitoringBinding includedBinding;
    public final MonitoringBinding layoutMonitoring;
    public final View primaryActionView;                 // lnPatientDetailVideoCall
    public final View secondaryActionView;               // lnPatientDetailChat
    public final View firstOptionView;                   // efbContactProvider
    public final View secondOptionView;                  // efbCheckIn
    public final View thirdOptionView;                   // efbCheckout
    public final RecyclerView recyclerView;              // recyclerPatientsOptions
    public final AppCompatTextView txtCreated;           // tvCreatedTitle
    public final AppCompatTextView txtTotal;             // tvTimeTitle
    public final AppCompatTextView txtMoreFeatures;      // tvComingSoon
    public final AppCompatTextView txtPracticeName;      // tvPractice
    /**
     * Found by id instead of passed in, like tvTotalTime and tvTimeBreakdown. The lookup yields
     * null when the root has no view with that id, so check for null before using it.
     */
    public final View moreFeaturesContainer;
    public final AppCompatTextView tvTotalTime;
    public final AppCompatTextView tvTimeBreakdown;
    // The tablet layout's names (PatientDetailBindingSw600dp), matched by the bit each view is bound under.
    public final CircleImageView ivProfile;              // avatar
    public final MonitoringBinding monitoringBinding;    // headerLayout
    public final LinearLayoutCompat lnContactOptions;    // detailsLayout
    public final LinearLayoutCompat lnCreated;           // actionsLayout
    public final LinearLayoutCompat lnPhone;             // notesLayout
    public final AppCompatTextView tvCreated;            // notesText
    public final AppCompatTextView tvPhone;              // emailText
    public final AppCompatTextView tvBirthDate;          // ageText
    public final AppCompatTextView tvEmail;              // mrnText
    public final AppCompatTextView tvName;               // addressText
    public final AppCompatTextView tvGender;             // genderText
    public final AppCompatTextView tvHealthRecord;       // createdText
    /** The view model the tablet layout binds (PatientDetailBindingSw600dp's setViewModel). */
    public PatientListViewModel viewModel;

    static {
        defaultValue = 0;
    }

    /**
     * The parameter order (fabEdit, fabCall, fabMessage, avatar, ...) differs from the field
     * order, so callers must pass the views in exactly this positional order. Each argument is
     * stored under its own name first and then reused for the alias fields.
     */
    public FragmentDetailBinding(Object obj, View view, ExtendedFloatingActionButton fabEdit, ExtendedFloatingActionButton fabCall, ExtendedFloatingActionButton fabMessage, CircleImageView avatar, MonitoringBinding headerLayout, LinearLayoutCompat detailsLayout, LinearLayoutCompat actionsLayout, LinearLayoutCompat notesLayout, LinearLayoutCompat historyLayout, LinearLayoutCompat statusText, LinearLayoutCompat infoLayout, RecyclerView phoneText, RelativeLayout contentLayout, AppCompatTextView tagText, AppCompatTextView ageText, AppCompatTextView nameText, AppCompatTextView updatedText, AppCompatTextView mrnText, AppCompatTextView addressText, AppCompatTextView emailText, AppCompatTextView dobText, AppCompatTextView contactLayout, AppCompatTextView notesText, AppCompatTextView genderText, AppCompatTextView createdText, AppCompatTextView summaryText) {
        super(view, 10, obj);
        this.fabEdit = fabEdit;
        this.fabCall = fabCall;
        this.fabMessage = fabMessage;
        this.avatar = avatar;
        this.headerLayout = headerLayout;
        this.detailsLayout = detailsLayout;
        this.actionsLayout = actionsLayout;
        this.notesLayout = notesLayout;
        this.historyLayout = historyLayout;
        this.statusText = statusText;
        this.infoLayout = infoLayout;
        this.phoneText = phoneText;
        this.contentLayout = contentLayout;
        this.tagText = tagText;
        this.ageText = ageText;
        this.nameText = nameText;
        this.updatedText = updatedText;
        this.mrnText = mrnText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.dobText = dobText;
        this.contactLayout = contactLayout;
        this.notesText = notesText;
        this.genderText = genderText;
        this.createdText = createdText;
        this.summaryText = summaryText;
        // From here on no new views appear: every alias is one of the arguments above. For example
        // fabMessage becomes firstOptionView and fabEdit becomes secondOptionView.
        this.monitoringLayout = headerLayout;
        this.includedBinding = headerLayout;
        this.layoutMonitoring = headerLayout;
        this.primaryActionView = infoLayout;
        this.secondaryActionView = statusText;
        this.firstOptionView = fabMessage;
        this.secondOptionView = fabEdit;
        this.thirdOptionView = fabCall;
        this.recyclerView = phoneText;
        this.txtCreated = updatedText;
        this.txtTotal = summaryText;
        this.txtMoreFeatures = nameText;
        this.txtPracticeName = dobText;
        // These lookups run after all passed-in views are stored and search the whole tree under
        // the root view.
        this.moreFeaturesContainer = view.findViewById(R.id.llMoreFeatures);
        this.tvTotalTime = view.findViewById(R.id.tvTotalTime);
        this.tvTimeBreakdown = view.findViewById(R.id.tvTimeBreakdown);
        // Tablet names: avatar is also ivProfile and addressText is also tvName, so setting text
        // on tvName changes what addressText shows.
        this.ivProfile = avatar;
        this.monitoringBinding = headerLayout;
        this.lnContactOptions = detailsLayout;
        this.lnCreated = actionsLayout;
        this.lnPhone = notesLayout;
        this.tvCreated = notesText;
        this.tvPhone = emailText;
        this.tvBirthDate = ageText;
        this.tvEmail = mrnText;
        this.tvName = addressText;
        this.tvGender = genderText;
        this.tvHealthRecord = createdText;
    }

    /**
     * Implemented by subclasses; nothing in this class stores the argument.
     */
    public abstract void setViewModel(PatientListViewModel viewModel);
}
