/*
 * Builds a chain of six TagBuilders once at class load, numbered 1 to 6. The tag info of each
 * builder, annotated with FieldTag, seeds the next builder through Descriptors.field, and the last
 * one goes to Descriptors.message.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class TypeTokenChainSix implements Encoder {
    public static final TypeTokenChainSix INSTANCE = new TypeTokenChainSix();

    static {
        // Each value is set before that builder's buildTagInfo call, so numbering comes before
        // building.
        TagBuilder builder1 = new TagBuilder(11);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder1.buildTagInfo()), 11);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()), 11);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder3.buildTagInfo()), 11);
        builder4.value = 4;
        TagBuilder builder5 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder4.buildTagInfo()), 11);
        builder5.value = 5;
        TagBuilder builder6 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder5.buildTagInfo()), 11);
        builder6.value = 6;
        // Only the sixth builder's tag info is passed to Descriptors.message.
        Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder6.buildTagInfo()));
    }

    /**
     * Logs the object first and then casts the context; a context that is not an EncoderContext
     * raises ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object context) {
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
