/*
 * Shared INSTANCE encoder that, on class load, numbers a first builder 1, turns its tag into a
 * second builder via Descriptors.field, numbers that one 2 and passes its tag to
 * Descriptors.message. encode takes a non-null object and an EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainEncoder2b implements Encoder {

    public static final ChainEncoder2b INSTANCE = new ChainEncoder2b();

    static {
        TagBuilder builder1 = new TagBuilder(12);
        builder1.value = 1;
        TagBuilder builder2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, builder1.buildProtobufTag()), 12);
        builder2.value = 2;
        // Only the second tag is passed here.
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, builder2.buildProtobufTag()));
    }

    @Override
    public final void encode(Object obj, Object dataEncoderContext) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext objectEncoderContext = (EncoderContext) dataEncoderContext;
        throw null;
    }
}
