package app.core;

import app.collections.AnnotationMaps;
import app.descriptors.FieldRegistry;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.errors.ErrorLogger;
import app.proto.AnnotationBuilder;

/**
 * Singleton encoder with three tagged fields registered at class load.
 */
public final class ClientEncoder implements Encoder {
    public static final ClientEncoder INSTANCE;

    static {
        ClientEncoder clientEncoder = new ClientEncoder();
        INSTANCE = clientEncoder;
        // Tags 1 and 2 go through addAndCreate, and each call returns the builder for the next
        // tag.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        AnnotationBuilder builder2 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder.build()), 13);
        builder2.tag = 2;
        AnnotationBuilder builder3 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder2.build()), 13);
        builder3.tag = 3;
        // Tag 3 is registered with add, which ends the chain.
        FieldRegistry.add(AnnotationMaps.of(Descriptor.class, builder3.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
