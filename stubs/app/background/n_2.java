/*
 * Stand-in for the CleverTap SDK's inbox controller (CTInboxController, not served) under the shrunk
 * name app.background.InboxDbTask works through: a is the user whose messages it holds, c the database
 * adapter (k9.b_2) the changes go to.
 */
package app.background;

public final class n_2 {
    public final String a;
    public final Object c;

    public n_2(String userId, Object dbAdapter) {
        this.a = userId;
        this.c = dbAdapter;
    }
}
