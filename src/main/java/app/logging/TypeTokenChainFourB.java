package app.logging;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class TypeTokenChainFourB implements Encoder {
    public static final TypeTokenChainFourB INSTANCE = new TypeTokenChainFourB();

    static {
        // Builds four FieldTag descriptors numbered 1 to 4. Each builder is derived from the
        // previous one's annotated config, so reordering the steps changes the chain.
        RefreshListener builder1 = new RefreshListener(11);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder1.toExecutorConfig()), 11);
        builder2.count = 2;
        RefreshListener builder3 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder2.toExecutorConfig()), 11);
        builder3.count = 3;
        RefreshListener builder4 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder3.toExecutorConfig()), 11);
        builder4.count = 4;
        Descriptors.build(Descriptors.annotate(FieldTag.class, builder4.toExecutorConfig()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Logging happens before the context cast.
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
