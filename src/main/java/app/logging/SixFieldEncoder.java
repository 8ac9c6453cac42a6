package app.logging;

import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.listeners.RefreshListener;
import app.util.ErrorLogger;
import compose.ui.Descriptors;

/**
 * Stateless encoder shared through INSTANCE; descriptors for tags 1 to 6, each builder seeded from
 * the previous descriptor.
 */
public final class SixFieldEncoder implements Encoder {
  public static final SixFieldEncoder INSTANCE = new SixFieldEncoder();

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
    RefreshListener builder5 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder4.build()), 11);
    builder5.tag = 5;
    RefreshListener builder6 =
        Descriptors.newBuilder(Descriptors.withAnnotation(FieldTag.class, builder5.build()), 11);
    builder6.tag = 6;
    Descriptors.build(Descriptors.withAnnotation(FieldTag.class, builder6.build()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    // Every call reaches this throw after reporting the message, so encode never returns normally.
    throw null;
  }
}
