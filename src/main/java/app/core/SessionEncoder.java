package app.core;

import app.collections.AnnotationMaps;
import app.descriptors.FieldRegistry;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.errors.ErrorLogger;
import app.proto.AnnotationBuilder;

/**
 * Singleton encoder with four tagged fields registered at class load.
 */
public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE;

    static {
        SessionEncoder sessionEncoder = new SessionEncoder();
        INSTANCE = sessionEncoder;
        // Tags run 1 to 4. Each builder is built and registered before the next tag is set.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        AnnotationBuilder builder2 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder.build()), 13);
        builder2.tag = 2;
        AnnotationBuilder builder3 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder2.build()), 13);
        builder3.tag = 3;
        AnnotationBuilder builder4 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder3.build()), 13);
        builder4.tag = 4;
        // The last builder is registered with add, which ends the chain.
        FieldRegistry.add(AnnotationMaps.of(Descriptor.class, builder4.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
