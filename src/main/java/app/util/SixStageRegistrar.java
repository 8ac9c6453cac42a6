/*
 * Singleton encoder whose class setup builds six protobuf tags, numbered 1 to 6, each annotated
 * with ProtoMessage.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class SixStageRegistrar implements Encoder {
   public static final SixStageRegistrar INSTANCE;

   static {
      INSTANCE = new SixStageRegistrar();
      TagBuilder builder = new TagBuilder(12);
      builder.value = 1;
      // Each field call returns the builder for the next number; tags 1 to 5 pass through
      // Descriptors.field and only tag 6 reaches Descriptors.message, so the order of these
      // assignments fixes the numbering.
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 2;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 3;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 4;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 5;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 6;
      Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.checkNotNull(value);
      // The context must be an EncoderContext, or this cast throws ClassCastException.
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
