package app.core;

import app.collections.AnnotationMaps;
import app.descriptors.FieldRegistry;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.errors.ErrorLogger;
import app.proto.AnnotationBuilder;

/**
 * Singleton encoder with two tagged fields registered at class load.
 */
public final class DeviceEncoder implements Encoder {
    public static final DeviceEncoder INSTANCE;

    static {
        DeviceEncoder deviceEncoder = new DeviceEncoder();
        INSTANCE = deviceEncoder;
        // Tag 1 is registered through addAndCreate, which hands back the builder for tag 2.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        AnnotationBuilder builder2 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder.build()), 13);
        builder2.tag = 2;
        // Registering tag 2 with add closes the chain.
        FieldRegistry.add(AnnotationMaps.of(Descriptor.class, builder2.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
