// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class LocalVideoTrackPublication {
    private final String trackSid;
    private final LocalVideoTrack track;

    public LocalVideoTrackPublication(String trackSid, LocalVideoTrack track) {
        this.trackSid = trackSid;
        this.track = track;
    }

    public String getTrackSid() { return trackSid; }

    public String getTrackName() { return track.getName(); }

    public boolean isTrackEnabled() { return track.isEnabled(); }

    public LocalVideoTrack getLocalVideoTrack() { return track; }
}
