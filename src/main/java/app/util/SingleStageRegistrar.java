/*
 * Singleton encoder whose class setup builds one protobuf tag, numbered 1, annotates it with
 * ProtoMessage and passes it straight to Descriptors.message, with no Descriptors.field step.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class SingleStageRegistrar implements Encoder {
   public static final SingleStageRegistrar INSTANCE;

   static {
      INSTANCE = new SingleStageRegistrar();
      TagBuilder builder = new TagBuilder(12);
      builder.value = 1;
      Descriptors.message(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.checkNotNull(value);
      // A context of any type other than EncoderContext fails this cast.
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
   }
}
