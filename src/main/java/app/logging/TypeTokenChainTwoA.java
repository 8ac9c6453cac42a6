package app.logging;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class TypeTokenChainTwoA implements Encoder {
    public static final TypeTokenChainTwoA INSTANCE = new TypeTokenChainTwoA();

    static {
        // Builds two FieldTag descriptors numbered 1 and 2. The second builder comes from the
        // first one's annotated config.
        RefreshListener builder1 = new RefreshListener(11);
        builder1.count = 1;
        RefreshListener builder2 = Descriptors.nextBuilder(Descriptors.annotate(FieldTag.class, builder1.toExecutorConfig()), 11);
        builder2.count = 2;
        Descriptors.build(Descriptors.annotate(FieldTag.class, builder2.toExecutorConfig()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        // Logging precedes the context cast.
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
