/* Stand-in for Play services' ConnectionCallbacks under the shrunk name app.core.ClientBuilder takes (the served
 * interface: onConnected / onConnectionSuspended). */
package clientapi;

public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
}
