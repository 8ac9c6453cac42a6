/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.u_2: the metrics listener's API 31 helpers for network and state events: A()/x() check the
 * platform has the media metrics API, d() starts a network event, h() a playback state event. */
package qg;

import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackStateEvent;

public final class u_2 {
    private u_2() {
    }

    public static void A() {
        t_2.j();
    }

    public static void x() {
        t_2.j();
    }

    public static NetworkEvent.Builder d() {
        return new NetworkEvent.Builder();
    }

    public static PlaybackStateEvent.Builder h() {
        return new PlaybackStateEvent.Builder();
    }
}
