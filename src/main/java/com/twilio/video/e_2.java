/*
 * Runnable that captures an owner, three arguments and a kind code, the code passed last to the
 * constructor. On run it casts them and calls one of nine static callbacks. Fields c, e and d hold
 * the first, second and third argument, so each case must receive objects of the types its casts
 * expect or a ClassCastException follows.
 */
package com.twilio.video;

public final class e_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object e;
    public final Object d;

    public e_2(Object owner, Object first, Object second, Object third, int kind) {
        a = kind;
        b = owner;
        c = first;
        e = second;
        d = third;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object third = this.d;
        Object second = this.e;
        Object first = this.c;
        Object owner = this.b;
        // The kind code picks the callback to run.
        switch (kind) {
            // Kinds 0 to 2 take the participant first, a local track second and an exception
            // third.
            case 0:
                LocalParticipant$1.f((LocalParticipant$1) owner, (LocalParticipant) first, (LocalDataTrack) second,
                        (TwilioException) third);
                return;
            case 1:
                LocalParticipant$1.e((LocalParticipant$1) owner, (LocalParticipant) first, (LocalVideoTrack) second,
                        (TwilioException) third);
                return;
            case 2:
                LocalParticipant$1.d((LocalParticipant$1) owner, (LocalParticipant) first, (LocalAudioTrack) second,
                        (TwilioException) third);
                return;
            case 3:
                RemoteParticipant$1.v((RemoteParticipant$1) owner, (RemoteAudioTrackPublication) first, (RemoteParticipant) second,
                        (TwilioException) third);
                return;
            // Kinds 4, 6 and 7 take a priority second and the participant third; kinds 3, 5 and
            // the default instead put the participant second and an exception third.
            case 4:
                RemoteParticipant$1.w((RemoteParticipant$1) owner, (RemoteDataTrackPublication) first, (TrackPriority) second,
                        (RemoteParticipant) third);
                return;
            case 5:
                RemoteParticipant$1.m((RemoteParticipant$1) owner, (RemoteVideoTrackPublication) first, (RemoteParticipant) second,
                        (TwilioException) third);
                return;
            case 6:
                RemoteParticipant$1.u((RemoteParticipant$1) owner, (RemoteAudioTrackPublication) first, (TrackPriority) second,
                        (RemoteParticipant) third);
                return;
            case 7:
                RemoteParticipant$1.d((RemoteParticipant$1) owner, (RemoteVideoTrackPublication) first, (TrackPriority) second,
                        (RemoteParticipant) third);
                return;
            // Every kind outside 0 to 7 ends here.
            default:
                RemoteParticipant$1.b((RemoteParticipant$1) owner, (RemoteDataTrackPublication) first, (RemoteParticipant) second,
                        (TwilioException) third);
                return;
        }
    }
}
