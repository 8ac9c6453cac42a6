/* Stand-in for ktor's HttpClient (io.ktor.client.HttpClient, the app's shrunk copy under pp.c_2): the
 * client's configuration and its request (b) and response (c) pipelines, on which the default body
 * transformers (app.socket.FunctionSingleton kind 8) are installed. */
package pp;

public final class c_2 {
    public final d_2 config;
    public final Pipeline b = new Pipeline(up.e_2.PHASES);
    public final Pipeline c = new Pipeline(vp.e_2.PHASES);

    public c_2(d_2 config) {
        this.config = config;
    }
}
