package app.util;

import a.b_2;
import app.util.h7_2;
import app.dispatch.l_2;
import app.camera5.r1_2;
import java.io.IOException;
import qm.c_2;
import qm.d_2;
import qm.e_2;

/**
 * Writes an image metrics value field by field, using the seven descriptors declared below.
 */
public final class ImageMetricsEncoder implements d_2
{
    public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
    public static final c_2 durationMs;
    public static final c_2 imageByteSize;
    public static final c_2 imageFormat;
    public static final c_2 imageHeight;
    public static final c_2 imageSource;
    public static final c_2 imageWidth;
    public static final c_2 rotationDegrees;
    
    @Override
    public final void a(final Object o, final Object o2) throws IOException {
        // Fields a to g pair in order with durationMs through rotationDegrees. Changing a pairing
        // changes which tag each value is written under.
        final h7_2 metrics = (h7_2)o;
        final e_2 encoderContext = (e_2)o2;
        encoderContext.e(ImageMetricsEncoder.durationMs, metrics.a);
        encoderContext.e(ImageMetricsEncoder.imageSource, metrics.b);
        encoderContext.e(ImageMetricsEncoder.imageFormat, metrics.c);
        encoderContext.e(ImageMetricsEncoder.imageByteSize, metrics.d);
        encoderContext.e(ImageMetricsEncoder.imageWidth, metrics.e);
        encoderContext.e(ImageMetricsEncoder.imageHeight, metrics.f);
        encoderContext.e(ImageMetricsEncoder.rotationDegrees, metrics.g);
    }
    
    static {
        // Each descriptor gets a fresh builder whose tag is set before y(). Tags 1 to 7 follow
        // declaration order, and renumbering changes the encoded tags.
        final r1_2 builder = new r1_2(12);
        builder.b = 1;
        durationMs = new c_2("durationMs", l_2.s(b_2.o(ProtoMessage.class, builder.y())));
        final r1_2 builder2 = new r1_2(12);
        builder2.b = 2;
        imageSource = new c_2("imageSource", l_2.s(b_2.o(ProtoMessage.class, builder2.y())));
        final r1_2 builder3 = new r1_2(12);
        builder3.b = 3;
        imageFormat = new c_2("imageFormat", l_2.s(b_2.o(ProtoMessage.class, builder3.y())));
        final r1_2 builder4 = new r1_2(12);
        builder4.b = 4;
        imageByteSize = new c_2("imageByteSize", l_2.s(b_2.o(ProtoMessage.class, builder4.y())));
        final r1_2 builder5 = new r1_2(12);
        builder5.b = 5;
        imageWidth = new c_2("imageWidth", l_2.s(b_2.o(ProtoMessage.class, builder5.y())));
        final r1_2 builder6 = new r1_2(12);
        builder6.b = 6;
        imageHeight = new c_2("imageHeight", l_2.s(b_2.o(ProtoMessage.class, builder6.y())));
        final r1_2 builder7 = new r1_2(12);
        builder7.b = 7;
        rotationDegrees = new c_2("rotationDegrees", l_2.s(b_2.o(ProtoMessage.class, builder7.y())));
    }
}
