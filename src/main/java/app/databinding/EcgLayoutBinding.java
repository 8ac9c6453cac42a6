/*
 * Holds the ECG measuring panel's seventeen views as public fields, with rootView returned by
 * getRoot. There is no inflate or bind method, so the caller finds every view itself and passes
 * them in constructor order, and no argument is checked for null.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the ECG measuring panel: its state containers and guidance texts.
 */
public final class EcgLayoutBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RelativeLayout ecgContainer;
    public final TextView tvEcgConnecting;
    public final TextView tvGuidanceChest;
    public final TextView tvGuidanceChestWear;
    public final TextView tvGuidanceLead1;
    public final TextView tvGuidanceLead2;
    public final TextView tvGuidanceTip;
    public final TextView tvGuidanceTips;
    public final TextView txtDeviceOffline;
    public final TextView txtPreparing;
    public final TextView txtPreparing2;
    public final TextView txtRecordSaving;
    public final TextView txtRecordSavingTips;
    public final TextView txtRecordingTips;
    public final TextView txtSaveLess30;
    public final TextView txtSaveOk;

    /**
     * Arguments are stored exactly as given. Since fifteen of them share the TextView type, two
     * texts swapped by the caller end up in each other's fields with no error.
     */
    public EcgLayoutBinding(RelativeLayout rootView, RelativeLayout ecgContainer, TextView tvEcgConnecting, TextView tvGuidanceChest, TextView tvGuidanceChestWear, TextView tvGuidanceLead1, TextView tvGuidanceLead2, TextView tvGuidanceTip, TextView tvGuidanceTips, TextView txtDeviceOffline, TextView txtPreparing, TextView txtPreparing2, TextView txtRecordSaving, TextView txtRecordSavingTips, TextView txtRecordingTips, TextView txtSaveLess30, TextView txtSaveOk) {
        this.rootView = rootView;
        this.ecgContainer = ecgContainer;
        this.tvEcgConnecting = tvEcgConnecting;
        this.tvGuidanceChest = tvGuidanceChest;
        this.tvGuidanceChestWear = tvGuidanceChestWear;
        this.tvGuidanceLead1 = tvGuidanceLead1;
        this.tvGuidanceLead2 = tvGuidanceLead2;
        this.tvGuidanceTip = tvGuidanceTip;
        this.tvGuidanceTips = tvGuidanceTips;
        this.txtDeviceOffline = txtDeviceOffline;
        this.txtPreparing = txtPreparing;
        this.txtPreparing2 = txtPreparing2;
        this.txtRecordSaving = txtRecordSaving;
        this.txtRecordSavingTips = txtRecordSavingTips;
        this.txtRecordingTips = txtRecordingTips;
        this.txtSaveLess30 = txtSaveLess30;
        this.txtSaveOk = txtSaveOk;
    }

    @Override
    public View getRoot() {
        // Returns the view passed as rootView; a null root passed to the constructor comes back as
        // null.
        return rootView;
    }
}
