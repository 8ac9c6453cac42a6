/*
 * Binds a vitals scanning screen whose layout holds five included vital cards, a learn-more
 * section, a patient education section, camera and progress views, result panels and action
 * buttons. The constructor maps 39 slots in one pass over the root and passes slot 1 to
 * LinearContentBinding as its container. Each included card or section view that was found goes to
 * the static bind method of its own binding class. With no variables, onFieldChange always returns
 * false and executeBindings only clears dirtyFlags, while invalidateAll sets the flag to 1 and
 * requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.d2d.mobile.utils.BaseStatusBar;
import com.mdstelehealth.provider.R;

public final class VitalsScanBinding extends LinearContentBinding {
    
    /**
     * Maps each layout view id to its slot in the array filled by ViewDataBinding.B; slots 0 and 1 are the two
     * root layouts bound by tag, so listed ids start at 2.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.patientEducation, 2);
        viewIds.put(R.id.learnMore, 3);
        viewIds.put(R.id.pulseCard, 4);
        viewIds.put(R.id.saturationCard, 5);
        viewIds.put(R.id.resparationCard1, 6);
        viewIds.put(R.id.bpCard, 7);
        viewIds.put(R.id.stressCard, 8);
        viewIds.put(R.id.base_status_bar, 9);
        viewIds.put(R.id.linearCameraView, 10);
        viewIds.put(R.id.logo, 11);
        viewIds.put(R.id.backTextView, 12);
        viewIds.put(R.id.txtWarningMessage, 13);
        viewIds.put(R.id.manualEntryButton, 14);
        viewIds.put(R.id.startButton1, 15);
        viewIds.put(R.id.imageProgress, 16);
        viewIds.put(R.id.txtPercentProgress, 17);
        viewIds.put(R.id.timeTextView, 18);
        viewIds.put(R.id.helpTextView, 19);
        viewIds.put(R.id.resultsLayoutMain, 20);
        viewIds.put(R.id.relativeCircleCheckmark, 21);
        viewIds.put(R.id.imageViewClose, 22);
        viewIds.put(R.id.imageView, 23);
        viewIds.put(R.id.msgTitleTextView, 24);
        viewIds.put(R.id.msgTextView, 25);
        viewIds.put(R.id.learnMoreButton, 26);
        viewIds.put(R.id.bottomLayout, 27);
        viewIds.put(R.id.resultsLayout1, 28);
        viewIds.put(R.id.linearButtonModeStart, 29);
        viewIds.put(R.id.changeModeButton, 30);
        viewIds.put(R.id.startButton, 31);
        viewIds.put(R.id.txtDoneMessage, 32);
        viewIds.put(R.id.relativeResultButton, 33);
        viewIds.put(R.id.linearResultButton, 34);
        viewIds.put(R.id.closeButton, 35);
        viewIds.put(R.id.retakeButton, 36);
        viewIds.put(R.id.doneButton, 37);
        viewIds.put(R.id.loadingVastApi, 38);
    }

    public VitalsScanBinding(final View root) {
        // 39 is one more than the highest slot, 38 (loadingVastApi), so every viewIds entry has a
        // place in the array. No IncludedLayouts table is passed, so the included views are found
        // by id like any other view.
        this(root, ViewDataBinding.mapBindings(root, 39, null, VitalsScanBinding.viewIds));
    }

    private VitalsScanBinding(final View root, final Object[] obj) {
        // Slot 1 becomes the base class's container, and its tag is cleared further down along
        // with that of the slot-0 root.
        super(null, root, (LinearLayout) obj[1]);
        this.dirtyFlags = -1L;
        // Each cast requires the view mapped for that id to have the stated widget type, so
        // construction fails with ClassCastException if, for example, obj[12] (backTextView) is
        // not a TextView; a view that was not found is null and passes the cast.
        final TextView textView = (TextView) obj[12];
        final BaseStatusBar baseStatusBar = (BaseStatusBar) obj[9];
        final RelativeLayout relativeLayout = (RelativeLayout) obj[27];
        // included layouts are only bound when present in the inflated view
        if (obj[7] != null) {
            // Slot 7 is bpCard. The same null-guarded VitalCardBinding.bind call follows for
            // pulseCard (4), resparationCard1 (6), saturationCard (5) and stressCard (8).
            VitalCardBinding.bind((View) obj[7]);
        }
        final TextView textView2 = (TextView) obj[30];
        final TextView textView3 = (TextView) obj[35];
        final TextView textView4 = (TextView) obj[37];
        final TextView textView5 = (TextView) obj[19];
        final ProgressBar progressBar = (ProgressBar) obj[16];
        final ImageView imageView = (ImageView) obj[23];
        final ImageView imageView2 = (ImageView) obj[22];
        if (obj[3] != null) {
            // Slot 3 is learnMore, bound with its own LearnMoreBinding class rather than
            // VitalCardBinding.
            LearnMoreBinding.bind((View) obj[3]);
        }
        final TextView textView6 = (TextView) obj[26];
        final LinearLayout linearLayout = (LinearLayout) obj[29];
        final LinearLayout linearLayout2 = (LinearLayout) obj[10];
        final LinearLayout linearLayout3 = (LinearLayout) obj[34];
        final ProgressBar progressBar2 = (ProgressBar) obj[38];
        final ImageView imageView3 = (ImageView) obj[11];
        final TextView textView7 = (TextView) obj[14];
        final TextView textView8 = (TextView) obj[25];
        final TextView textView9 = (TextView) obj[24];
        if (obj[2] != null) {
            // Slot 2 is patientEducation, bound through PatientEducationBinding.
            PatientEducationBinding.bind((View) obj[2]);
        }
        if (obj[4] != null) {
            VitalCardBinding.bind((View) obj[4]);
        }
        final RelativeLayout relativeLayout2 = (RelativeLayout) obj[21];
        final RelativeLayout relativeLayout3 = (RelativeLayout) obj[33];
        if (obj[6] != null) {
            VitalCardBinding.bind((View) obj[6]);
        }
        final LinearLayout linearLayout4 = (LinearLayout) obj[28];
        final LinearLayout linearLayout5 = (LinearLayout) obj[20];
        final TextView textView10 = (TextView) obj[36];
        if (obj[5] != null) {
            VitalCardBinding.bind((View) obj[5]);
        }
        final TextView textView11 = (TextView) obj[31];
        final TextView textView12 = (TextView) obj[15];
        if (obj[8] != null) {
            VitalCardBinding.bind((View) obj[8]);
        }
        final TextView textView13 = (TextView) obj[18];
        final TextView textView14 = (TextView) obj[32];
        final TextView textView15 = (TextView) obj[17];
        final TextView textView16 = (TextView) obj[13];
        // Both tagged roots have their tags cleared only after every slot has been read. Then root
        // records this binding under R.id.dataBinding so it can be looked up from the view later.
        final LinearLayout linearLayout6 = (LinearLayout) obj[0];
        linearLayout6.setTag((Object) null);
        this.container.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Calling invalidateAll last replaces the initial -1 with 1 and schedules the first rebind
        // once all fields are set.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
