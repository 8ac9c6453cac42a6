// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class RemoteDataTrack extends DataTrack {
    /** Receives the track's messages (text or binary). */
    public interface Listener {
        void onMessage(RemoteDataTrack remoteDataTrack, java.nio.ByteBuffer messageBuffer);

        void onMessage(RemoteDataTrack remoteDataTrack, String message);
    }

    private final String sid;

    public RemoteDataTrack(String sid, String name, boolean enabled) {
        super(name, enabled);
        this.sid = sid;
    }

    public String getSid() { return sid; }
}
