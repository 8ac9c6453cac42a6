package app.util;

import builders.RefreshListener;
import compose.ui.Descriptors;
import qm.EncoderContext;
import support.ErrorLogger;

/**
 * Three-field variant of the chained descriptor pattern; the last built descriptor becomes the
 * message.
 */
public final class FieldSchemaThree implements qm.d_2 {
    public static final FieldSchemaThree INSTANCE = new FieldSchemaThree();

    // Field descriptors with tags 1 to 3
    static {
        RefreshListener builder1 = new RefreshListener(12);
        builder1.tag = 1;
        RefreshListener builder2 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder1.build()), 12);
        builder2.tag = 2;
        RefreshListener builder3 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder2.build()), 12);
        builder3.tag = 3;
        Descriptors.message(ErrorLogger.annotate(FieldTag.class, builder3.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        ErrorLogger.requireNonNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Always throws once value is non-null and context casts cleanly.
        throw null;
    }
}
