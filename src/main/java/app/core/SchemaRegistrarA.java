package app.core;

import compose.ui.Descriptors;
import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import app.encoders.EncoderContext;
import app.encoders.FieldEncoder;
import app.base.TypeChecks;

/**
 * Stateless encoder shared through INSTANCE. The static block registers seven descriptors for
 * MelvoTraViewModel.
 */
public final class SchemaRegistrarA implements FieldEncoder {
    public static final SchemaRegistrarA INSTANCE = new SchemaRegistrarA();

    @Override
    public final void encode(Object obj, Object obj2) {
        TypeChecks.check(obj);
        EncoderContext encoderContext = (EncoderContext) obj2;
        throw null;
    }

    static {
        // Each descriptor is built from the previous one's parameters, with count running 1 to 7
        // in order. The last one goes to Descriptors.complete.
        RefreshListener refreshListener = new RefreshListener(13);
        refreshListener.count = 1;
        RefreshListener s = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, refreshListener.toParams()), 13);
        s.count = 2;
        RefreshListener s2 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s.toParams()), 13);
        s2.count = 3;
        RefreshListener s3 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s2.toParams()), 13);
        s3.count = 4;
        RefreshListener s4 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s3.toParams()), 13);
        s4.count = 5;
        RefreshListener s5 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s4.toParams()), 13);
        s5.count = 6;
        RefreshListener s6 = Descriptors.newBuilder(Logger2.annotate(MelvoTraViewModel.class, s5.toParams()), 13);
        s6.count = 7;
        Descriptors.complete(Logger2.annotate(MelvoTraViewModel.class, s6.toParams()));
    }
}
