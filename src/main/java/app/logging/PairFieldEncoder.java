/*
 * Builds descriptors for a message with tags 1 and 2 when the class loads; the shared INSTANCE's
 * encode passes each message to ErrorLogger.report.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class PairFieldEncoder implements Encoder {
  public static final PairFieldEncoder INSTANCE = new PairFieldEncoder();

  // Builds a field descriptor for each tag.
  static {
    TagBuilder builder = new TagBuilder(11);
    builder.value = 1;
    TagBuilder builder2 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder.buildTagInfo()), 11);
    builder2.value = 2;
    Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    throw null;
  }
}
