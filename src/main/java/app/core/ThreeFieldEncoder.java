/*
 * Singleton Encoder built the same way as the four-field one, but with three steps. Tags 1 to 3
 * are set on TagBuilder instances, each annotated field tag feeds Descriptors.field to get the
 * next builder, and the third goes to Descriptors.message. This runs once, at class
 * initialisation.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ThreeFieldEncoder implements Encoder {
    public static final ThreeFieldEncoder INSTANCE = new ThreeFieldEncoder();

    // field descriptors with the tags 1 to 3
    static {
        TagBuilder z_0 = new TagBuilder(13);
        z_0.value = 1;
        TagBuilder z_1 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, z_0.buildFieldTag()), 13);
        z_1.value = 2;
        TagBuilder z_2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, z_1.buildFieldTag()), 13);
        z_2.value = 3;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, z_2.buildFieldTag()));
    }

    @Override
    public final void encode(Object object, Object encoded) {
        ErrorLogger.checkNotNull(object);
        final EncoderContext enc = (EncoderContext) encoded;
        throw null;
    }
}
