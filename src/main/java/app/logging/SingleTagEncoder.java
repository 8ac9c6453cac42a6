/*
 * Registers a one-field message descriptor, tag 1, at class load and exposes a shared INSTANCE
 * whose encode reports the message to ErrorLogger.
 */
package app.logging;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import compose.ui.Descriptors;
public final class SingleTagEncoder implements Encoder {
  public static final SingleTagEncoder INSTANCE = new SingleTagEncoder();

  // Builds the field descriptor for the single tag.
  static {
    TagBuilder builder = new TagBuilder(11);
    builder.value = 1;
    // With one tag there is no Descriptors.field step.
    Descriptors.message(ErrorLogger.annotation(FieldTag.class, builder.buildTagInfo()));
  }

  @Override
  public final void encode(Object msg, Object dataEncoder) {
    ErrorLogger.report(msg);
    EncoderContext dataEncoder2 = (EncoderContext) dataEncoder;
    throw null;
  }
}
