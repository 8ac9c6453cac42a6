package app.util;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class TripleStageRegistrar implements Encoder {
   public static final TripleStageRegistrar INSTANCE;

   static {
      INSTANCE = new TripleStageRegistrar();
      // Describes three ProtoMessage fields with tags 1, 2 and 3, in that order. chain hands over
      // the builder for the next field. The last field goes to finish.
      RefreshListener builder = new RefreshListener(12);
      builder.tag = 1;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 2;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 3;
      Descriptors.finish(ErrorLogger.describe(ProtoMessage.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.check(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
