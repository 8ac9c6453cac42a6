/* Stand-in for Play services' Api.ApiOptions under the shrunk name app.core.ClientBuilder takes (the served
 * interface, under this name). */
package clientapi;

public interface ApiOptions extends com.google.android.gms.common.api.Api.ApiOptions {
}
