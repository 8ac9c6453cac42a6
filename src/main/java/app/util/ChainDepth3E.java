package app.util;

import common.ErrorLogger;
import encoding.Encoder;
import encoding.EncoderContext;
import compose.ui.Descriptors;
import support.EncoderTail;

public final class ChainDepth3E implements Encoder {

    static {
        EncoderTail tail1 = new EncoderTail(0x0C);
        tail1.note = 0x01;
        EncoderTail tail2 = Descriptors.derive(ErrorLogger.of(FieldTag.class, tail1.build()), 0x0C);
        tail2.note = 0x02;
        EncoderTail tail3 = Descriptors.derive(ErrorLogger.of(FieldTag.class, tail2.build()), 0x0C);
        tail3.note = 0x03;
        Descriptors.register(ErrorLogger.of(FieldTag.class, tail3.build()));
    }

    public static final ChainDepth3E INSTANCE = new ChainDepth3E();

    @Override
    public final void encode(Object target, Object context) {
        ErrorLogger.verify(target);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
