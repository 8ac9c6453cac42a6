// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

public class RemoteDataTrackPublication {
    private final String trackSid;
    private final String trackName;
    private final boolean trackEnabled;
    private RemoteDataTrack track;

    public RemoteDataTrackPublication(String trackSid, String trackName, boolean trackEnabled) {
        this.trackSid = trackSid;
        this.trackName = trackName;
        this.trackEnabled = trackEnabled;
    }

    public String getTrackSid() { return trackSid; }

    public String getTrackName() { return trackName; }

    public boolean isTrackEnabled() { return trackEnabled; }

    public boolean isTrackSubscribed() { return track != null; }

    public RemoteDataTrack getRemoteDataTrack() { return track; }

    public RemoteDataTrack getTrack() { return track; }

    void subscribe(RemoteDataTrack track) { this.track = track; }
}
