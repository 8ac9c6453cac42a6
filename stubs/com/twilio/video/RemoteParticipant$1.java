// Stand-in for the Twilio Programmable Video Android SDK (com.twilio:video-android), which no registry
// here serves: the SDK's internal event listener of a remote participant (its anonymous class
// RemoteParticipant$1). It holds the participant's Listener; its static steps (the SDK's shrunk names
// a..y, run on the listener's thread by the com.twilio.video g_2..l_2, d_2 and e_2 runnables) deliver
// each event to that Listener.
package com.twilio.video;

public class RemoteParticipant$1 {
    public final RemoteParticipant.Listener listener;

    public RemoteParticipant$1(RemoteParticipant.Listener listener) {
        this.listener = listener;
    }

    // audio track published / unpublished / enabled / disabled
    public static void a(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteParticipant participant) {
        o.listener.onAudioTrackPublished(participant, publication);
    }

    public static void f(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteParticipant participant) {
        o.listener.onAudioTrackUnpublished(participant, publication);
    }

    public static void g(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteParticipant participant) {
        o.listener.onAudioTrackEnabled(participant, publication);
    }

    public static void t(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteParticipant participant) {
        o.listener.onAudioTrackDisabled(participant, publication);
    }

    // video track published / unpublished / enabled / disabled
    public static void h(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant) {
        o.listener.onVideoTrackPublished(participant, publication);
    }

    public static void e(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant) {
        o.listener.onVideoTrackUnpublished(participant, publication);
    }

    public static void l(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant) {
        o.listener.onVideoTrackEnabled(participant, publication);
    }

    public static void s(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant) {
        o.listener.onVideoTrackDisabled(participant, publication);
    }

    // data track published / unpublished
    public static void n(RemoteParticipant$1 o, RemoteDataTrackPublication publication, RemoteParticipant participant) {
        o.listener.onDataTrackPublished(participant, publication);
    }

    public static void q(RemoteParticipant$1 o, RemoteDataTrackPublication publication, RemoteParticipant participant) {
        o.listener.onDataTrackUnpublished(participant, publication);
    }

    // subscribed / unsubscribed
    public static void p(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant, RemoteVideoTrack track) {
        o.listener.onVideoTrackSubscribed(participant, publication, track);
    }

    public static void c(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant, RemoteVideoTrack track) {
        o.listener.onVideoTrackUnsubscribed(participant, publication, track);
    }

    public static void x(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteAudioTrack track, RemoteParticipant participant) {
        o.listener.onAudioTrackSubscribed(participant, publication, track);
    }

    public static void o(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteAudioTrack track, RemoteParticipant participant) {
        o.listener.onAudioTrackUnsubscribed(participant, publication, track);
    }

    public static void y(RemoteParticipant$1 o, RemoteDataTrackPublication publication, RemoteDataTrack track, RemoteParticipant participant) {
        o.listener.onDataTrackSubscribed(participant, publication, track);
    }

    public static void i(RemoteParticipant$1 o, RemoteDataTrackPublication publication, RemoteDataTrack track, RemoteParticipant participant) {
        o.listener.onDataTrackUnsubscribed(participant, publication, track);
    }

    // subscription failed
    public static void v(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, RemoteParticipant participant, TwilioException exception) {
        o.listener.onAudioTrackSubscriptionFailed(participant, publication, exception);
    }

    public static void m(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, RemoteParticipant participant, TwilioException exception) {
        o.listener.onVideoTrackSubscriptionFailed(participant, publication, exception);
    }

    public static void b(RemoteParticipant$1 o, RemoteDataTrackPublication publication, RemoteParticipant participant, TwilioException exception) {
        o.listener.onDataTrackSubscriptionFailed(participant, publication, exception);
    }

    // publish priority changed
    public static void u(RemoteParticipant$1 o, RemoteAudioTrackPublication publication, TrackPriority priority, RemoteParticipant participant) {
        o.listener.onAudioTrackPublishPriorityChanged(participant, publication, priority);
    }

    public static void d(RemoteParticipant$1 o, RemoteVideoTrackPublication publication, TrackPriority priority, RemoteParticipant participant) {
        o.listener.onVideoTrackPublishPriorityChanged(participant, publication, priority);
    }

    public static void w(RemoteParticipant$1 o, RemoteDataTrackPublication publication, TrackPriority priority, RemoteParticipant participant) {
        o.listener.onDataTrackPublishPriorityChanged(participant, publication, priority);
    }

    // a subscribed video track switched on / off (bandwidth)
    public static void j(RemoteParticipant$1 o, RemoteVideoTrack track, RemoteParticipant participant) {
        o.listener.onVideoTrackSwitchedOn(participant, track);
    }

    public static void k(RemoteParticipant$1 o, RemoteVideoTrack track, RemoteParticipant participant) {
        o.listener.onVideoTrackSwitchedOff(participant, track);
    }

    // network quality
    public static void r(RemoteParticipant$1 o, RemoteParticipant participant, NetworkQualityLevel level) {
        o.listener.onNetworkQualityLevelChanged(participant, level);
    }
}
