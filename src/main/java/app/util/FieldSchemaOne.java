package app.util;

import builders.RefreshListener;
import compose.ui.Descriptors;
import qm.EncoderContext;
import support.ErrorLogger;

/**
 * Singleton schema whose static block chains field descriptors, each builder fed the built
 * descriptor of the one before, so tag order follows the chain.
 */
public final class FieldSchemaOne implements qm.d_2 {
    public static final FieldSchemaOne INSTANCE = new FieldSchemaOne();

    // Field descriptors with tags 1 to 4
    static {
        RefreshListener builder1 = new RefreshListener(12);
        builder1.tag = 1;
        RefreshListener builder2 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder1.build()), 12);
        builder2.tag = 2;
        RefreshListener builder3 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder2.build()), 12);
        builder3.tag = 3;
        RefreshListener builder4 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder3.build()), 12);
        builder4.tag = 4;
        Descriptors.message(ErrorLogger.annotate(FieldTag.class, builder4.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        ErrorLogger.requireNonNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Encoding always throws here after the null check and cast; no field is written.
        throw null;
    }
}
