/*
 * Exposes a shared INSTANCE whose class initializer chains three TagBuilders. Each builder's tag
 * is built, annotated with EncodeMarker and passed to Descriptors.field for the next builder, and
 * the last one goes to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchemaThree implements Encoder {
    public static final FieldSchemaThree INSTANCE = new FieldSchemaThree();

    // Field descriptors with tags 1 to 3
    static {
        TagBuilder builder1 = new TagBuilder(12);
        // The value is set before buildProtobufTag, the only place this builder is read.
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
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
