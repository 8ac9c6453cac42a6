package app.util;

import app.camera5.RefreshListener;
import compose.ui.Descriptors;
import encoding.Encoder;
import encoding.EncoderContext;
import logging.ErrorLogger;

public final class SixStageRegistrar implements Encoder {
   public static final SixStageRegistrar INSTANCE;

   static {
      INSTANCE = new SixStageRegistrar();
      // Describes six ProtoMessage fields with tags 1 to 6 in ascending order. Each chain call
      // passes the same 12 as the first builder and returns the builder whose tag is set next.
      // Only tag 6 goes to finish.
      RefreshListener builder = new RefreshListener(12);
      builder.tag = 1;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 2;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 3;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 4;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 5;
      builder = Descriptors.chain(ErrorLogger.describe(ProtoMessage.class, builder.build()), 12);
      builder.tag = 6;
      Descriptors.finish(ErrorLogger.describe(ProtoMessage.class, builder.build()));
   }

   @Override
   public final void encode(Object value, Object context) {
      ErrorLogger.check(value);
      EncoderContext encoderContext = (EncoderContext)context;
      throw null;
   }
}
