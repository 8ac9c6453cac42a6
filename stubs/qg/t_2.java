/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.t_2: the metrics listener's API 31 helpers: j() checks the platform has the media metrics API,
 * d() starts a playback error event, z(builder, type) sets a metrics builder's DRM type. */
package qg;

import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.os.Build;

public final class t_2 {
    private t_2() {
    }

    public static void j() {
        if (Build.VERSION.SDK_INT < 31) {
            throw new UnsupportedOperationException("Media metrics need API 31");
        }
    }

    public static PlaybackErrorEvent.Builder d() {
        return new PlaybackErrorEvent.Builder();
    }

    public static void z(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }
}
