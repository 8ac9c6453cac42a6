package app.util;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class SingleStageRegistrar implements Encoder {
   public static final SingleStageRegistrar INSTANCE;

   static {
      INSTANCE = new SingleStageRegistrar();
      // Describes a single ProtoMessage field with tag 1. With no further fields, it goes straight
      // to finish without chain.
      RefreshListener builder = new RefreshListener(12);
      builder.tag = 1;
      Descriptors.finish(ErrorLogger.describe(ProtoMessage.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.check(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
