/* Stand-in for ExoPlayer's RtspMediaSource (RTSP streams; ExoPlayer's rtsp module is not on the build's
 * class path): its Factory, which needs no data source factory. */
package com.google.android.exoplayer2.source.rtsp;

import media.MediaSourceFactory;

public final class RtspMediaSource {
    private RtspMediaSource() {
    }

    /** Makes RTSP media sources; RTSP opens its own connections. */
    public static final class Factory implements MediaSourceFactory {
        public long timeoutMs = 8000;
    }
}
