package app.support;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import at.l_2;

import com.d2d.mobile.screens.bottom_navigation.more.support.SupportFragment;

import k4.j_2;

/**
 * Click listener whose two switch branches both ask for the one stored permission.
 */
public final class PermissionClickListener implements View.OnClickListener {
    public final SupportFragment fragment;
    public final int requestCode;
    public final String permission;

    /**
     * The int picks a switch branch in onClick; it is not the request code sent with the
     * permission request.
     */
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
        // Both branches are the same: 0 and any other value each request the permission with code
        // 100.
        switch (i) {
            case 0:
                l_2[] kPropertyArr = SupportFragment.$$delegatedProperties;
                jr.a_2.n(fragment, "this$0");
                jr.a_2.n(str, "$permission");
                FragmentActivity activity = fragment.requireActivity();
                jr.a_2.m(activity, "requireActivity()");
                // The result comes back to the activity under request code 100, whatever value was
                // passed in.
                j_2.d(activity, new String[]{str}, 100);
                return;
            default:
                l_2[] kPropertyArr2 = SupportFragment.$$delegatedProperties;
                jr.a_2.n(fragment, "this$0");
                jr.a_2.n(str, "$permission");
                FragmentActivity activity2 = fragment.requireActivity();
                jr.a_2.m(activity2, "requireActivity()");
                j_2.d(activity2, new String[]{str}, 100);
                return;
        }
    }
}
