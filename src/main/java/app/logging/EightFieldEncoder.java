/*
 * Sets up descriptors for an eight-field message when the class loads, numbering the tags 1
 * through 8 in order, and exposes a shared INSTANCE. Its encode first reports the message to
 * ErrorLogger and then casts the second argument to EncoderContext.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class EightFieldEncoder implements Encoder {
  public static final EightFieldEncoder INSTANCE = new EightFieldEncoder();

  // Builds a field descriptor for each tag.
  static {
    // The same constant 11 goes into this builder and into every Descriptors.field call below.
    TagBuilder builder = new TagBuilder(11);
    builder.value = 1;
    // Each step wraps the previous tag as a FieldTag annotation and gets the next builder back, so
    // the tags must be built in this order.
    TagBuilder builder2 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder.buildTagInfo()), 11);
    builder2.value = 2;
    TagBuilder builder3 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder2.buildTagInfo()), 11);
    builder3.value = 3;
    TagBuilder builder4 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder3.buildTagInfo()), 11);
    builder4.value = 4;
    TagBuilder builder5 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder4.buildTagInfo()), 11);
    builder5.value = 5;
    TagBuilder builder6 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder5.buildTagInfo()), 11);
    builder6.value = 6;
    TagBuilder builder7 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder6.buildTagInfo()), 11);
    builder7.value = 7;
    TagBuilder builder8 =
        Descriptors.field(ErrorLogger.annotation(FieldTag.class, builder7.buildTagInfo()), 11);
    builder8.value = 8;
    // Tag 8 ends the chain through Descriptors.message.
    Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder8.buildTagInfo()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    throw null;
  }
}
