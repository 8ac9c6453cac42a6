package app.util;


import app.camera5.RefreshListener;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
/**
 * Singleton schema whose static block chains field descriptors, each builder fed the built
 * descriptor of the one before, so tag order follows the chain.
 */
public final class FieldSchemaOne implements Encoder {
    public static final FieldSchemaOne INSTANCE = new FieldSchemaOne();

    // Field descriptors with tags 1 to 4
    static {
        RefreshListener builder1 = new RefreshListener(12);
        builder1.value = 1;
        RefreshListener builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        RefreshListener builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        RefreshListener builder4 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()), 12);
        builder4.value = 4;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder4.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.checkNotNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding always throws here after the null check and cast; no field is written.
        throw null;
    }
}
