package app.logging;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class TypeTokenChainSix implements Encoder {
    public static final TypeTokenChainSix INSTANCE = new TypeTokenChainSix();

    static {
        // Builds six FieldTag descriptors numbered 1 to 6. Each builder is derived from the
        // previous one's annotated config, so a tag's number matches its position and the steps
        // must stay in order.
        RefreshListener builder1 = new RefreshListener(11);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder1.toExecutorConfig()), 11);
        builder2.count = 2;
        RefreshListener builder3 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder2.toExecutorConfig()), 11);
        builder3.count = 3;
        RefreshListener builder4 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder3.toExecutorConfig()), 11);
        builder4.count = 4;
        RefreshListener builder5 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder4.toExecutorConfig()), 11);
        builder5.count = 5;
        RefreshListener builder6 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder5.toExecutorConfig()), 11);
        builder6.count = 6;
        Descriptors.build(Descriptors.annotate(FieldTag.class, builder6.toExecutorConfig()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // The object is logged before the context cast.
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
