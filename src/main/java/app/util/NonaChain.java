/*
 * Singleton Encoder whose class initializer builds nine field descriptors in a fixed chain. Each
 * builder after the first is returned by Descriptors.field from the previous builder's tag,
 * wrapped by ErrorLogger.annotation with ProtoMessage.class, so the steps must run in this order.
 * The ninth tag is handed to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class NonaChain implements Encoder {
    public static final NonaChain INSTANCE = new NonaChain();

    // Field descriptors, tags 1 to 9.
    static {
        TagBuilder field1 = new TagBuilder(12);
        // Each builder's tag number is set before its buildProtobufTag is called on the next line.
        field1.value = 1;
        TagBuilder field2 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field1.buildProtobufTag()), 12);
        field2.value = 2;
        TagBuilder field3 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field2.buildProtobufTag()), 12);
        field3.value = 3;
        TagBuilder field4 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field3.buildProtobufTag()), 12);
        field4.value = 4;
        TagBuilder field5 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field4.buildProtobufTag()), 12);
        field5.value = 5;
        TagBuilder field6 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field5.buildProtobufTag()), 12);
        field6.value = 6;
        TagBuilder field7 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field6.buildProtobufTag()), 12);
        field7.value = 7;
        TagBuilder field8 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field7.buildProtobufTag()), 12);
        field8.value = 8;
        TagBuilder field9 = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, field8.buildProtobufTag()), 12);
        field9.value = 9;
        // Only the ninth builder's tag reaches Descriptors.message.
        Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, field9.buildProtobufTag()));
    }

    @Override
    public final void encode(Object value, Object output) {
        ErrorLogger.checkNotNull(value);
        // An output that is not an EncoderContext makes this cast throw ClassCastException.
        EncoderContext context = (EncoderContext) output;
        throw null;
    }
}
