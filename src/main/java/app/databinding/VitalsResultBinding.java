/*
 * Maps the views of a vitals measurement and results layout into a 40-slot array. Three tagged
 * LinearLayouts fill slots 0 to 2, and viewIdMap places 37 id-based views in slots 3 to 39. Only
 * resultsLayout, slot 28, is handed to the superclass. The layout has no variables or observed
 * fields, so the dirty flag only tracks whether the initial pass has run.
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

public final class VitalsResultBinding extends LinearContentBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        // Each id gets a fixed slot, and the constructor's casts rely on these numbers, so
        // reordering or adding ids means updating both.
        viewIdMap.put(R.id.patientEducation, 3);
        viewIdMap.put(R.id.learnMore, 4);
        viewIdMap.put(R.id.pulseCard, 5);
        viewIdMap.put(R.id.saturationCard, 6);
        viewIdMap.put(R.id.resparationCard1, 7);
        viewIdMap.put(R.id.bpCard, 8);
        viewIdMap.put(R.id.stressCard, 9);
        viewIdMap.put(R.id.base_status_bar, 10);
        viewIdMap.put(R.id.linearCameraView, 11);
        viewIdMap.put(R.id.logo, 12);
        viewIdMap.put(R.id.backTextView, 13);
        viewIdMap.put(R.id.txtWarningMessage, 14);
        viewIdMap.put(R.id.manualEntryButton, 15);
        viewIdMap.put(R.id.startButton1, 16);
        viewIdMap.put(R.id.imageProgress, 17);
        viewIdMap.put(R.id.txtPercentProgress, 18);
        viewIdMap.put(R.id.timeTextView, 19);
        viewIdMap.put(R.id.helpTextView, 20);
        viewIdMap.put(R.id.resultsLayoutMain, 21);
        viewIdMap.put(R.id.relativeCircleCheckmark, 22);
        viewIdMap.put(R.id.imageViewClose, 23);
        viewIdMap.put(R.id.imageView, 24);
        viewIdMap.put(R.id.msgTitleTextView, 25);
        viewIdMap.put(R.id.msgTextView, 26);
        viewIdMap.put(R.id.learnMoreButton, 27);
        viewIdMap.put(R.id.resultsLayout, 28);
        viewIdMap.put(R.id.resultsLayout1, 29);
        viewIdMap.put(R.id.linearButtonModeStart, 30);
        viewIdMap.put(R.id.changeModeButton, 31);
        viewIdMap.put(R.id.startButton, 32);
        viewIdMap.put(R.id.txtDoneMessage, 33);
        viewIdMap.put(R.id.relativeResultButton, 34);
        viewIdMap.put(R.id.linearResultButton, 35);
        viewIdMap.put(R.id.closeButton, 36);
        viewIdMap.put(R.id.retakeButton, 37);
        viewIdMap.put(R.id.doneButton, 38);
        viewIdMap.put(R.id.loadingVastApi, 39);
    }

    /**
     * None of the mapped views carry bindings, so every pass through executeBindings() only clears the dirty
     * flags.
     */
    public VitalsResultBinding(@androidx.annotation.NonNull View view) {
        // 40 slots: three tagged views plus 37 mapped ids.
        this(view, ViewDataBinding.mapBindings(view, 40, null, viewIdMap));
    }

    private VitalsResultBinding(View view, Object[] views) {
        // The cards, intro and learn-more includes are bound for their side effects only; their
        // bindings are not kept, and a missing include is skipped.
        // Only resultsLayout goes to the superclass; the other locals are looked up but not
        // stored.
        super(null, view, (LinearLayout) views[28]);
        // The casts still check each view's class, so a layout change that puts a different view
        // type in one of these slots fails here with a ClassCastException; an empty slot casts to
        // null without error.
        TextView backTextView = (TextView) views[13];
        BaseStatusBar baseStatusBar = (BaseStatusBar) views[10];
        TextView changeModeButton = (TextView) views[31];
        TextView closeButton = (TextView) views[36];
        TextView doneButton = (TextView) views[38];
        TextView helpTextView = (TextView) views[20];
        ProgressBar imageProgress = (ProgressBar) views[17];
        ImageView imageView = (ImageView) views[24];
        ImageView imageViewClose = (ImageView) views[23];
        TextView learnMoreButton = (TextView) views[27];
        LinearLayout linearButtonModeStart = (LinearLayout) views[30];
        LinearLayout linearCameraView = (LinearLayout) views[11];
        LinearLayout linearResultButton = (LinearLayout) views[35];
        ProgressBar loadingVastApi = (ProgressBar) views[39];
        ImageView logo = (ImageView) views[12];
        TextView manualEntryButton = (TextView) views[15];
        TextView msgTextView = (TextView) views[26];
        TextView msgTitleTextView = (TextView) views[25];
        RelativeLayout relativeCircleCheckmark = (RelativeLayout) views[22];
        RelativeLayout relativeResultButton = (RelativeLayout) views[34];
        LinearLayout resultsLayout = (LinearLayout) views[28];
        LinearLayout resultsLayout1 = (LinearLayout) views[29];
        LinearLayout resultsLayoutMain = (LinearLayout) views[21];
        TextView retakeButton = (TextView) views[37];
        TextView startButton = (TextView) views[32];
        TextView startButton1 = (TextView) views[16];
        TextView timeTextView = (TextView) views[19];
        TextView txtDoneMessage = (TextView) views[33];
        TextView txtPercentProgress = (TextView) views[18];
        TextView txtWarningMessage = (TextView) views[14];

        // Every bit is set until invalidateAll() below narrows the flags to bit 1.
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        ((LinearLayout) views[2]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the single bit this binding uses; hasPendingBindings() reports pending work until executeBindings() clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, int i1, Object obj) {
        // No observable is registered, so there are no field changes to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
