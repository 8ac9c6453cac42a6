package app.util;

import builders.RefreshListener;
import compose.ui.Descriptors;
import qm.EncoderContext;
import support.ErrorLogger;

/**
 * Tags start at 3 rather than 1; the chain is still sequential, ending at 5.
 */
public final class FieldSchemaFive implements qm.d_2 {
    public static final FieldSchemaFive INSTANCE = new FieldSchemaFive();

    // Field descriptors with tags 3 to 5
    static {
        RefreshListener builder1 = new RefreshListener(12);
        builder1.tag = 3;
        RefreshListener builder2 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder1.build()), 12);
        builder2.tag = 4;
        RefreshListener builder3 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder2.build()), 12);
        builder3.tag = 5;
        Descriptors.message(ErrorLogger.annotate(FieldTag.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        ErrorLogger.requireNonNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Always throws after the null check and cast.
        throw null;
    }
}
