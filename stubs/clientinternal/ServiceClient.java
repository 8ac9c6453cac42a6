/* Stand-in for Play services' Api.Client under the shrunk name app.core.ClientBuilder builds (the served interface,
 * under this name). */
package clientinternal;

public interface ServiceClient extends com.google.android.gms.common.api.Api.Client {
}
