/*
 * Shared INSTANCE encoder that builds four chained tags on class load, numbered 1 to 4. The first
 * three each go through Descriptors.field to yield the next builder, and the fourth goes to
 * Descriptors.message. encode requires a non-null object and an EncoderContext argument.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder4b implements Encoder {

    public static final ChainEncoder4b INSTANCE = new ChainEncoder4b();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        // The number is assigned before buildProtobufTag is called, so the tag carries 4 when
        // handed on.
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
