/*
 * Exposes a shared INSTANCE whose class initializer runs a chain of five TagBuilders. Each
 * builder's value is set, its tag is built and annotated with EncodeMarker, and the result goes to
 * Descriptors.field, which returns the next builder. The final annotated tag goes to
 * Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchemaFour implements Encoder {
    public static final FieldSchemaFour INSTANCE = new FieldSchemaFour();

    // Field descriptors with tags 1, 2, 4, 5 and 6
    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        // The sequence jumps from 2 to 4, so tag 3 is not used by this schema.
        builder3.value = 4;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 5;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()), 12);
        builder5.value = 6;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder5.buildProtobufTag()));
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
