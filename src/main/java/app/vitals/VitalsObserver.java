package app.vitals;

import com.d2d.mobile.database.table.AppDevices;
import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.Observer;
import app.callbacks3.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Observes live data for the add-vital screen; ids 0 and 1 take range strings, any other id takes
 * device updates.
 */
public final class VitalsObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AddVitalDetailActivity this$0;

    public /* synthetic */ VitalsObserver(AddVitalDetailActivity addVitalDetailActivity, int i) {
        this.$r8$classId = i;
        this.this$0 = addVitalDetailActivity;
    }

    /**
     * Both branches show the device layout; the device value itself is only checked for null.
     */
    public final void showDeviceList(AppDevices appDevices) {
        int i = this.$r8$classId;
        AddVitalDetailActivity addVitalDetailActivity = this.this$0;
        switch (i) {
            case 2:
                Intrinsics.checkNotNullParameter(appDevices, "it");
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                addVitalDetailActivity.getBinding().deviceLayout.setVisibility(0);
                return;
            default:
                Intrinsics.checkNotNullParameter(appDevices, "it");
                int i3 = AddVitalDetailActivity.DEFAULT_VALUE;
                addVitalDetailActivity.getBinding().deviceLayout.setVisibility(0);
                return;
        }
    }

    /**
     * Expects "min,max"; an empty string or a single value leaves the current bounds unchanged.
     */
    public final void showRemoveDeviceTitleListener(String str) {
        int i = this.$r8$classId;
        AddVitalDetailActivity addVitalDetailActivity = this.this$0;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() > 0) {
                    // A non-numeric part throws NumberFormatException from parseFloat, and nothing
                    // here catches it.
                    List listSplit$default = StringUtils.split(str, new String[]{","});
                    if (!((Collection) listSplit$default).isEmpty() && listSplit$default.size() > 1) {
                        // Id 0 fills the diastolic bounds, e.g. "60,90" gives min 60 and max 90;
                        // other ids fill the extra bounds.
                        addVitalDetailActivity.diastolicMin = Float.parseFloat((String) listSplit$default.get(0));
                        addVitalDetailActivity.diastolicMax = Float.parseFloat((String) listSplit$default.get(1));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                if (str.length() > 0) {
                    List listSplit$default = StringUtils.split(str, new String[]{","});
                    // The isEmpty check is covered by size greater than 1; parts past the second
                    // are ignored.
                    if (!((Collection) listSplit$default).isEmpty() && listSplit$default.size() > 1) {
                        addVitalDetailActivity.extraMin = Float.parseFloat((String) listSplit$default.get(0));
                        addVitalDetailActivity.extraMax = Float.parseFloat((String) listSplit$default.get(1));
                    }
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                showRemoveDeviceTitleListener((String) obj);
                return;
            case 1:
                showRemoveDeviceTitleListener((String) obj);
                return;
            case 2:
                showDeviceList((AppDevices) obj);
                return;
            default:
                showDeviceList((AppDevices) obj);
                return;
        }
    }
}
