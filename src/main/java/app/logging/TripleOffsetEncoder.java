/*
 * Builds descriptors for three tagged fields at class load, numbered 3, 4 and 5 rather than from
 * 1, and exposes a shared INSTANCE whose encode reports the message to ErrorLogger.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class TripleOffsetEncoder implements Encoder {
  public static final TripleOffsetEncoder INSTANCE = new TripleOffsetEncoder();

  // Builds a field descriptor for each tag.
  static {
    TagBuilder builder = new TagBuilder(11);
    // The first tag here is 3; each later builder gets one more, ending at 5.
    builder.value = 3;
    TagBuilder builder2 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder.buildTagInfo()), 11);
    builder2.value = 4;
    TagBuilder builder3 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()), 11);
    builder3.value = 5;
    Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder3.buildTagInfo()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    throw null;
  }
}
