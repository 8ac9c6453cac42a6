package app.logging;

import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.listeners.RefreshListener;
import app.util.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE; descriptors cover tags 1, 2, 4, 5 and 6, skipping 3.
 */
public final class FiveFieldEncoder implements Encoder {
  public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

  // Builds a field descriptor for each tag.
  static {
    RefreshListener builder = new RefreshListener(11);
    builder.tag = 1;
    RefreshListener builder2 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder.build()), 11);
    builder2.tag = 2;
    RefreshListener builder3 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder2.build()), 11);
    builder3.tag = 4;
    RefreshListener builder4 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder3.build()), 11);
    builder4.tag = 5;
    RefreshListener builder5 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder4.build()), 11);
    builder5.tag = 6;
    Descriptors.build(Descriptors.withAnnotation(FieldTag.class, builder5.build()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    // Every call reaches this throw after reporting the message, so encode never returns normally.
    throw null;
  }
}
