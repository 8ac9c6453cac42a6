// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

public class RemoteParticipant implements Participant {
    public interface Listener {
        void onAudioTrackPublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackUnpublished(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackSubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onAudioTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TwilioException twilioException);

        void onAudioTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, RemoteAudioTrack remoteAudioTrack);

        void onVideoTrackPublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackUnpublished(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onVideoTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TwilioException twilioException);

        void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

        void onDataTrackPublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackUnpublished(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication);

        void onDataTrackSubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onDataTrackSubscriptionFailed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TwilioException twilioException);

        void onDataTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, RemoteDataTrack remoteDataTrack);

        void onAudioTrackEnabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onAudioTrackDisabled(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication);

        void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

        default void onNetworkQualityLevelChanged(RemoteParticipant remoteParticipant, NetworkQualityLevel networkQualityLevel) {
        }

        default void onVideoTrackSwitchedOff(RemoteParticipant remoteParticipant, RemoteVideoTrack remoteVideoTrack) {
        }

        default void onVideoTrackSwitchedOn(RemoteParticipant remoteParticipant, RemoteVideoTrack remoteVideoTrack) {
        }

        default void onAudioTrackPublishPriorityChanged(RemoteParticipant remoteParticipant, RemoteAudioTrackPublication remoteAudioTrackPublication, TrackPriority trackPriority) {
        }

        default void onVideoTrackPublishPriorityChanged(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, TrackPriority trackPriority) {
        }

        default void onDataTrackPublishPriorityChanged(RemoteParticipant remoteParticipant, RemoteDataTrackPublication remoteDataTrackPublication, TrackPriority trackPriority) {
        }
    }

    private final String sid;
    private final String identity;
    private final List<RemoteAudioTrackPublication> audioTracks = new ArrayList<>();
    private final List<RemoteVideoTrackPublication> videoTracks = new ArrayList<>();
    /**
     * Nothing in this stub adds to this list, so getRemoteDataTracks stays empty, while the Twilio
     * SDK lists each data track the remote participant publishes.
     */
    private final List<RemoteDataTrackPublication> dataTracks = new ArrayList<>();
    private Listener listener;
    private boolean connected = true;
    /**
     * Stays unknown until updateNetworkQuality is called from this package; the Twilio SDK updates
     * it from the service's network quality reports.
     */
    private NetworkQualityLevel networkQualityLevel = NetworkQualityLevel.NETWORK_QUALITY_LEVEL_UNKNOWN;

    public RemoteParticipant(String sid, String identity) {
        this.sid = sid;
        this.identity = identity;
    }

    @Override
    public String getSid() { return sid; }

    @Override
    public String getIdentity() { return identity; }

    @Override
    public NetworkQualityLevel getNetworkQualityLevel() { return networkQualityLevel; }

    public boolean isConnected() { return connected; }

    void setConnected(boolean connected) { this.connected = connected; }

    public void setListener(Listener listener) { this.listener = listener; }

    public List<RemoteAudioTrackPublication> getRemoteAudioTracks() { return new ArrayList<>(audioTracks); }

    public List<RemoteVideoTrackPublication> getRemoteVideoTracks() { return new ArrayList<>(videoTracks); }

    public List<RemoteDataTrackPublication> getRemoteDataTracks() { return new ArrayList<>(dataTracks); }

    /** Publishes and subscribes a video track of this participant, as the service would announce it. */
    public void addVideoTrack(RemoteVideoTrackPublication publication, RemoteVideoTrack track) {
        // Publishing and subscribing happen at once with no chance of failure, so
        // onVideoTrackSubscriptionFailed is never called; the Twilio SDK reports publication and
        // subscription as separate events as the service acts on them.
        videoTracks.add(publication);
        if (listener != null) listener.onVideoTrackPublished(this, publication);
        publication.subscribe(track);
        if (listener != null) listener.onVideoTrackSubscribed(this, publication, track);
    }

    /** Publishes and subscribes an audio track of this participant. */
    public void addAudioTrack(RemoteAudioTrackPublication publication, RemoteAudioTrack track) {
        // As with video, audio publication and subscription are immediate and never fail here.
        audioTracks.add(publication);
        if (listener != null) listener.onAudioTrackPublished(this, publication);
        publication.subscribe(track);
        if (listener != null) listener.onAudioTrackSubscribed(this, publication, track);
    }

    void updateNetworkQuality(NetworkQualityLevel level) {
        networkQualityLevel = level;
        if (listener != null) listener.onNetworkQualityLevelChanged(this, level);
    }
}
