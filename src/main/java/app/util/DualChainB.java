package app.util;

import app.base.ErrorLogger;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.fields.FieldChain;
import app.tags.TagBuilder;

public final class DualChainB implements Encoder {
    public static final DualChainB INSTANCE = new DualChainB();

    // Field descriptors, tags 1 to 2.
    static {
        // Tag 1 is set before build(), and that descriptor yields the builder for tag 2.
        TagBuilder field1 = new TagBuilder(12);
        field1.tag = 1;
        TagBuilder field2 = FieldChain.next(ErrorLogger.build(ProtoMessage.class, field1.build()), 12);
        field2.tag = 2;
        FieldChain.end(ErrorLogger.build(ProtoMessage.class, field2.build()));
    }

    @Override
    public final void apply(Object value, Object output) {
        ErrorLogger.validate(value);
        // A non-EncoderContext output fails this cast with ClassCastException.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
