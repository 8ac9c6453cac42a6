/*
 * Abstract binding base for a patient profile layout. It holds a PatientViewModel field and a
 * fixed set of avatar, layout and text views that a subclass passes in. It also fills ten view
 * fields itself with findViewById on root and points one more at root. Setting the view model is
 * left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import app.patients.PatientViewModel;
import com.mdstelehealth.provider.R;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * Not final, and left null by this constructor.
     */
    public PatientViewModel viewModel;
    public final CircleImageView avatarView;
    public final LinearLayoutCompat nameLayout;
    public final LinearLayoutCompat emailLayout;
    public final LinearLayoutCompat phoneLayout;
    public final LinearLayoutCompat addressLayout;
    public final LinearLayoutCompat groupLayout;
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView labelText;
    public final TextView hintText;
    public final TextView infoText;
    public final AppCompatTextView caption1;
    public final AppCompatTextView caption2;
    public final AppCompatTextView caption3;
    public final AppCompatTextView caption4;
    public final AppCompatTextView caption5;
    public final AppCompatTextView caption6;
    public final AppCompatTextView caption7;

    // The patient list row's names (patient_list_row ids in the comments); null in other layouts.
    public final View primaryAction;      // lnPatientListVideoCall
    public final View secondaryAction;    // lnPatientListChat
    public final View lnVitalDetailMain;  // the row itself
    public final TextView createdLabel;   // tvCreated
    public final TextView totalLabel;     // tvTimeTitle
    public final TextView scoreLabel;     // tvScoreTitle
    public final TextView birthDateText;  // tvAge
    public final TextView practiceLabel;  // tvPractice
    public final View practiceLayout;     // rlPractice
    public final TextView practiceName;   // tvPracticeValue
    public final View noPracticeView;     // viewNoPractice

    public ProfileBinding(Object bindingComponent, View root, int localFieldCount,
            CircleImageView avatarView, LinearLayoutCompat nameLayout,
            LinearLayoutCompat emailLayout, LinearLayoutCompat phoneLayout,
            LinearLayoutCompat addressLayout, LinearLayoutCompat groupLayout,
            RelativeLayout topLayout, RelativeLayout bottomLayout,
            AppCompatTextView titleText, AppCompatTextView subtitleText,
            AppCompatTextView detailText, AppCompatTextView valueText,
            AppCompatTextView labelText, TextView hintText, TextView infoText,
            AppCompatTextView caption1, AppCompatTextView caption2, AppCompatTextView caption3,
            AppCompatTextView caption4, AppCompatTextView caption5, AppCompatTextView caption6,
            AppCompatTextView caption7) {
        // localFieldCount sizes the table of observed fields that subclasses register by local id,
        // from 0 up to localFieldCount minus 1.
        super(root, localFieldCount, bindingComponent);
        this.avatarView = avatarView;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.groupLayout = groupLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.hintText = hintText;
        this.infoText = infoText;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.caption3 = caption3;
        this.caption4 = caption4;
        this.caption5 = caption5;
        this.caption6 = caption6;
        this.caption7 = caption7;
        // findViewById searches root and its descendants for the first view with that id. These
        // lookups run once, so views added later are not picked up.
        this.primaryAction = root.findViewById(R.id.lnPatientListVideoCall);
        this.secondaryAction = root.findViewById(R.id.lnPatientListChat);
        // This field aliases root itself rather than a looked-up child, so it always refers to the
        // view this binding wraps.
        this.lnVitalDetailMain = root;
        this.createdLabel = root.findViewById(R.id.tvCreated);
        this.totalLabel = root.findViewById(R.id.tvTimeTitle);
        this.scoreLabel = root.findViewById(R.id.tvScoreTitle);
        this.birthDateText = root.findViewById(R.id.tvAge);
        this.practiceLabel = root.findViewById(R.id.tvPractice);
        this.practiceLayout = root.findViewById(R.id.rlPractice);
        this.practiceName = root.findViewById(R.id.tvPracticeValue);
        this.noPracticeView = root.findViewById(R.id.viewNoPractice);
    }

    /**
     * This class has no dirty flags of its own, so storing the model and scheduling a rebind are
     * left to each subclass.
     */
    public abstract void setViewModel(PatientViewModel viewModel);
}
