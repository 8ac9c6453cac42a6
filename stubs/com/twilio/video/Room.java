// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the same public names the app calls, with local in-memory behaviour and no media.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A video room. The stand-in has no media: connecting succeeds for a token the video service takes (VideoService),
 * the local participant publishes the tracks of the connect options, and no remote participant
 * joins unless one is added through addRemoteParticipant. Listener calls arrive on the main looper.
 */
public class Room {
    public enum State {
        CONNECTING,
        CONNECTED,
        /**
         * Nothing here sets this state, so onReconnecting and onReconnected never fire; the Twilio
         * SDK enters it when the connection drops.
         */
        RECONNECTING,
        DISCONNECTED
    }

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);

        default void onDominantSpeakerChanged(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onParticipantReconnecting(Room room, RemoteParticipant remoteParticipant) {
        }

        default void onParticipantReconnected(Room room, RemoteParticipant remoteParticipant) {
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String name;
    /**
     * Made locally; the Twilio SDK gets the room sid from the service.
     */
    private final String sid = "RM" + UUID.randomUUID().toString().replace("-", "");
    private final Listener listener;
    private final ConnectOptions connectOptions;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private LocalParticipant localParticipant;
    private State state = State.CONNECTING;

    Room(ConnectOptions connectOptions, Listener listener) {
        this.connectOptions = connectOptions;
        this.name = connectOptions.roomName;
        this.listener = listener;
    }

    void connect() {
        Thread join = new Thread(() -> {
            String refused = VideoService.request("join", name, connectOptions.accessToken);
            handler.post(() -> joined(refused));
        }, "video-room-join");
        join.setDaemon(true);
        join.start();
    }

    private void joined(String refused) {
        synchronized (this) {
            if (state != State.CONNECTING) return;
            if (refused != null) {
                state = State.DISCONNECTED;
                // Every refusal, even an unreachable service, becomes code 20101; the Twilio SDK
                // gives a code matching the cause.
                listener.onConnectFailure(this, new TwilioException(20101, "Invalid Access Token", refused));
                return;
            }
            // The local identity is fixed here; the Twilio SDK takes it from the access token.
            localParticipant = new LocalParticipant("local");
            localParticipant.setEncodingParameters(connectOptions.encodingParameters);
            for (LocalAudioTrack track : connectOptions.audioTracks) localParticipant.publishTrack(track);
            for (LocalVideoTrack track : connectOptions.videoTracks) localParticipant.publishTrack(track);
            for (LocalDataTrack track : connectOptions.dataTracks) localParticipant.publishTrack(track);
            state = State.CONNECTED;
            listener.onConnected(this);
        }
    }

    public String getName() { return name; }

    public String getSid() { return sid; }

    public synchronized State getState() { return state; }

    /**
     * Always false, as getDominantSpeaker is always null, unlike the Twilio SDK, which can report
     * both.
     */
    public boolean isRecording() { return false; }

    public LocalParticipant getLocalParticipant() { return localParticipant; }

    public synchronized List<RemoteParticipant> getRemoteParticipants() { return new ArrayList<>(remoteParticipants); }

    public RemoteParticipant getDominantSpeaker() { return null; }

    /** A participant joins the room (in the real service, another client connecting to it). */
    public void addRemoteParticipant(RemoteParticipant participant) {
        handler.post(() -> {
            if (state != State.CONNECTED) return;
            synchronized (this) {
                remoteParticipants.add(participant);
            }
            listener.onParticipantConnected(this, participant);
        });
    }

    /** A participant leaves the room. */
    public void removeRemoteParticipant(RemoteParticipant participant) {
        handler.post(() -> {
            boolean removed;
            synchronized (this) {
                removed = remoteParticipants.remove(participant);
            }
            if (removed) {
                participant.setConnected(false);
                listener.onParticipantDisconnected(this, participant);
            }
        });
    }

    public synchronized void disconnect() {
        if (state == State.DISCONNECTED) return;
        if (state == State.CONNECTED) {
            Thread leave = new Thread(() -> VideoService.request("leave", name, connectOptions.accessToken), "video-room-leave");
            leave.setDaemon(true);
            leave.start();
        }
        state = State.DISCONNECTED;
        handler.post(() -> {
            synchronized (this) {
                for (RemoteParticipant participant : remoteParticipants) participant.setConnected(false);
                remoteParticipants.clear();
            }
            listener.onDisconnected(this, null);
        });
    }
}
