package app.util;

import common.ErrorLogger;
import encoder.Encoder;
import encoder.EncoderContext;
import fields.DescriptorChain;
import proto.FieldTagBuilder;

/**
 * INSTANCE is built before the static block runs, so construction must not rely on the descriptors
 * registered below.
 */
public final class TripleChainHandlerA implements Encoder {
    public static final TripleChainHandlerA INSTANCE = new TripleChainHandlerA();

    // Field descriptors with tags 1 to 3
    static {
        FieldTagBuilder builder1 = new FieldTagBuilder(12);
        builder1.tag = 1;
        // Each tag's field is built before the next builder is fetched, keeping tags in order 1 to
        // 3. addLast closes the chain.
        FieldTagBuilder builder2 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder1.build()), 12);
        builder2.tag = 2;
        FieldTagBuilder builder3 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder2.build()), 12);
        builder3.tag = 3;
        DescriptorChain.addLast(ErrorLogger.fieldOf(ProtoMessage.class, builder3.build()));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        ErrorLogger.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
