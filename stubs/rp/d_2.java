/* Stand-in for ktor's HttpClientEngineConfig (the app's shrunk copy under rp.d_2): the engine's
 * worker thread count and whether requests are pipelined on one connection. */
package rp;

public final class d_2 {
    public int threadsCount = 4;
    public boolean pipelining = false;
}
