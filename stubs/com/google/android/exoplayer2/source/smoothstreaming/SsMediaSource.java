/* Stand-in for ExoPlayer's SsMediaSource (SmoothStreaming streams; ExoPlayer's smoothstreaming module is not on the build's class path):
 * its Factory, made with the player's data source factory. */
package com.google.android.exoplayer2.source.smoothstreaming;

import datasource.DataSourceFactory;
import media.MediaSourceFactory;

public final class SsMediaSource {
    private SsMediaSource() {
    }

    /** Makes SmoothStreaming media sources reading through the data source factory. */
    public static final class Factory implements MediaSourceFactory {
        public final DataSourceFactory dataSourceFactory;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
