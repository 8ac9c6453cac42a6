/*
 * Singleton encoder whose class setup builds protobuf tags 1 to 4, each annotated with
 * ProtoMessage.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class QuadStageRegistrar implements Encoder {
   public static final QuadStageRegistrar INSTANCE;

   static {
      INSTANCE = new QuadStageRegistrar();
      TagBuilder builder = new TagBuilder(12);
      builder.value = 1;
      // Each Descriptors.field call returns the builder whose value is set next, so tags are built
      // in rising order and only tag 4 reaches Descriptors.message.
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 2;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 3;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 4;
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
