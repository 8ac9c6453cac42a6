/*
 * Sets up descriptors for a five-field message at class load and exposes a shared INSTANCE whose
 * encode reports the message to ErrorLogger before casting its second argument.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class FiveFieldEncoder implements Encoder {
  public static final FiveFieldEncoder INSTANCE = new FiveFieldEncoder();

  // Builds a field descriptor for each tag.
  static {
    TagBuilder builder = new TagBuilder(11);
    builder.value = 1;
    TagBuilder builder2 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder.buildTagInfo()), 11);
    builder2.value = 2;
    TagBuilder builder3 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()), 11);
    // The numbering skips 3 here: the third builder gets 4, so the five fields carry tags 1, 2, 4,
    // 5 and 6.
    builder3.value = 4;
    TagBuilder builder4 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder3.buildTagInfo()), 11);
    builder4.value = 5;
    TagBuilder builder5 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder4.buildTagInfo()), 11);
    builder5.value = 6;
    // Tag 6 closes the chain through Descriptors.message.
    Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder5.buildTagInfo()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    throw null;
  }
}
