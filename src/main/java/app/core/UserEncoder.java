package app.core;

import app.collections.AnnotationMaps;
import app.descriptors.FieldRegistry;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.errors.ErrorLogger;
import app.proto.AnnotationBuilder;

/**
 * Singleton encoder with one tagged field registered at class load.
 */
public final class UserEncoder implements Encoder {
    public static final UserEncoder INSTANCE;

    static {
        UserEncoder userEncoder = new UserEncoder();
        INSTANCE = userEncoder;
        // Only tag 1 exists, so add is used directly with no follow-on builder.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        FieldRegistry.add(AnnotationMaps.of(Descriptor.class, builder.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
