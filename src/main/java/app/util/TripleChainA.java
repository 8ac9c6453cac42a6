package app.util;

import app.base.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.fields.FieldChain;
import app.tags.TagBuilder;

public final class TripleChainA implements Encoder {
    public static final TripleChainA INSTANCE = new TripleChainA();

    // Field descriptors, tags 1 to 3.
    static {
        // Each tag is set before that builder's build(). The built descriptor then yields the next
        // builder, so this order fixes the chain.
        TagBuilder field1 = new TagBuilder(12);
        field1.tag = 1;
        TagBuilder field2 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field1.build()), 12);
        field2.tag = 2;
        TagBuilder field3 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field2.build()), 12);
        field3.tag = 3;
        FieldChain.end(ErrorLogger.build(ProtoMessage.class, field3.build()));
    }

    @Override
    public final void apply(Object value, Object output) {
        ErrorLogger.validate(value);
        // An output that is not an EncoderContext fails this cast with ClassCastException.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
