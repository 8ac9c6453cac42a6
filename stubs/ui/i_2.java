/* Stand-in for Play's InstallReferrerClient (not served here) under its shrunk name ui.i_2: a() ends the
 * connection to the store's referrer service. */
package ui;

public class i_2 {
    public boolean connected;

    public void a() {
        connected = false;
    }
}
