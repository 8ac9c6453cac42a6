/*
 * Runnable that holds a listener, a video publication, its participant and its track, and on run
 * passes them in one fixed order to one of two static calls. Which constructor is used sets the
 * kind code; it is not passed in.
 */
package com.twilio.video;

public final class g_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteVideoTrackPublication c;
    public final RemoteParticipant d;
    public final RemoteVideoTrack e;

    /**
     * Participant-before-track parameter order selects kind 1, so run calls c.
     */
    public g_2(RemoteParticipant$1 listener, RemoteVideoTrackPublication publication, RemoteParticipant participant, RemoteVideoTrack track) {
        a = 1;
        this.b = listener;
        this.c = publication;
        this.d = participant;
        this.e = track;
    }

    /**
     * Track-before-participant order selects kind 0, so run calls p.
     */
    public g_2(RemoteParticipant$1 listener, RemoteVideoTrackPublication publication, RemoteVideoTrack track, RemoteParticipant participant) {
        a = 0;
        this.b = listener;
        this.c = publication;
        this.e = track;
        this.d = participant;
    }

    @Override
    public final void run() {
        int kind = this.a;
        RemoteVideoTrackPublication publication = this.c;
        RemoteParticipant$1 listener = this.b;
        RemoteParticipant participant = this.d;
        RemoteVideoTrack track = this.e;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                RemoteParticipant$1.p(listener, publication, participant, track);
                return;
            default:
                RemoteParticipant$1.c(listener, publication, participant, track);
                return;
        }
    }
}
