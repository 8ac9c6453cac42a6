/*
 * Writes an ImageMetrics record as seven tagged fields through an EncoderContext. The static block
 * builds one FieldDescriptor per field, each carrying a ProtoMessage annotation with a tag number
 * made by a TagBuilder, and encode then adds the record's fields a through g against those
 * descriptors. The shared INSTANCE has no instance fields, so it holds nothing between records.
 */
package app.util;

import app.util.ImageMetrics;
import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.encoders.FieldDescriptor;
import app.logging.ErrorLogger;
import java.io.IOException;

public final class ImageMetricsEncoder implements Encoder
{
    /**
     * Shared encoder instance.
     */
    public static final ImageMetricsEncoder INSTANCE = new ImageMetricsEncoder();
    public static final FieldDescriptor durationMs;
    public static final FieldDescriptor imageByteSize;
    public static final FieldDescriptor imageFormat;
    public static final FieldDescriptor imageHeight;
    public static final FieldDescriptor imageSource;
    public static final FieldDescriptor imageWidth;
    public static final FieldDescriptor rotationDegrees;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final ImageMetrics metrics = (ImageMetrics)o;
        final EncoderContext encoderContext = (EncoderContext)o2;
        encoderContext.add(ImageMetricsEncoder.durationMs, metrics.a);
        encoderContext.add(ImageMetricsEncoder.imageSource, metrics.b);
        encoderContext.add(ImageMetricsEncoder.imageFormat, metrics.c);
        encoderContext.add(ImageMetricsEncoder.imageByteSize, metrics.d);
        encoderContext.add(ImageMetricsEncoder.imageWidth, metrics.e);
        encoderContext.add(ImageMetricsEncoder.imageHeight, metrics.f);
        encoderContext.add(ImageMetricsEncoder.rotationDegrees, metrics.g);
    }
    
    static {
        // Each descriptor gets a fresh TagBuilder(12) whose value is the field number. The numbers
        // 1 to 7 follow the order in which encode adds the fields, not the alphabetical order of
        // the declarations above, so renumbering one changes the tag that field is written under.
        final TagBuilder builder = new TagBuilder(12);
        builder.value = 1;
        durationMs = new FieldDescriptor("durationMs", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag())));
        final TagBuilder builder2 = new TagBuilder(12);
        builder2.value = 2;
        imageSource = new FieldDescriptor("imageSource", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder2.buildProtobufTag())));
        final TagBuilder builder3 = new TagBuilder(12);
        builder3.value = 3;
        imageFormat = new FieldDescriptor("imageFormat", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder3.buildProtobufTag())));
        final TagBuilder builder4 = new TagBuilder(12);
        builder4.value = 4;
        imageByteSize = new FieldDescriptor("imageByteSize", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder4.buildProtobufTag())));
        final TagBuilder builder5 = new TagBuilder(12);
        builder5.value = 5;
        imageWidth = new FieldDescriptor("imageWidth", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder5.buildProtobufTag())));
        final TagBuilder builder6 = new TagBuilder(12);
        builder6.value = 6;
        imageHeight = new FieldDescriptor("imageHeight", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder6.buildProtobufTag())));
        final TagBuilder builder7 = new TagBuilder(12);
        builder7.value = 7;
        rotationDegrees = new FieldDescriptor("rotationDegrees", ErrorLogger.copyOf(ErrorLogger.annotation(ProtoMessage.class, builder7.buildProtobufTag())));
    }
}
