/*
 * Singleton encoder whose class setup builds protobuf tags numbered 1 and 2, each annotated with
 * ProtoMessage; tag 1 goes through Descriptors.field and tag 2 goes to Descriptors.message.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class DoubleStageRegistrar implements Encoder {
   public static final DoubleStageRegistrar INSTANCE;

   static {
      INSTANCE = new DoubleStageRegistrar();
      TagBuilder builder = new TagBuilder(12);
      builder.value = 1;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 2;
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
