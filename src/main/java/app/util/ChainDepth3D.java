package app.util;


import app.camera5.RefreshListener;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class ChainDepth3D implements Encoder {

    static {
        RefreshListener tail1 = new RefreshListener(0x0C);
        tail1.value = 0x01;
        RefreshListener tail2 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, tail1.buildProtobufTag()), 0x0C);
        tail2.value = 0x02;
        RefreshListener tail3 = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, tail2.buildProtobufTag()), 0x0C);
        tail3.value = 0x03;
        Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, tail3.buildProtobufTag()));
    }

    public static final ChainDepth3D INSTANCE = new ChainDepth3D();

    @Override
    public final void encode(Object target, Object context) {
        ErrorLogger.checkNotNull(target);
        EncoderContext ctx = (EncoderContext) context;
        throw null;
    }
}
