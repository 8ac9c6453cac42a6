package app.core;

import app.camera5.RefreshListener;
import app.dispatch.Logger2;
import encoders.Encoder;
import encoders.EncoderContext;
import encoders.FieldDescriptor;
import java.io.IOException;
import java.util.HashMap;

public final class LogEventEncoder implements Encoder {
    public static final LogEventEncoder INSTANCE;
    public static final FieldDescriptor inferenceCommonLogEventKey;
    public static final FieldDescriptor imageInfoKey;
    public static final FieldDescriptor recognizerOptionsKey;

    static {
        LogEventEncoder instance = new LogEventEncoder();
        INSTANCE = instance;
        RefreshListener tag = new RefreshListener(13);
        tag.count = 1;
        HashMap schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        inferenceCommonLogEventKey = new FieldDescriptor("inferenceCommonLogEvent", Logger2.wrapSchema(schema));
        tag = new RefreshListener(13);
        tag.count = 2;
        schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        imageInfoKey = new FieldDescriptor("imageInfo", Logger2.wrapSchema(schema));
        tag = new RefreshListener(13);
        tag.count = 3;
        schema = Logger2.buildSchema(MelvoTraViewModel.class, tag.toParams());
        recognizerOptionsKey = new FieldDescriptor("recognizerOptions", Logger2.wrapSchema(schema));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        EventRecord record = (EventRecord) value;
        EncoderContext encoderContext = (EncoderContext) context;
        Object commonEvent = record.commonEvent;
        encoderContext.encodeField(inferenceCommonLogEventKey, commonEvent);
        encoderContext.encodeField(imageInfoKey, record.imageInfo);
        encoderContext.encodeField(recognizerOptionsKey, record.recognizerOptions);
    }
}
