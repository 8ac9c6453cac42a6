/*
 * Runnable that holds a listener, an audio publication, its track and its participant, and on run
 * passes them as publication, track, participant to one of two static calls. The constructor
 * chosen sets the kind code.
 */
package com.twilio.video;

public final class l_2 implements Runnable {
    public final int a;
    public final RemoteParticipant$1 b;
    public final RemoteAudioTrackPublication c;
    public final RemoteAudioTrack e;
    public final RemoteParticipant d;

    /**
     * Track-before-participant parameter order sets kind 0, so run calls x.
     */
    public l_2(RemoteParticipant$1 listener, RemoteAudioTrackPublication publication, RemoteAudioTrack track, RemoteParticipant participant) {
        a = 0;
        this.b = listener;
        this.c = publication;
        this.e = track;
        this.d = participant;
    }

    /**
     * Participant-before-track order sets kind 1, so run calls o.
     */
    public l_2(RemoteParticipant$1 listener, RemoteAudioTrackPublication publication, RemoteParticipant participant, RemoteAudioTrack track) {
        a = 1;
        this.b = listener;
        this.c = publication;
        this.d = participant;
        this.e = track;
    }

    @Override
    public final void run() {
        int kind = this.a;
        RemoteAudioTrackPublication publication = this.c;
        RemoteParticipant$1 listener = this.b;
        RemoteParticipant participant = this.d;
        RemoteAudioTrack track = this.e;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                RemoteParticipant$1.x(listener, publication, track, participant);
                return;
            default:
                RemoteParticipant$1.o(listener, publication, track, participant);
                return;
        }
    }
}
