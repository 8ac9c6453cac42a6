/*
 * Click handler for the combined home activity, with behaviour chosen by type. Type 0 toggles the
 * start drawer when the current destination is a top-level screen (patients, chat, encounters,
 * waiting or settings) and otherwise goes back. Type 1 opens the online status popup once the
 * provider view model exists. Any other type navigates to the all-alerts screen with the slide
 * transition. Each branch does nothing while the controller or view model it needs is null.
 */
package app.home;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.d2d.mobile.screens.home.CombineProviderHomeActivity;
import com.mdstelehealth.provider.R;

import app.common.AppUtils;

public final class HomeClickHandler implements View.OnClickListener {
  public final int type;

  public final CombineProviderHomeActivity activity;

  public HomeClickHandler(CombineProviderHomeActivity activity, int type) {
    this.type = type;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        NavController navController = activity.navController;
        if (navController != null) {
          // Outside the top-level screens the button acts as back
          NavDestination destination = navController.getCurrentDestination();
          // Each check rereads the current destination, and a null destination counts as not
          // top-level, so a click with no destination goes back.
          if (destination == null || destination.getId() != R.id.navigation_patients) {
            NavDestination destination1 = navController.getCurrentDestination();
            if (destination1 == null || destination1.getId() != R.id.navigation_chat) {
              NavDestination destination2 = navController.getCurrentDestination();
              if (destination2 == null || destination2.getId() != R.id.navigation_encounters) {
                NavDestination destination3 = navController.getCurrentDestination();
                if (destination3 == null || destination3.getId() != R.id.navigation_waiting) {
                  NavDestination destination4 = navController.getCurrentDestination();
                  if (destination4 == null || destination4.getId() != R.id.navigation_settings) {
                    activity.onBackPressed();
                    return;
                  }
                }
              }
            }
          }
          // 8388611 is Gravity.START
          boolean drawerOpen = activity.getBinding().drawerLayout.isDrawerOpen(8388611);
          // If the drawer is open, closeDrawers closes every open drawer, not only the start one.
          if (drawerOpen) {
            activity.getBinding().drawerLayout.closeDrawers();
          } else {
            activity.getBinding().drawerLayout.openDrawer(8388611);
          }
        }
        break;
      }
      case 1: {
        if (activity.providerViewModel != null) {
          HomeViewModel.showOnlineStatusPopup(activity, view);
        }
        break;
      }
      // Also handles type 2, which NavigationListener installs on the patients screen as the
      // alerts click listener.
      default: {
        NavController navController = activity.navController;
        if (navController != null) {
          navController.navigate(R.id.navigation_allalerts, null, AppUtils.getSlideTransitionOptions());
        }
        break;
      }
    }
  }
}
