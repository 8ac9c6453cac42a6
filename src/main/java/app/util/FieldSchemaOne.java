/*
 * Exposes a shared INSTANCE whose class initializer chains four TagBuilders. Each builder is given
 * its value, built into a tag, annotated with EncodeMarker and handed to Descriptors.field, which
 * supplies the next builder. The last tag is closed off by Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class FieldSchemaOne implements Encoder {
    public static final FieldSchemaOne INSTANCE = new FieldSchemaOne();

    // Field descriptors with tags 1 to 4
    static {
        TagBuilder builder1 = new TagBuilder(12);
        // Each value is set before that builder's buildProtobufTag call, the only point where the
        // builder is read.
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()));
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
