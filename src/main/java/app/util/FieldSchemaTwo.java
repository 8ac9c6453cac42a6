package app.util;

import builders.RefreshListener;
import compose.ui.Descriptors;
import qm.EncoderContext;
import support.ErrorLogger;

/**
 * Same chained layout as the first schema: tags 1 to 4, each builder seeded with the prior
 * annotated descriptor.
 */
public final class FieldSchemaTwo implements qm.d_2 {
    public static final FieldSchemaTwo INSTANCE = new FieldSchemaTwo();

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
        // Always throws after checking value and casting context, so this encoder never completes.
        throw null;
    }
}
