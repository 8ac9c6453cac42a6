// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class RemoteAudioTrack extends AudioTrack {
    private final String sid;

    public RemoteAudioTrack(String sid, String name, boolean enabled) {
        super(name, enabled);
        this.sid = sid;
    }

    public String getSid() { return sid; }

    private boolean playbackEnabled = true;

    public synchronized boolean isPlaybackEnabled() { return playbackEnabled; }

    public synchronized void enablePlayback(boolean enable) { playbackEnabled = enable; }
}
