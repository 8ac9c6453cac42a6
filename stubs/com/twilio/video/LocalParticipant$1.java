// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the SDK's internal event listener of the local participant (its anonymous class
// LocalParticipant$1). It holds the participant's Listener; its static steps (shrunk names a..g, run
// by the com.twilio.video d_2/e_2 runnables) deliver each publication event to that Listener.
package com.twilio.video;

public class LocalParticipant$1 {
    public final LocalParticipant.Listener listener;

    public LocalParticipant$1(LocalParticipant.Listener listener) {
        this.listener = listener;
    }

    public static void b(LocalParticipant$1 o, LocalAudioTrackPublication publication, LocalParticipant participant) {
        o.listener.onAudioTrackPublished(participant, publication);
    }

    public static void g(LocalParticipant$1 o, LocalVideoTrackPublication publication, LocalParticipant participant) {
        o.listener.onVideoTrackPublished(participant, publication);
    }

    public static void c(LocalParticipant$1 o, LocalDataTrackPublication publication, LocalParticipant participant) {
        o.listener.onDataTrackPublished(participant, publication);
    }

    public static void d(LocalParticipant$1 o, LocalParticipant participant, LocalAudioTrack track, TwilioException exception) {
        o.listener.onAudioTrackPublicationFailed(participant, track, exception);
    }

    public static void e(LocalParticipant$1 o, LocalParticipant participant, LocalVideoTrack track, TwilioException exception) {
        o.listener.onVideoTrackPublicationFailed(participant, track, exception);
    }

    public static void f(LocalParticipant$1 o, LocalParticipant participant, LocalDataTrack track, TwilioException exception) {
        o.listener.onDataTrackPublicationFailed(participant, track, exception);
    }

    public static void a(LocalParticipant$1 o, LocalParticipant participant, NetworkQualityLevel level) {
        o.listener.onNetworkQualityLevelChanged(participant, level);
    }
}
