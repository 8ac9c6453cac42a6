/*
 * Keeps the constructor's client in a final field; nothing more.
 */
package app.patients.flow;

public final class FlowSource {
    public final pp.c_2 httpClient;

    public FlowSource(pp.c_2 httpClient) {
        this.httpClient = httpClient;
    }
}
