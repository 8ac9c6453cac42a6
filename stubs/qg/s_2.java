/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.s_2: DefaultPlaybackSessionManager: c = the sessions by id, d = who is told when one finishes,
 * e = the current timeline, f = the id of the current session. b/c(eventTime) update the sessions for an event. */
package qg;

import java.util.HashMap;
import java.util.UUID;

public final class s_2 {
    public final HashMap<String, r_2> c = new HashMap<>();
    public w_2 d;
    public app.player.internal.z2_2 e;
    public String f;

    public s_2(w_2 listener) {
        this.d = listener;
    }

    /** updateSessions: the event's window gets a session (created once) and it becomes current. */
    public synchronized void b(b_2 eventTime) {
        r_2 session = null;
        for (r_2 candidate : c.values()) {
            if (candidate.windowIndex == eventTime.c) {
                session = candidate;
                break;
            }
        }
        if (session == null) {
            session = new r_2(UUID.randomUUID().toString(), eventTime.c);
            c.put(session.a, session);
        }
        session.e = true;
        if (f == null || !f.equals(session.a)) {
            f = session.a;
            session.f = true;
        }
    }

    /** updateSessions for an event that changes no timeline. */
    public synchronized void c(b_2 eventTime) {
        b(eventTime);
    }
}
