package app.util;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class QuadStageRegistrar implements Encoder {
   public static final QuadStageRegistrar INSTANCE;

   static {
      INSTANCE = new QuadStageRegistrar();
      // Describes four ProtoMessage fields with tags 1 to 4 in ascending order. Each of the first
      // three is chained to produce the next builder. The fourth ends with finish.
      RefreshListener builder = new RefreshListener(12);
      builder.tag = 1;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 2;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 3;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 4;
      Descriptors.finish(ErrorLogger.describe(ProtoMessage.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.check(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
