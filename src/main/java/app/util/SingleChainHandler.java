package app.util;

import common.ErrorLogger;
import encoder.Encoder;
import encoder.EncoderContext;
import fields.DescriptorChain;
import proto.FieldTagBuilder;

/**
 * INSTANCE is built before the static block runs, so construction must not rely on the descriptor.
 */
public final class SingleChainHandler implements Encoder {
    public static final SingleChainHandler INSTANCE = new SingleChainHandler();

    // Field descriptor with tag 1
    static {
        FieldTagBuilder builder1 = new FieldTagBuilder(12);
        builder1.tag = 1;
        // With one tag, addLast is called directly, with no addAndNext step.
        DescriptorChain.addLast(ErrorLogger.fieldOf(ProtoMessage.class, builder1.build()));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        ErrorLogger.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
