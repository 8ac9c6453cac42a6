// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * build() only copies the builder's fields and checks nothing, so an options object can carry
 * released local tracks. The SDK instead rejects a released local track when build() is called.
 */
public class ConnectOptions {
    public final String accessToken;
    public final String roomName;
    public final List<LocalAudioTrack> audioTracks;
    public final List<LocalVideoTrack> videoTracks;
    public final List<LocalDataTrack> dataTracks;
    public final List<AudioCodec> preferredAudioCodecs;
    public final List<VideoCodec> preferredVideoCodecs;
    public final EncodingParameters encodingParameters;
    public final boolean networkQualityEnabled;
    public final NetworkQualityConfiguration networkQualityConfiguration;
    public final boolean automaticSubscription;
    public final boolean dominantSpeakerEnabled;

    private ConnectOptions(Builder builder) {
        accessToken = builder.accessToken;
        roomName = builder.roomName;
        audioTracks = builder.audioTracks;
        videoTracks = builder.videoTracks;
        dataTracks = builder.dataTracks;
        preferredAudioCodecs = builder.preferredAudioCodecs;
        preferredVideoCodecs = builder.preferredVideoCodecs;
        encodingParameters = builder.encodingParameters;
        networkQualityEnabled = builder.networkQualityEnabled;
        networkQualityConfiguration = builder.networkQualityConfiguration;
        automaticSubscription = builder.automaticSubscription;
        dominantSpeakerEnabled = builder.dominantSpeakerEnabled;
    }

    public static class Builder {
        private final String accessToken;
        private String roomName = "";
        private List<LocalAudioTrack> audioTracks = new ArrayList<>();
        private List<LocalVideoTrack> videoTracks = new ArrayList<>();
        private List<LocalDataTrack> dataTracks = new ArrayList<>();
        private List<AudioCodec> preferredAudioCodecs = new ArrayList<>();
        private List<VideoCodec> preferredVideoCodecs = new ArrayList<>();
        private EncodingParameters encodingParameters;
        private boolean networkQualityEnabled;
        private NetworkQualityConfiguration networkQualityConfiguration;
        private boolean automaticSubscription = true;
        private boolean dominantSpeakerEnabled;

        public Builder(String accessToken) {
            if (accessToken == null) throw new NullPointerException("accessToken must not be null");
            this.accessToken = accessToken;
        }

        public Builder roomName(String roomName) { this.roomName = roomName; return this; }

        public Builder audioTracks(List<LocalAudioTrack> audioTracks) { this.audioTracks = new ArrayList<>(audioTracks); return this; }

        public Builder videoTracks(List<LocalVideoTrack> videoTracks) { this.videoTracks = new ArrayList<>(videoTracks); return this; }

        public Builder dataTracks(List<LocalDataTrack> dataTracks) { this.dataTracks = new ArrayList<>(dataTracks); return this; }

        public Builder preferAudioCodecs(List<? extends AudioCodec> codecs) { this.preferredAudioCodecs = new ArrayList<>(codecs); return this; }

        public Builder preferVideoCodecs(List<? extends VideoCodec> codecs) { this.preferredVideoCodecs = new ArrayList<>(codecs); return this; }

        public Builder encodingParameters(EncodingParameters encodingParameters) { this.encodingParameters = encodingParameters; return this; }

        public Builder enableNetworkQuality(boolean enable) { this.networkQualityEnabled = enable; return this; }

        public Builder networkQualityConfiguration(NetworkQualityConfiguration configuration) { this.networkQualityConfiguration = configuration; return this; }

        public Builder enableAutomaticSubscription(boolean enable) { this.automaticSubscription = enable; return this; }

        public Builder enableDominantSpeaker(boolean enable) { this.dominantSpeakerEnabled = enable; return this; }

        public ConnectOptions build() { return new ConnectOptions(this); }
    }
}
