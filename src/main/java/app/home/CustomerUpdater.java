/*
 * Property-change callback that, when the global customersChanged flag is set, asks the host
 * activity's tenant view model to reload its customers. The type given at construction picks the
 * class the host is cast to: 0 the combined home activity, any other value the provider home
 * activity. Any failure is logged and not rethrown, including a host of the wrong class.
 */
package app.home;


import app.util.GlobalState;
import com.d2d.mobile.screens.home.CombineProviderHomeActivity;
import com.d2d.mobile.screens.home.ProviderHomeActivity;

import app.common.ProviderBaseActivity;
import app.tenants.TenantsViewModel;
import app.logging.ErrorLogger;

public final class CustomerUpdater extends androidx.databinding.Observable.OnPropertyChangedCallback {
  public final int type;

  public final ProviderBaseActivity host;

  public CustomerUpdater(ProviderBaseActivity host, int type) {
    super();
    this.type = type;
    this.host = host;
  }

  @Override
  public final void onPropertyChanged(androidx.databinding.Observable sender, int field) {
    // The sender and field id are ignored, so every property change on the observed object repeats
    // this flag check.
    switch (type) {
      case 0: {
        try {
          if (GlobalState.customersChanged) {
            TenantsViewModel tenantsViewModel = ((CombineProviderHomeActivity) host).tenantViewModel;
            if (tenantsViewModel != null) {
              tenantsViewModel.updateCustomers();
            }
          }
        } catch (Exception e) {
          ErrorLogger.log("Combine updateCustomers error: ", e, false);
        }
        break;
      }
      default: {
        try {
          if (GlobalState.customersChanged) {
            TenantsViewModel tenantsViewModel = ((ProviderHomeActivity) host).tenantViewModel;
            if (tenantsViewModel != null) {
              tenantsViewModel.updateCustomers();
            }
          }
        } catch (Exception e) {
          ErrorLogger.log("updateCustomers error: ", e, false);
        }
        break;
      }
    }
  }
}
