// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LocalParticipant implements Participant {
    public interface Listener {
        void onAudioTrackPublished(LocalParticipant localParticipant, LocalAudioTrackPublication localAudioTrackPublication);

        void onAudioTrackPublicationFailed(LocalParticipant localParticipant, LocalAudioTrack localAudioTrack, TwilioException twilioException);

        void onVideoTrackPublished(LocalParticipant localParticipant, LocalVideoTrackPublication localVideoTrackPublication);

        void onVideoTrackPublicationFailed(LocalParticipant localParticipant, LocalVideoTrack localVideoTrack, TwilioException twilioException);

        void onDataTrackPublished(LocalParticipant localParticipant, LocalDataTrackPublication localDataTrackPublication);

        void onDataTrackPublicationFailed(LocalParticipant localParticipant, LocalDataTrack localDataTrack, TwilioException twilioException);

        default void onNetworkQualityLevelChanged(LocalParticipant localParticipant, NetworkQualityLevel networkQualityLevel) {
        }
    }

    /**
     * The sid is made up locally from a random UUID when the object is created. In the SDK, the
     * participant's sid is assigned by the room it connects to.
     */
    private final String sid = "PA" + UUID.randomUUID().toString().replace("-", "");
    private final String identity;
    private final List<LocalAudioTrackPublication> audioTracks = new ArrayList<>();
    private final List<LocalVideoTrackPublication> videoTracks = new ArrayList<>();
    private final List<LocalDataTrackPublication> dataTracks = new ArrayList<>();
    private Listener listener;
    private EncodingParameters encodingParameters;
    private NetworkQualityLevel networkQualityLevel = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN;

    LocalParticipant(String identity) { this.identity = identity; }

    @Override
    public String getSid() { return sid; }

    @Override
    public String getIdentity() { return identity; }

    @Override
    public NetworkQualityLevel getNetworkQualityLevel() { return networkQualityLevel; }

    public void setListener(Listener listener) { this.listener = listener; }

    public void setEncodingParameters(EncodingParameters encodingParameters) { this.encodingParameters = encodingParameters; }

    public EncodingParameters getEncodingParameters() { return encodingParameters; }

    public List<LocalAudioTrackPublication> getLocalAudioTracks() { return new ArrayList<>(audioTracks); }

    public List<LocalVideoTrackPublication> getLocalVideoTracks() { return new ArrayList<>(videoTracks); }

    public List<LocalDataTrackPublication> getLocalDataTracks() { return new ArrayList<>(dataTracks); }

    /**
     * Track sids are likewise generated locally, one fresh UUID per publishTrack call. In the SDK,
     * a track's sid is assigned by the server once the publication is accepted.
     */
    private static String trackSid() { return "MT" + UUID.randomUUID().toString().replace("-", ""); }

    /**
     * Publishing here is synchronous and cannot fail: the publication is stored and the listener,
     * if any, is called before the method returns. The result is always true, even for a released
     * track. Publishing the same track twice adds a second publication with a new sid. In the SDK,
     * publishing is asynchronous, and success or failure arrives later through the listener.
     */
    public boolean publishTrack(LocalAudioTrack track) {
        LocalAudioTrackPublication publication = new LocalAudioTrackPublication(trackSid(), track);
        audioTracks.add(publication);
        if (listener != null) listener.onAudioTrackPublished(this, publication);
        return true;
    }

    public boolean publishTrack(LocalVideoTrack track) {
        LocalVideoTrackPublication publication = new LocalVideoTrackPublication(trackSid(), track);
        videoTracks.add(publication);
        if (listener != null) listener.onVideoTrackPublished(this, publication);
        return true;
    }

    public boolean publishTrack(LocalDataTrack track) {
        LocalDataTrackPublication publication = new LocalDataTrackPublication(trackSid(), track);
        dataTracks.add(publication);
        if (listener != null) listener.onDataTrackPublished(this, publication);
        return true;
    }

    public boolean unpublishTrack(LocalAudioTrack track) {
        return audioTracks.removeIf(p -> p.getLocalAudioTrack() == track);
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        return videoTracks.removeIf(p -> p.getLocalVideoTrack() == track);
    }

    public boolean unpublishTrack(LocalDataTrack track) {
        return dataTracks.removeIf(p -> p.getLocalDataTrack() == track);
    }

    /**
     * The level stays NETWORK_QUALITY_LEVEL_UNKNOWN until this package-private method is called.
     * In the SDK, level changes are reported by the server.
     */
    void updateNetworkQuality(NetworkQualityLevel level) {
        networkQualityLevel = level;
        if (listener != null) listener.onNetworkQualityLevelChanged(this, level);
    }
}
