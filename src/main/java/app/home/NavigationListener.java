/*
 * Destination-change listener that keeps the home activity's action bar in step with navigation.
 * Type 0 casts the host to the combined home activity and any other type to the provider home
 * activity. Each branch first shows the action bar, then sets a title from a label looked up by
 * key through AppUtils.getLabel. For top-level screens it also marks the activity as top level and
 * shows the drawer icon. A destination not listed in a branch leaves the title and flags
 * unchanged.
 */
package app.home;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import androidx.appcompat.app.ActionBar;

import com.d2d.mobile.screens.home.CombineProviderHomeActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;
import com.mdstelehealth.provider.R;

import app.common.AppUtils;
import app.common.ProviderBaseActivity;

public final class NavigationListener implements NavController.OnDestinationChangedListener {
  public final int type;

  public final ProviderBaseActivity host;

  public NavigationListener(ProviderBaseActivity host, int type) {
    this.type = type;
    this.host = host;
  }

  @Override
  public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
    switch (type) {
      case 0: {
        // The cast is unchecked, and a type 0 listener on any other host throws ClassCastException
        // out of the navigation callback, since nothing here catches it.
        CombineProviderHomeActivity activity = (CombineProviderHomeActivity) host;
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
          // Called on every change, before the title is set, so a hidden action bar never carries
          // over to the new destination.
          supportActionBar.show();
        }
        int id = destination.getId();
        // Patients is the only destination in this branch that also refreshes the menu and rebinds
        // the alerts button, here to HomeClickHandler type 2, whose default branch opens all
        // alerts.
        if (id == R.id.navigation_patients) {
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "patients") + CombineProviderHomeActivity.getTitleSuffix(activity));
          activity.updateToolbar();
          activity.updateMenu();
          activity.showDrawerIcon();
          activity.setAlertsClickListener(new HomeClickHandler(activity, 2));
        } else if (id == R.id.navigation_patient_detail) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "patient_details"));
          activity.updateToolbar();
        } else if (id == R.id.navigation_chat) {
          // Chat, waiting and encounters set a suffixed title and the drawer icon but skip
          // updateToolbar, unlike patients and patient details.
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "chats") + CombineProviderHomeActivity.getTitleSuffix(activity));
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_waiting) {
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "waiting_rooms") + CombineProviderHomeActivity.getTitleSuffix(activity));
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_encounters) {
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "encounters") + CombineProviderHomeActivity.getTitleSuffix(activity));
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_settings) {
          activity.isTopLevelScreen = true;
          // Settings uses the "more" label with no title suffix.
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "more"));
          activity.showDrawerIcon();
        }
        break;
      }
      default: {
        // Same unchecked cast as in type 0, here to the provider home activity.
        ProviderHomeActivity activity = (ProviderHomeActivity) host;
        ActionBar supportActionBar = activity.getSupportActionBar();
        if (supportActionBar != null) {
          supportActionBar.show();
        }
        int id = destination.getId();
        if (id == R.id.navigation_allalerts) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "all_current_alerts"));
          activity.updateToolbar();
        } else if (id == R.id.navigation_alerts) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "alerts"));
          activity.updateToolbar();
        } else if (id == R.id.navigation_patients) {
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "patients") + ProviderHomeActivity.getTitleSuffix(activity));
          activity.updateToolbar();
          activity.updateMenu();
          activity.showDrawerIcon();
          // In this branch the alerts button is rebound to HomeClickListener rather than
          // HomeClickHandler.
          activity.setAlertsClickListener(new HomeClickListener(activity, 2));
        } else if (id == R.id.navigation_patient_detail) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "patient_details"));
          activity.updateToolbar();
        } else if (id == R.id.navigation_settings) {
          // In this branch settings sets no title and calls no updateToolbar, so the previous
          // screen's title stays.
          activity.isTopLevelScreen = true;
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_appointments) {
          // Appointments gets a suffixed title but is neither marked top level nor given the
          // drawer icon.
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "appointments") + ProviderHomeActivity.getTitleSuffix(activity));
          activity.updateToolbar();
        } else if (id == R.id.navigation_encounters) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "encounters") + ProviderHomeActivity.getTitleSuffix(activity));
          activity.isTopLevelScreen = true;
          activity.updateToolbar();
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_waiting) {
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "waiting_rooms") + ProviderHomeActivity.getTitleSuffix(activity));
          activity.isTopLevelScreen = true;
          activity.updateToolbar();
          activity.showDrawerIcon();
        } else if (id == R.id.navigation_chat) {
          activity.isTopLevelScreen = true;
          activity.setToolbarTitle(0, AppUtils.getLabel(activity, "chats") + ProviderHomeActivity.getTitleSuffix(activity));
          activity.updateToolbar();
          activity.showDrawerIcon();
        }
        break;
      }
    }
  }
}
