/* Stand-in for ExoPlayer's HlsMediaSource (HLS streams; ExoPlayer's hls module is not on the build's class path):
 * its Factory, made with the player's data source factory. */
package com.google.android.exoplayer2.source.hls;

import datasource.DataSourceFactory;
import media.MediaSourceFactory;

public final class HlsMediaSource {
    private HlsMediaSource() {
    }

    /** Makes HLS media sources reading through the data source factory. */
    public static final class Factory implements MediaSourceFactory {
        public final DataSourceFactory dataSourceFactory;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
