/* Stand-in for ktor's HttpRequestBuilder (io.ktor.client.request) under the shrunk name up.c_2 the app's
 * copy of ktor's request blocks uses (app/patients/flow/UrlSetter): a, the URL being built (xp.t_2 over
 * the served io.ktor.http.URLBuilder); b, the request method (GET until a block sets another). */
package up;

public class c_2 {
    public final xp.t_2 a = new xp.t_2();
    public xp.n_2 b = xp.n_2.b;
}
