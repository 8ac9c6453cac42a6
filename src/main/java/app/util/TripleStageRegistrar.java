/*
 * Singleton encoder whose class setup builds protobuf tags 1, 2 and 3, each annotated with
 * ProtoMessage.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class TripleStageRegistrar implements Encoder {
   public static final TripleStageRegistrar INSTANCE;

   static {
      INSTANCE = new TripleStageRegistrar();
      TagBuilder builder = new TagBuilder(12);
      builder.value = 1;
      // Tags 1 and 2 pass through Descriptors.field, each returning the builder for the next
      // number, and tag 3 goes to Descriptors.message.
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 2;
      builder = Descriptors.field(ErrorLogger.annotation(ProtoMessage.class, builder.buildProtobufTag()), 12);
      builder.value = 3;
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
