package app.logging;

import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.listeners.RefreshListener;
import app.util.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE; descriptors for tags 1 and 2 in that order.
 */
public final class PairFieldEncoder implements Encoder {
  public static final PairFieldEncoder INSTANCE = new PairFieldEncoder();

  // Builds a field descriptor for each tag.
  static {
    RefreshListener builder = new RefreshListener(11);
    builder.tag = 1;
    RefreshListener builder2 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder.build()), 11);
    builder2.tag = 2;
    Descriptors.build(Descriptors.withAnnotation(FieldTag.class, builder2.build()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    // Every call reaches this throw after reporting the message, so encode never returns normally.
    throw null;
  }
}
