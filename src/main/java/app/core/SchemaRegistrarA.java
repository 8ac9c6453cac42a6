/*
 * Exposes one shared Encoder instance and builds a chain of field tags when the class initializes.
 * Each TagBuilder gets the next value, and its built tag goes through ErrorLogger.annotation with
 * Descriptor.class. Descriptors.field then returns the builder for the next value. The last tag
 * goes to Descriptors.message instead.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE. The static block registers seven descriptors for
 * MelvoTraViewModel.
 */
public final class SchemaRegistrarA implements Encoder {
    public static final SchemaRegistrarA INSTANCE = new SchemaRegistrarA();

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned because that field comes
        // first in the text. The values are set 1 through 7 in order, and the result of
        // Descriptors.message is not kept.
        TagBuilder refreshListener = new TagBuilder(13);
        refreshListener.value = 1;
        TagBuilder s = Descriptors.field(ErrorLogger.annotation(Descriptor.class, refreshListener.buildFieldTag()), 13);
        s.value = 2;
        TagBuilder s2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s.buildFieldTag()), 13);
        s2.value = 3;
        TagBuilder s3 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s2.buildFieldTag()), 13);
        s3.value = 4;
        TagBuilder s4 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s3.buildFieldTag()), 13);
        s4.value = 5;
        TagBuilder s5 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s4.buildFieldTag()), 13);
        s5.value = 6;
        TagBuilder s6 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s5.buildFieldTag()), 13);
        s6.value = 7;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, s6.buildFieldTag()));
    }
}
