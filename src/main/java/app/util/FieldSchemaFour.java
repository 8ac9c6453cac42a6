package app.util;

import builders.RefreshListener;
import compose.ui.Descriptors;
import qm.EncoderContext;
import support.ErrorLogger;

/**
 * Tag 3 is skipped, so the message carries tags 1, 2, 4, 5 and 6 in that chain order.
 */
public final class FieldSchemaFour implements qm.d_2 {
    public static final FieldSchemaFour INSTANCE = new FieldSchemaFour();

    // Field descriptors with tags 1, 2, 4, 5 and 6
    static {
        RefreshListener builder1 = new RefreshListener(12);
        builder1.tag = 1;
        RefreshListener builder2 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder1.build()), 12);
        builder2.tag = 2;
        RefreshListener builder3 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder2.build()), 12);
        // Tag jumps from 2 to 4 here; renumbering would change the encoded field numbers.
        builder3.tag = 4;
        RefreshListener builder4 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder3.build()), 12);
        builder4.tag = 5;
        RefreshListener builder5 = Descriptors.field(ErrorLogger.annotate(FieldTag.class, builder4.build()), 12);
        builder5.tag = 6;
        Descriptors.message(ErrorLogger.annotate(FieldTag.class, builder5.build()));
    }

    @Override
    public final void a(Object value, Object context) {
        ErrorLogger.requireNonNull(value);
        EncoderContext encoderContext = (EncoderContext) context;
        // Always throws after the null check and cast.
        throw null;
    }
}
