package app.logging;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class TypeTokenChainThreeE implements Encoder {
    public static final TypeTokenChainThreeE INSTANCE = new TypeTokenChainThreeE();

    static {
        // Builds three FieldTag descriptors numbered 1 to 3. Each builder comes from the previous
        // one's annotated config, so the steps must stay in order.
        RefreshListener builder1 = new RefreshListener(11);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder1.toExecutorConfig()), 11);
        builder2.count = 2;
        RefreshListener builder3 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder2.toExecutorConfig()), 11);
        builder3.count = 3;
        Descriptors.build(Descriptors.annotate(FieldTag.class, builder3.toExecutorConfig()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Logged before the context cast.
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
