/*
 * Wraps a layout whose root is a LinearLayout holding a ViewPager and a TextView found by id; bind
 * checks both, and the inflate helper feeds it a freshly inflated root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mdstelehealth.provider.R;

/**
 * View binding of activity_manage_permission: the pager of permission pages (camera and microphone,
 * then notifications) and the allow button under it.
 */
public final class ManagePermissionBinding implements ViewBinding {
    public final LinearLayout root;
    public final ViewPager viewPager;
    public final TextView allowButton;

    public ManagePermissionBinding(LinearLayout root, ViewPager viewPager, TextView allowButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.allowButton = allowButton;
    }

    /**
     * Narrows the return type to LinearLayout, which Java allows for an override, so callers get
     * the root without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ManagePermissionBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller must place the root itself.
        return bind(inflater.inflate(R.layout.activity_manage_permission, null, false));
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    public static ManagePermissionBinding bind(View view) {
        // id is reassigned before each lookup so the shared throw below names whichever view was
        // missing: the pager if it is absent, otherwise the button.
        int id = R.id.viewPager;
        ViewPager viewPager = view.findViewById(id);
        if (viewPager != null) {
            id = R.id.allowButton;
            TextView allowButton = view.findViewById(id);
            if (allowButton != null) {
                return new ManagePermissionBinding((LinearLayout) view, viewPager, allowButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
