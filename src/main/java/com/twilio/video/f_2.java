/*
 * Runnable that holds a listener, a remote video track and its participant, and on run passes all
 * three to one of two static listener calls chosen by the kind code.
 */
package com.twilio.video;

public final class f_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteVideoTrack c;
    public final RemoteParticipant d;

    public f_2(RemoteParticipant$1 listener, RemoteVideoTrack track, RemoteParticipant participant, int kind) {
        a = kind;
        b = listener;
        c = track;
        d = participant;
    }

    @Override
    public final void run() {
        int kind = this.a;
        RemoteParticipant$1 listener = this.b;
        RemoteParticipant participant = this.d;
        RemoteVideoTrack track = this.c;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                RemoteParticipant$1.k(listener, track, participant);
                return;
            // Any kind except 0, negative ones included, selects j.
            default:
                RemoteParticipant$1.j(listener, track, participant);
                return;
        }
    }
}
