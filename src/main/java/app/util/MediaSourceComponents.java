/*
 * Unpacks the untyped fields a, b and c of a y1_2 into three typed final fields. A value of the
 * wrong type fails with ClassCastException in the constructor.
 */
package app.util;

import app.util.ImageMetrics;
import app.util.m7_2;
import app.util.o9_2;
import app.database.dao.y1_2;

public final class MediaSourceComponents {
    public final o9_2 sourceInfo;
    public final m7_2 trackInfo;
    public final ImageMetrics formatInfo;


    public MediaSourceComponents(y1_2 ad) {
        this.sourceInfo = (o9_2) ad.a;
        this.trackInfo = (m7_2) ad.b;
        this.formatInfo = (ImageMetrics) ad.c;
    }
}
