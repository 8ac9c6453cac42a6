/*
 * Runnable that holds a listener, a remote video publication and its participant, and on run
 * passes all three to one of four static calls chosen by the kind code.
 */
package com.twilio.video;

public final class j_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteVideoTrackPublication c;
    public final RemoteParticipant d;

    public j_2(RemoteParticipant$1 listener, RemoteVideoTrackPublication publication, RemoteParticipant participant, int kind) {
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
        RemoteVideoTrackPublication publication = this.c;
        // The kind code picks the callback to run.
        switch (kind) {
            // Kinds 0, 1 and 2 map to h, e and l; every other value, negative ones included, falls
            // to s.
            case 0:
                RemoteParticipant$1.h(listener, publication, participant);
                return;
            case 1:
                RemoteParticipant$1.e(listener, publication, participant);
                return;
            case 2:
                RemoteParticipant$1.l(listener, publication, participant);
                return;
            default:
                RemoteParticipant$1.s(listener, publication, participant);
                return;
        }
    }
}
