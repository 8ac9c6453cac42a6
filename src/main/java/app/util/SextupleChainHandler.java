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
public final class SextupleChainHandler implements Encoder {
    public static final SextupleChainHandler INSTANCE = new SextupleChainHandler();

    // Field descriptors with tags 1 to 6
    static {
        FieldTagBuilder builder1 = new FieldTagBuilder(12);
        builder1.tag = 1;
        // Each tag's field is built before the next builder is fetched, keeping tags in order 1 to
        // 6. Adding a tag means one more addAndNext step before addLast.
        FieldTagBuilder builder2 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder1.build()), 12);
        builder2.tag = 2;
        FieldTagBuilder builder3 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder2.build()), 12);
        builder3.tag = 3;
        FieldTagBuilder builder4 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder3.build()), 12);
        builder4.tag = 4;
        FieldTagBuilder builder5 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder4.build()), 12);
        builder5.tag = 5;
        FieldTagBuilder builder6 = DescriptorChain.addAndNext(ErrorLogger.fieldOf(ProtoMessage.class, builder5.build()), 12);
        builder6.tag = 6;
        DescriptorChain.addLast(ErrorLogger.fieldOf(ProtoMessage.class, builder6.build()));
    }

    @Override
    public final void apply(Object obj, Object obj2) {
        ErrorLogger.checkValue(obj);
        EncoderContext context = (EncoderContext) obj2;
        throw null;
    }
}
