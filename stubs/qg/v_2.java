/* Stand-in for ExoPlayer internals (the app's shrunk copy of ExoPlayer; its own class and member names are gone) under the shrunk name qg.v_2: MediaMetricsListener, which reports a player's sessions to the platform's media metrics
 * (API 31). Fields as shrunk: a context, b session manager, c platform session, d start time, j current
 * metrics builder, k discontinuity reason, l reported state, m reported network type, n pending error,
 * o/p/q pending video/audio/text format, r/s/t current video/audio/text format, u seeking, v I/O error type,
 * w error state, z dropped frames, A whether anything was reported. */
package qg;

import android.content.Context;
import android.media.MediaDrm;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackSession;
import android.media.metrics.TrackChangeEvent;
import android.os.SystemClock;

public final class v_2 implements c_2, w_2 {
    public final Context a;
    public final s_2 b;
    public final PlaybackSession c;
    public final long d;
    public Object j;
    public int k;
    public int l;
    public int m;
    public pg.y1_2 n;
    public b0.m1_2 o;
    public b0.m1_2 p;
    public b0.m1_2 q;
    public pg.u0_2 r;
    public pg.u0_2 s;
    public pg.u0_2 t;
    public boolean u;
    public int v;
    public boolean w;
    public int z;
    public boolean A;

    public v_2(Context context, PlaybackSession session) {
        this.a = context.getApplicationContext();
        this.c = session;
        this.d = SystemClock.elapsedRealtime();
        this.b = new s_2(this);
    }

    /** A pending format can be reported once it belongs to the current session. */
    public boolean a(b0.m1_2 pending) {
        return pending != null && pending.d != null && pending.d.equals(b.f);
    }

    /** The platform error code for a MediaDrm error code (PlaybackErrorEvent.ERROR_DRM_*). */
    public static int c(int mediaDrmErrorCode) {
        switch (mediaDrmErrorCode) {
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CERTIFICATE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_CONFIG:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_PARSE:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_PROVISIONING_RETRY:
                return PlaybackErrorEvent.ERROR_DRM_PROVISIONING_FAILED;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_PARSE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RELEASE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_REQUEST_REJECTED:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_RESTORE:
            case MediaDrm.ErrorCodes.ERROR_LICENSE_STATE:
            case MediaDrm.ErrorCodes.ERROR_CERTIFICATE_MALFORMED:
                return PlaybackErrorEvent.ERROR_DRM_LICENSE_ACQUISITION_FAILED;
            case MediaDrm.ErrorCodes.ERROR_LICENSE_POLICY:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_OUTPUT_PROTECTION:
            case MediaDrm.ErrorCodes.ERROR_INSUFFICIENT_SECURITY:
            case MediaDrm.ErrorCodes.ERROR_KEY_EXPIRED:
            case MediaDrm.ErrorCodes.ERROR_KEY_NOT_LOADED:
                return PlaybackErrorEvent.ERROR_DRM_DISALLOWED_OPERATION;
            case MediaDrm.ErrorCodes.ERROR_INIT_DATA:
            case MediaDrm.ErrorCodes.ERROR_FRAME_TOO_LARGE:
                return PlaybackErrorEvent.ERROR_DRM_CONTENT_ERROR;
            default:
                return PlaybackErrorEvent.ERROR_DRM_SYSTEM_ERROR;
        }
    }

    /** The timeline's known duration goes into the current session's metrics. */
    public void d(app.player.internal.z2_2 timeline, Object mediaPeriodId) {
        if (j != null && timeline != null && timeline.a > 0) {
            ((PlaybackMetrics.Builder) j).setMediaDurationMillis(timeline.a);
        }
    }

    /** A finished session's metrics are reported once, and a new builder is started for the next. */
    @Override
    public void f(b_2 eventTime, String sessionId) {
        if (j != null) {
            PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) j;
            builder.setVideoFramesDropped(z);
            c.reportPlaybackMetrics(builder.build());
        }
        j = new PlaybackMetrics.Builder();
        z = 0;
        A = false;
    }

    /** Reports a track change (type 0 audio, 1 video, 2 text; a null format turns the track off). */
    public void g(int trackType, long now, pg.u0_2 format, int reason) {
        TrackChangeEvent.Builder builder = new TrackChangeEvent.Builder(trackType)
                .setTimeSinceCreatedMillis(now - d);
        if (format != null) {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_ON).setTrackChangeReason(reason);
            if (format.p != -1) {
                builder.setWidth(format.p);
            }
            if (format.q != -1) {
                builder.setHeight(format.q);
            }
        } else {
            builder.setTrackState(TrackChangeEvent.TRACK_STATE_OFF);
        }
        A = true;
        c.reportTrackChangeEvent(builder.build());
    }
}
