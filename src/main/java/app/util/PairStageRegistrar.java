package app.util;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class PairStageRegistrar implements Encoder {
   public static final PairStageRegistrar INSTANCE;

   static {
      INSTANCE = new PairStageRegistrar();
      // Describes two ProtoMessage fields with tags 1 and 2. The first is chained to produce the
      // builder for the second, and the second ends with finish.
      RefreshListener builder = new RefreshListener(12);
      builder.tag = 1;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 2;
      Descriptors.finish(ErrorLogger.describe(ProtoMessage.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.check(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
