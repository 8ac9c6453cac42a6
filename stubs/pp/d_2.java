/* Stand-in for ktor's HttpClientConfig (the app's shrunk copy under pp.d_2): whether non-2xx answers
 * fail a call and whether redirects are followed. */
package pp;

public final class d_2 {
    public boolean expectSuccess = false;
    public boolean followRedirects = true;
}
