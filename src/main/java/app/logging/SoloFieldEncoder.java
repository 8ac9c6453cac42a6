package app.logging;

import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.listeners.RefreshListener;
import app.util.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE with a single descriptor for tag 1.
 */
public final class SoloFieldEncoder implements Encoder {
  public static final SoloFieldEncoder INSTANCE = new SoloFieldEncoder();

  // Builds the field descriptor for the single tag.
  static {
    RefreshListener builder = new RefreshListener(11);
    builder.tag = 1;
    Descriptors.build(Descriptors.withAnnotation(FieldTag.class, builder.build()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    // Every call reaches this throw after reporting the message.
    throw null;
  }
}
