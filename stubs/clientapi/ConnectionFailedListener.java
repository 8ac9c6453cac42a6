/* Stand-in for Play services' OnConnectionFailedListener under the shrunk name app.core.ClientBuilder takes (the
 * served interface: onConnectionFailed). */
package clientapi;

public interface ConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
}
