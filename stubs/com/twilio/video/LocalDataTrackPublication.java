// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class LocalDataTrackPublication {
    private final String trackSid;
    private final LocalDataTrack track;

    public LocalDataTrackPublication(String trackSid, LocalDataTrack track) {
        this.trackSid = trackSid;
        this.track = track;
    }

    public String getTrackSid() { return trackSid; }

    public String getTrackName() { return track.getName(); }

    public boolean isTrackEnabled() { return track.isEnabled(); }

    public LocalDataTrack getLocalDataTrack() { return track; }
}
