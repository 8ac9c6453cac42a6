/* Stand-in for ExoPlayer's DashMediaSource (DASH streams; ExoPlayer's dash module is not on the build's class path):
 * its Factory, made with the player's data source factory. */
package com.google.android.exoplayer2.source.dash;

import datasource.DataSourceFactory;
import media.MediaSourceFactory;

public final class DashMediaSource {
    private DashMediaSource() {
    }

    /** Makes DASH media sources reading through the data source factory. */
    public static final class Factory implements MediaSourceFactory {
        public final DataSourceFactory dataSourceFactory;

        public Factory(DataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }
    }
}
