/*
 * Builds a chain of four TagBuilders once at class load, numbered 1 to 4. The tag info of each
 * builder, annotated with FieldTag, seeds the next builder through Descriptors.field, and the last
 * one goes to Descriptors.message.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class TypeTokenChainFourC implements Encoder {
    public static final TypeTokenChainFourC INSTANCE = new TypeTokenChainFourC();

    static {
        TagBuilder builder1 = new TagBuilder(11);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder1.buildTagInfo()), 11);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()), 11);
        builder3.value = 3;
        TagBuilder builder4 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder3.buildTagInfo()), 11);
        builder4.value = 4;
        Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder4.buildTagInfo()));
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
