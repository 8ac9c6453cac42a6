/* Stand-in for Play services' ClientSettings (served, final) under the shrunk name app.core.ClientBuilder takes:
 * it carries the served settings to the client being built. */
package clientinternal;

public final class ClientSettings {
    public final com.google.android.gms.common.internal.ClientSettings settings;

    public ClientSettings(com.google.android.gms.common.internal.ClientSettings settings) {
        this.settings = settings;
    }
}
