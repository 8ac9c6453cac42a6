/*
 * Builds two TagBuilders at class load, numbered 1 and 2. The first one's FieldTag-annotated tag
 * info seeds the second through Descriptors.field, and the second goes to Descriptors.message.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class TypeTokenChainTwoA implements Encoder {
    public static final TypeTokenChainTwoA INSTANCE = new TypeTokenChainTwoA();

    static {
        TagBuilder builder1 = new TagBuilder(11);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder1.buildTagInfo()), 11);
        builder2.value = 2;
        Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()));
    }

    /**
     * Logs the object and then casts the context to EncoderContext.
     */
    @Override
    public final void encode(Object obj, Object context) {
        ErrorLogger.log(obj);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
