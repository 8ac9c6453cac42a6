package app.core;

import compose.ui.Descriptors;
import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import app.encoders.EncoderContext;
import app.encoders.FieldEncoder;
import app.base.TypeChecks;

/**
 * Stateless encoder shared through INSTANCE. The static block registers three descriptors for
 * MelvoTraViewModel.
 */
public final class SchemaRegistrarC implements FieldEncoder {
    public static final SchemaRegistrarC INSTANCE = new SchemaRegistrarC();

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeChecks.check(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor builds on the previous one's parameters, with count 1 to 3. The last one
        // goes to complete.
        RefreshListener refreshListener = new RefreshListener(13);
        refreshListener.count = 1;
        RefreshListener s = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, refreshListener.toParams()), 13);
        s.count = 2;
        RefreshListener s2 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s.toParams()), 13);
        s2.count = 3;
        Descriptors.complete(Logger2.annotate(MelvoTraViewModel.class, s2.toParams()));
    }
}
