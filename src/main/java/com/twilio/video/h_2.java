/*
 * Runnable that holds a listener, a remote audio publication and its participant, and on run
 * passes all three to one of four static calls chosen by the kind code.
 */
package com.twilio.video;

public final class h_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteAudioTrackPublication c;
    public final RemoteParticipant d;

    public h_2(RemoteParticipant$1 listener, RemoteAudioTrackPublication publication, RemoteParticipant participant, int kind) {
        a = kind;
        b = listener;
        c = publication;
        d = participant;
    }

    @Override
    public final void run() {
        int kind = this.a;
        RemoteParticipant$1 listener = this.b;
        RemoteParticipant participant = this.d;
        RemoteAudioTrackPublication publication = this.c;
        // The kind code picks the callback to run.
        switch (kind) {
            // Kinds 0, 1 and 2 map to a, f and g; every other value, negative ones included, falls
            // to t.
            case 0:
                RemoteParticipant$1.a(listener, publication, participant);
                return;
            case 1:
                RemoteParticipant$1.f(listener, publication, participant);
                return;
            case 2:
                RemoteParticipant$1.g(listener, publication, participant);
                return;
            default:
                RemoteParticipant$1.t(listener, publication, participant);
                return;
        }
    }
}
