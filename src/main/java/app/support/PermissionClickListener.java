/*
 * Requests a single runtime permission from the activity hosting a support fragment when a view is
 * clicked. onClick reads the fragment and permission given at construction, resolves the activity
 * with requireActivity, and passes a one-element permission array to
 * ActivityCompat.requestPermissions. The result comes back to that activity's permission callback
 * under request code 100.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment;

import androidx.core.app.ActivityCompat;

public final class PermissionClickListener implements View.OnClickListener {
    public final SupportFragment fragment;
    /**
     * Picks the branch in onClick, but it is not the code sent to the system; both branches pass
     * the literal 100.
     */
    public final int requestCode;
    public final String permission;

    public PermissionClickListener(SupportFragment supportFragment, String str, int i) {
        this.requestCode = i;
        this.fragment = supportFragment;
        this.permission = str;
    }

    @Override
    public final void onClick(View view) {
        int i = this.requestCode;
        String str = this.permission;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$permission");
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity when the click happens.
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                ActivityCompat.requestPermissions(activity, new String[]{str}, 100);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(str, "$permission");
                FragmentActivity activity2 = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                ActivityCompat.requestPermissions(activity2, new String[]{str}, 100);
                return;
        }
    }
}
