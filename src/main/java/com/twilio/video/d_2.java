/*
 * Runnable that stores an owner, two arguments and a kind code, then on run casts them and calls
 * one of seven static callbacks. The generic constructor puts its first argument in d and its
 * second in c, and every case reads them in those roles.
 */
package com.twilio.video;

import java.nio.ByteBuffer;

public final class d_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object d;
    public final Object c;

    public d_2(int kind, Object owner, Object first, Object second) {
        a = kind;
        b = owner;
        d = first;
        c = second;
    }

    /**
     * Fixes kind 3 and stores the participant in c and the level in d, the slots from which case 3
     * reads them.
     */
    public d_2(LocalParticipant$1 owner, LocalParticipant participant, NetworkQualityLevel level) {
        a = 3;
        this.b = owner;
        this.c = participant;
        d = level;
    }

    @Override
    public final void run() {
        int kind = this.a;
        Object second = this.c;
        Object first = d;
        Object owner = this.b;
        // The kind code picks the callback to run.
        switch (kind) {
            case 0:
                LocalParticipant$1.g((LocalParticipant$1) owner, (LocalVideoTrackPublication) first, (LocalParticipant) second);
                return;
            case 1:
                LocalParticipant$1.b((LocalParticipant$1) owner, (LocalAudioTrackPublication) first, (LocalParticipant) second);
                return;
            case 2:
                LocalParticipant$1.c((LocalParticipant$1) owner, (LocalDataTrackPublication) first, (LocalParticipant) second);
                return;
            case 3:
                LocalParticipant$1.a((LocalParticipant$1) owner, (LocalParticipant) second, (NetworkQualityLevel) first);
                return;
            case 4:
                RemoteDataTrack$1.a((RemoteDataTrack$1) owner, (RemoteDataTrack) first, (String) second);
                return;
            case 5:
                RemoteDataTrack$1.b((RemoteDataTrack$1) owner, (RemoteDataTrack) first, (ByteBuffer) second);
                return;
            // Kinds 6 and above, or negative ones, reach this call with first as the participant
            // and second as the level.
            default:
                RemoteParticipant$1.r((RemoteParticipant$1) owner, (RemoteParticipant) first, (NetworkQualityLevel) second);
                return;
        }
    }
}
