package app.util;

import common.ErrorLogger;
import encoding.Encoder;
import encoding.EncoderContext;
import compose.ui.Descriptors;
import support.EncoderTail;

public final class ChainDepth1B implements Encoder {

    static {
        EncoderTail tail1 = new EncoderTail(0x0C);
        tail1.note = 0x01;
        Descriptors.register(ErrorLogger.of(FieldTag.class, tail1.build()));
    }

    public static final ChainDepth1B INSTANCE = new ChainDepth1B();

    @Override
    public final void encode(Object target, Object context) {
        ErrorLogger.verify(target);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
