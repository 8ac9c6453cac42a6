/*
 * Stand-in for Play services' ClientSettings (served, final) under the shrunk name the module install
 * client (moduleinstall.ModuleInstallClient) is made with: it carries the served settings to GmsClient.
 */
package xi;

import com.google.android.gms.common.internal.ClientSettings;

public final class d_2 {
    public final ClientSettings settings;

    public d_2(ClientSettings settings) {
        this.settings = settings;
    }
}
