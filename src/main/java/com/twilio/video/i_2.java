/*
 * Runnable that holds a listener, a data track publication, its track and its participant, and on
 * run passes them as publication, track, participant to one of two static calls. The constructor
 * chosen sets the kind code.
 */
package com.twilio.video;

public final class i_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteDataTrackPublication c;
    public final RemoteDataTrack e;
    public final RemoteParticipant d;

    /**
     * Track-before-participant parameter order sets kind 0, so run calls y.
     */
    public i_2(RemoteParticipant$1 listener, RemoteDataTrackPublication publication, RemoteDataTrack track, RemoteParticipant participant) {
        a = 0;
        this.b = listener;
        this.c = publication;
        this.e = track;
        this.d = participant;
    }

    /**
     * Participant-before-track order sets kind 1, so run calls i.
     */
    public i_2(RemoteParticipant$1 listener, RemoteDataTrackPublication publication, RemoteParticipant participant, RemoteDataTrack track) {
        a = 1;
        this.b = listener;
        this.c = publication;
        this.d = participant;
        this.e = track;
    }

    @Override
    public final void run() {
        int kind = this.a;
        RemoteDataTrackPublication publication = this.c;
        RemoteParticipant$1 listener = this.b;
        RemoteParticipant participant = this.d;
        RemoteDataTrack track = this.e;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                RemoteParticipant$1.y(listener, publication, track, participant);
                return;
            default:
                RemoteParticipant$1.i(listener, publication, track, participant);
                return;
        }
    }
}
