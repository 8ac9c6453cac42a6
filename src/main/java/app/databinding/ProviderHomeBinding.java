/*
 * Builds a view binding for the provider home layout. inflate creates the view tree and checks
 * each required child by id in a fixed order. Only when all are present does it return an object
 * holding the root drawer, the bottom navigation, the tenant list and the bound toolbar. If any
 * lookup fails, it throws a NullPointerException naming the missing id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.d2d.mobile.utils.BaseStatusBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.mdstelehealth.provider.R;

public final class ProviderHomeBinding implements ViewBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final BottomNavigationView bottomNav;
    @NonNull
    public final DrawerLayout rootDrawer;
    @NonNull
    public final RecyclerView tenantList;
    @NonNull
    public final ChatToolbarBinding toolbar;

    public ProviderHomeBinding(@NonNull DrawerLayout rootView, @NonNull BottomNavigationView bottomNavView,
                                @NonNull DrawerLayout drawerLayout, @NonNull RecyclerView recyclerTenants,
                                @NonNull ChatToolbarBinding toolbar) {
        // The rootView argument goes to drawerLayout and the drawerLayout argument to rootDrawer;
        // inflate passes the same root for both, so the two fields refer to one view.
        this.drawerLayout = rootView;
        this.bottomNav = bottomNavView;
        this.rootDrawer = drawerLayout;
        this.tenantList = recyclerTenants;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ProviderHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must place getRoot() in a
        // window or parent.
        View rootView = inflater.inflate(R.layout.activity_provider_home, null, false);
        // id is set before every lookup, so on failure it still holds the id of the first view
        // that was not found.
        int id;
        id = R.id.base_status_bar;
        // base_status_bar, ivStatus, llOnlineStatus, sliderNavView and tvStatusDndAvailable are
        // checked for presence only; no field keeps them.
        BaseStatusBar baseStatusBar = (BaseStatusBar) ViewBindings.findChildViewById(rootView, id);
        if (baseStatusBar != null) {
            id = R.id.bottomNavView;
            BottomNavigationView bottomNavView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
            if (bottomNavView != null) {
                // The layout's root must be a DrawerLayout, or this cast throws
                // ClassCastException.
                DrawerLayout rootDrawer = (DrawerLayout) rootView;

                id = R.id.ivStatus;
                ImageView ivStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivStatus != null) {
                    id = R.id.llOnlineStatus;
                    LinearLayout llOnlineStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llOnlineStatus != null) {
                        id = R.id.recyclerTenants;
                        RecyclerView recyclerTenants = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                        if (recyclerTenants != null) {
                            id = R.id.sliderNavView;
                            NavigationView sliderNavView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                            if (sliderNavView != null) {
                                id = R.id.toolbar;
                                View toolbar = ViewBindings.findChildViewById(rootView, id);
                                if (toolbar != null) {
                                    // The toolbar view is wrapped in its own ChatToolbarBinding,
                                    // which is what the toolbar field holds.
                                    ChatToolbarBinding binding_toolbar = ChatToolbarBinding.bind(toolbar);

                                    id = R.id.tvStatusDndAvailable;
                                    TextView tvStatusDndAvailable = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvStatusDndAvailable != null) {
                                        return new ProviderHomeBinding(rootDrawer, bottomNavView,
                                                rootDrawer, recyclerTenants, binding_toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if recyclerTenants is missing, id still equals R.id.recyclerTenants, and
        // its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return drawerLayout;
    }

}
