package app.core;

import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import compose.ui.Descriptors;
import encoders.Encoder;
import encoders.EncoderContext;
import java.util.HashMap;
import support.ErrorLogger;

public final class MetricEventEncoderV2 implements Encoder {
    public static final MetricEventEncoderV2 INSTANCE;

    static {
        MetricEventEncoderV2 instance = new MetricEventEncoderV2();
        INSTANCE = instance;
        RefreshListener firstTag = new RefreshListener(13);
        firstTag.count = 1;
        HashMap schema = Logger2.buildSchema(MelvoTraViewModel.class, firstTag.toParams());
        RefreshListener tag = Descriptors.newField(schema, 13);
        tag.count = 2;
        schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        tag = Descriptors.newField(schema, 13);
        tag.count = 4;
        schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        tag = Descriptors.newField(schema, 13);
        tag.count = 5;
        schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        tag = Descriptors.newField(schema, 13);
        tag.count = 6;
        HashMap lastSchema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        Descriptors.buildDescriptor(lastSchema);
    }

    @Override
    public final void encode(Object value, Object context) {
        ErrorLogger.log(value);
        EncoderContext encoderContext = (EncoderContext) context;
        throw null;
    }
}
