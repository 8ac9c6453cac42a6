/*
 * Runnable that holds a listener, a data track publication and its participant, and on run passes
 * all three to one of two static calls chosen by the kind code.
 */
package com.twilio.video;

public final class k_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteDataTrackPublication c;
    public final RemoteParticipant d;

    public k_2(RemoteParticipant$1 listener, RemoteDataTrackPublication publication, RemoteParticipant participant, int kind) {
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
        RemoteDataTrackPublication publication = this.c;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                RemoteParticipant$1.n(listener, publication, participant);
                return;
            // Any kind but 0 selects q.
            default:
                RemoteParticipant$1.q(listener, publication, participant);
                return;
        }
    }
}
