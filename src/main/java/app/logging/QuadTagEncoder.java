package app.logging;

import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.listeners.RefreshListener;
import app.util.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE; descriptors for tags 1 to 4, each builder seeded from
 * the previous one.
 */
public final class QuadTagEncoder implements Encoder {
  public static final QuadTagEncoder INSTANCE = new QuadTagEncoder();

  // Builds a field descriptor for each tag.
  static {
    RefreshListener builder = new RefreshListener(11);
    builder.tag = 1;
    RefreshListener builder2 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder.build()), 11);
    builder2.tag = 2;
    RefreshListener builder3 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder2.build()), 11);
    builder3.tag = 3;
    RefreshListener builder4 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder3.build()), 11);
    builder4.tag = 4;
    Descriptors.build(Descriptors.withAnnotation(FieldTag.class, builder4.build()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    // Every call reaches this throw after reporting the message, so encode never returns normally.
    throw null;
  }
}
