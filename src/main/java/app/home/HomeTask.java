/*
 * Runnable for the combined home activity, switched on type. Type 0 treats customerIndex as an
 * unread count for the chat badge. Any other type treats it as a list position, and when the
 * customer at that position differs from the one stored as selected, it posts a DispatchRunnable
 * in mode 29 to the UI thread with that customer.
 */
package app.home;

import com.d2d.mobile.model.tenants.Customer;
import com.d2d.mobile.screens.home.CombineProviderHomeActivity;

import app.core.FeatureFlags;
import com.d2d.mobile.database.AppDatabase;
import com.google.android.material.badge.BadgeDrawable;
import app.dispatch2.DispatchRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.tenants.TenantListAdapter;
import app.tenants.TenantsViewModel;

public final class HomeTask implements Runnable {
  public final int type;

  public final CombineProviderHomeActivity activity;

  public final int customerIndex;

  public HomeTask(CombineProviderHomeActivity activity, int customerIndex, int type) {
    this.type = type;
    this.activity = activity;
    this.customerIndex = customerIndex;
  }

  @Override
  public final void run() {
    switch (type) {
      case 0: {
        BadgeDrawable badge = activity.getChatBadge();
        if (badge != null) {
          // The badge shows only when the unread-count feature is on and the count is positive,
          // but the number is set even when hidden; for example, 0 hides the badge and stores 0.
          badge.setVisible(FeatureFlags.isUnreadCountEnabled() && customerIndex > 0);
        }
        BadgeDrawable badge1 = activity.getChatBadge();
        if (badge1 != null) {
          badge1.setNumber(customerIndex);
        }
        break;
      }
      default: {
        Customer current = AppDatabase.getInstance().customerDao().findSelected();
        TenantsViewModel tenantsViewModel = activity.tenantViewModel;
        TenantListAdapter adapter;
        Customer selected;
        if (tenantsViewModel != null && (adapter = tenantsViewModel.adapter) != null) {
          selected = adapter.getCustomer(customerIndex);
        } else {
          selected = null;
        }
        // A switch needs both the id and the unique code to differ, so a customer matching on
        // either counts as unchanged; a missing view model, adapter, list entry or stored
        // selection also means no switch.
        if (current != null && selected != null && current.getId() != selected.getId()
            && !Intrinsics.areEqual(current.getUnique_code(), selected.getUnique_code())) {
          activity.runOnUiThread(new DispatchRunnable(activity, 29, selected));
        }
        break;
      }
    }
  }
}
