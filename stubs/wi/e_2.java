/*
 * Stand-in for Play services' connection callbacks (com.google.android.gms.common.api.internal.ConnectionCallbacks,
 * served) under the shrunk name the module install client (moduleinstall.ModuleInstallClient) takes them by.
 */
package wi;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface e_2 extends ConnectionCallbacks {
}
