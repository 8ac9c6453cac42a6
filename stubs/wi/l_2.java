/*
 * Stand-in for Play services' connection failure listener
 * (com.google.android.gms.common.api.internal.OnConnectionFailedListener, served) under the shrunk name the
 * module install client (moduleinstall.ModuleInstallClient) takes it by.
 */
package wi;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public interface l_2 extends OnConnectionFailedListener {
}
