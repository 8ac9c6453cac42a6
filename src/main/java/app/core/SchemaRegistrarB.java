/*
 * Exposes one shared Encoder instance. When the class initializes, it chains three TagBuilder
 * steps through ErrorLogger.annotation and Descriptors.field, then passes the final tag to
 * Descriptors.message.
 */
package app.core;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE. The static block registers three descriptors for
 * MelvoTraViewModel.
 */
public final class SchemaRegistrarB implements Encoder {
    public static final SchemaRegistrarB INSTANCE = new SchemaRegistrarB();

    @Override
    public final void encode(Object obj, Object obj2) {
        ErrorLogger.checkNotNull(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Runs once at class initialization, after INSTANCE is assigned. The values are set 1
        // through 3 in order, and the result of Descriptors.message is not kept.
        TagBuilder refreshListener = new TagBuilder(13);
        refreshListener.value = 1;
        TagBuilder s = Descriptors.field(ErrorLogger.annotation(Descriptor.class, refreshListener.buildFieldTag()), 13);
        s.value = 2;
        TagBuilder s2 = Descriptors.field(ErrorLogger.annotation(Descriptor.class, s.buildFieldTag()), 13);
        s2.value = 3;
        Descriptors.message(ErrorLogger.annotation(Descriptor.class, s2.buildFieldTag()));
    }
}
