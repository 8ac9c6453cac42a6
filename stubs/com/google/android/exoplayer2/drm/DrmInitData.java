/* Stand-in for ExoPlayer's DrmInitData (ExoPlayer is not in this build), with the shrunk member names the app's
 * merged player code reads: a = the scheme data, d = their number; each scheme's b is its UUID. */
package com.google.android.exoplayer2.drm;

import java.util.UUID;

public final class DrmInitData {

    /** One DRM scheme's data: b is the scheme's UUID. */
    public static final class SchemeData {
        public final UUID b;

        public SchemeData(UUID uuid) {
            this.b = uuid;
        }
    }

    public final SchemeData[] a;
    public final int d;

    public DrmInitData(SchemeData... schemeData) {
        this.a = schemeData;
        this.d = schemeData.length;
    }
}
