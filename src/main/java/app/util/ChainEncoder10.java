/*
 * Shared INSTANCE encoder whose class initialiser chains ten tag builders numbered 1 through 10.
 * Each builder gets its number, then its tag is built, wrapped as an EncodeMarker annotation and
 * passed to Descriptors.field, which returns the next builder. The tenth tag goes to
 * Descriptors.message instead. Encoding requires a non-null object and an EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder10 implements Encoder {

    public static final ChainEncoder10 INSTANCE = new ChainEncoder10();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        // The number is assigned before the tag is built, and that built tag seeds the next
        // builder, so each set-then-build pair must keep this order for the numbers to run 1 to
        // 10.
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()), 12);
        builder5.value = 5;
        TagBuilder builder6 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder5.buildProtobufTag()), 12);
        builder6.value = 6;
        TagBuilder builder7 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder6.buildProtobufTag()), 12);
        builder7.value = 7;
        TagBuilder builder8 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder7.buildProtobufTag()), 12);
        builder8.value = 8;
        TagBuilder builder9 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder8.buildProtobufTag()), 12);
        builder9.value = 9;
        TagBuilder builder10 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder9.buildProtobufTag()), 12);
        builder10.value = 10;
        // Only tag 10 reaches Descriptors.message; tags 1 to 9 each went through
        // Descriptors.field.
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder10.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
