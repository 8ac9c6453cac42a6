/* Stand-in for ktor's HttpClient (io.ktor.client.HttpClient, the app's shrunk copy under pp.c_2): the
 * real client from the registry's ktor (client) that the requests go through, with the configuration
 * it was built with, and the request (b) and response (c) pipelines on which the shrunk copy's
 * default body transformers are installed (app.socket.FunctionSingleton kind 8). */
package pp;

import io.ktor.client.HttpClient;

public final class c_2 {
    public final d_2 config;
    public final HttpClient client;
    public final Pipeline b = new Pipeline(up.e_2.PHASES);
    public final Pipeline c = new Pipeline(vp.e_2.PHASES);

    public c_2(d_2 config, HttpClient client) {
        this.config = config;
        this.client = client;
    }
}
