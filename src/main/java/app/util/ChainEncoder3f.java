/*
 * Shared INSTANCE encoder whose static block chains three builders numbered 1 to 3: tags 1 and 2
 * go through Descriptors.field to get the next builder, and tag 3 goes to Descriptors.message.
 * encode accepts a non-null object and an EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder3f implements Encoder {

    public static final ChainEncoder3f INSTANCE = new ChainEncoder3f();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        TagBuilder builder3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()), 12);
        builder3.value = 3;
        // The last tag in the chain, numbered 3, is the one passed here.
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder3.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
