/*
 * Shared INSTANCE encoder whose class initialiser chains five builders numbered 1 to 5. Tags 1
 * through 4 each pass, wrapped as EncodeMarker annotations, through Descriptors.field to yield the
 * next builder, and tag 5 goes to Descriptors.message. Encoding requires a non-null object and an
 * EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder5 implements Encoder {

    public static final ChainEncoder5 INSTANCE = new ChainEncoder5();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        // Builder 5 is produced from tag 4; keeping the set-then-build order is what makes the
        // numbers run 1 to 5 in sequence.
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()), 12);
        builder5.value = 5;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder5.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
