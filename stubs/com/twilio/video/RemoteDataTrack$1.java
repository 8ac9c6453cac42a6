// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the SDK's internal message listener of a remote data track (its anonymous class
// RemoteDataTrack$1). It holds the track's Listener; its static steps (a: a text message, b: a binary
// one, run by the com.twilio.video d_2 runnable) deliver each message to that Listener.
package com.twilio.video;

import java.nio.ByteBuffer;

public class RemoteDataTrack$1 {
    public final RemoteDataTrack.Listener listener;

    public RemoteDataTrack$1(RemoteDataTrack.Listener listener) {
        this.listener = listener;
    }

    public static void a(RemoteDataTrack$1 o, RemoteDataTrack track, String message) {
        o.listener.onMessage(track, message);
    }

    public static void b(RemoteDataTrack$1 o, RemoteDataTrack track, ByteBuffer message) {
        o.listener.onMessage(track, message);
    }
}
