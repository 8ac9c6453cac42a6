/*
 * Requests one runtime permission, fixed at construction, when a view is clicked. Both kinds run
 * the same request with code 102, so the kind value does not change the behaviour.
 */
package app.vitals;

import android.view.View;

import com.d2d.mobile.screens.todays_health_detail.AddVitalDetailActivity;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {
    // Selects which of the click actions this listener performs.
    public final int kind;
    public final AddVitalDetailActivity activity;
    /**
     * The single permission name placed in the request array; it must be non-null, as checked on
     * each click.
     */
    public final String permission;

    public PermissionClickListener(AddVitalDetailActivity addVitalDetailActivity, String str, int i) {
        this.kind = i;
        this.activity = addVitalDetailActivity;
        this.permission = str;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AddVitalDetailActivity addVitalDetailActivity = this.activity;
                String str = this.permission;
                int i = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$permission");
                // The answer arrives in the activity's onRequestPermissionsResult with request
                // code 102.
                ActivityCompat.requestPermissions(addVitalDetailActivity, new String[]{str}, 102);
                return;
            // Identical to kind 0.
            default:
                AddVitalDetailActivity addVitalDetailActivity2 = this.activity;
                String str2 = this.permission;
                int i2 = AddVitalDetailActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(addVitalDetailActivity2, "this$0");
                Intrinsics.checkNotNullParameter(str2, "$permission");
                ActivityCompat.requestPermissions(addVitalDetailActivity2, new String[]{str2}, 102);
                return;
        }
    }
}
