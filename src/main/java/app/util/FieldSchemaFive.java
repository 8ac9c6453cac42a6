/*
 * Exposes a shared INSTANCE whose class initializer chains field descriptors: each TagBuilder gets
 * its value and is turned into a tag. The tag is wrapped with the EncodeMarker annotation and
 * passed to Descriptors.field, which returns the next builder, and the last tag goes to
 * Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchemaFive implements Encoder {
    public static final FieldSchemaFive INSTANCE = new FieldSchemaFive();

    // Field descriptors with tags 3 to 5
    static {
        TagBuilder builder1 = new TagBuilder(12);
        // The value is set before this builder's buildProtobufTag call, the only place the builder
        // is read.
        builder1.value = 3;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 4;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 5;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        // The value must be non-null, and the context must be an EncoderContext or the cast throws
        // ClassCastException.
        ErrorLogger.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
