package app.core;

import app.collections.AnnotationMaps;
import app.descriptors.FieldRegistry;
import app.encoding.Encoder;
import app.encoding.EncoderContext;
import app.errors.ErrorLogger;
import app.proto.AnnotationBuilder;

/**
 * Singleton encoder with six tagged fields registered at class load.
 */
public final class EventEncoder implements Encoder {
    public static final EventEncoder INSTANCE;

    static {
        EventEncoder eventEncoder = new EventEncoder();
        INSTANCE = eventEncoder;
        // Tags run 1 to 6 in order. Each build is registered, and the next builder is created by
        // addAndCreate.
        AnnotationBuilder builder = new AnnotationBuilder(13);
        builder.tag = 1;
        AnnotationBuilder builder2 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder.build()), 13);
        builder2.tag = 2;
        AnnotationBuilder builder3 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder2.build()), 13);
        builder3.tag = 3;
        AnnotationBuilder builder4 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder3.build()), 13);
        builder4.tag = 4;
        AnnotationBuilder builder5 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder4.build()), 13);
        builder5.tag = 5;
        AnnotationBuilder builder6 = FieldRegistry.addAndCreate(AnnotationMaps.of(Descriptor.class, builder5.build()), 13);
        builder6.tag = 6;
        // The final tag is registered with add, so no seventh builder is created.
        FieldRegistry.add(AnnotationMaps.of(Descriptor.class, builder6.build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
