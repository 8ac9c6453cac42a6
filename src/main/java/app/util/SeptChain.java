package app.util;

import app.base.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.fields.FieldChain;
import app.tags.TagBuilder;

public final class SeptChain implements Encoder {
    public static final SeptChain INSTANCE = new SeptChain();

    // Field descriptors, tags 1 to 7.
    static {
        // Each tag is set before that builder's build(). The built descriptor, registered against
        // ProtoMessage, yields the next builder, so line order fixes the chain.
        TagBuilder field1 = new TagBuilder(12);
        field1.tag = 1;
        TagBuilder field2 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field1.build()), 12);
        field2.tag = 2;
        TagBuilder field3 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field2.build()), 12);
        field3.tag = 3;
        TagBuilder field4 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field3.build()), 12);
        field4.tag = 4;
        TagBuilder field5 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field4.build()), 12);
        field5.tag = 5;
        TagBuilder field6 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field5.build()), 12);
        field6.tag = 6;
        TagBuilder field7 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field6.build()), 12);
        field7.tag = 7;
        // FieldChain.end receives the seventh descriptor. A new field needs another next() step
        // before this call.
        FieldChain.end(ErrorLogger.build(ProtoMessage.class, field7.build()));
    }

    @Override
    public final void apply(Object value, Object output) {
        ErrorLogger.validate(value);
        // A non-EncoderContext output fails this cast.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
