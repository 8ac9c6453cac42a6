/*
 * Handles clicks on views of ProviderHomeActivity, with a mode fixed at construction choosing one
 * of three actions. Mode 0 reloads customers and then either toggles the navigation drawer or goes
 * back, depending on the current navigation destination. Mode 1 shows the online-status popup
 * anchored on the clicked view. Any other mode navigates to the all-alerts destination with slide
 * transitions. Each action reads the activity's fields when the click happens, so if navController
 * or providerViewModel is still null, that click does nothing.
 */
package app.home;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.d2d.mobile.screens.chat.encounter_notes.encounter_list.EncounterListFragment;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.mdstelehealth.provider.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.tenants.TenantsViewModel;
import app.common.AppFlags;
import app.common.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The listener reads navController, tenantViewModel and providerViewModel through this
     * reference at click time, so it sees values assigned after it was built.
     */
    public final ProviderHomeActivity activity;

    @Override
    public final void onClick(final View view) {
        int mode = this.mode;
        ProviderHomeActivity mActivity = this.activity;
        switch (mode) {
            case 0: {
                final int defaultflg = ProviderHomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                NavController navController = mActivity.navController;
                if (navController != null) {
                    TenantsViewModel tenantViewModel = mActivity.tenantViewModel;
                    if (tenantViewModel != null) {
                        // This runs on every mode-0 click that has a navController, before the
                        // destination is checked, so customers reload whether the click ends up
                        // toggling the drawer or going back.
                        tenantViewModel.loadCustomers();
                    }
                    NavDestination destination1 = navController.getCurrentDestination();
                    int matched = 1;
                    // The nested checks form an OR over five destinations: patients, settings,
                    // waiting, chat and encounters. If the current destination is any of the first
                    // four, control skips to the drawer toggle. A null destination matches none of
                    // them.
                    if ((destination1 != null && destination1.getId() == R.id.navigation_patients ? 1 : 0) == 0) {
                        NavDestination destination2 = navController.getCurrentDestination();
                        if ((destination2 != null && destination2.getId() == R.id.navigation_settings ? 1 : 0) == 0) {
                            NavDestination destination3 = navController.getCurrentDestination();
                            if ((destination3 != null && destination3.getId() == R.id.navigation_waiting ? 1 : 0) == 0) {
                                NavDestination destination4 = navController.getCurrentDestination();
                                if ((destination4 != null && destination4.getId() == R.id.navigation_chat ? 1 : 0) == 0) {
                                    NavDestination destination5 = navController.getCurrentDestination();
                                    // Encounters is the last candidate, and failing it means the
                                    // click acts as back navigation. For example, on a destination
                                    // outside the five, the button goes back instead of opening
                                    // the drawer.
                                    if ((destination5 == null || destination5.getId() != R.id.navigation_encounters ? 0 : matched) == 0) {
                                        mActivity.onBackPressed();
                                        return;
                                    }
                                    EncounterListFragment.Companion.getClass();
                                    // On the encounters destination, the drawer toggles only when
                                    // EncounterListFragment's static shouldShowToolbar is true.
                                    // Otherwise the click also goes back.
                                    if (!EncounterListFragment.shouldShowToolbar) {
                                        mActivity.onBackPressed();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // The same gravity value is used here and in openDrawer below, so the test and
                    // the open both refer to the same drawer.
                    boolean drawerOpen = mActivity.getBinding().drawerLayout.isDrawerOpen(8388611);
                    if (drawerOpen) {
                        // closeDrawers closes every open drawer, not only the one tested above.
                        mActivity.getBinding().drawerLayout.closeDrawers();
                    }
                    else {
                        mActivity.getBinding().drawerLayout.openDrawer(8388611);
                    }
                }
                return;
            }
            case 1: {
                final int defaultflg2 = ProviderHomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                // The popup is shown only when providerViewModel exists, even though the popup
                // call itself receives only the activity and the view.
                if (mActivity.providerViewModel != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    HomeViewModel.showOnlineStatusPopup(mActivity, view);
                    return;
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(mActivity, "this$0");
                NavController navController2 = mActivity.navController;
                if (navController2 != null) {
                    final boolean enabled = AppFlags.enabled;
                    // Passing null arguments means the alerts destination gets no bundle. The
                    // slide animation options come from AppUtils.
                    navController2.navigate(R.id.navigation_allalerts, null, AppUtils.getSlideTransitionOptions());
                    return;
                }
            }
        }
    }

    /**
     * The activity comes first and the mode second. Neither argument is validated here, and the
     * activity is only checked when a click arrives.
     */
    public HomeClickListener(final ProviderHomeActivity mActivity, final int mode) {
        this.mode = mode;
        this.activity = mActivity;
    }
}
