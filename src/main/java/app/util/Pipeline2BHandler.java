/*
 * Singleton Encoder whose class initializer chains two tag descriptors, values 1 and 2. The first
 * annotated tag goes to Descriptors.field with 12 to get the next builder, and the second goes to
 * Descriptors.message. encode rejects a null v and casts ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline2BHandler implements Encoder {
	public static final Pipeline2BHandler INSTANCE = new Pipeline2BHandler();
	static {
		TagBuilder ctx = new TagBuilder(12);
		ctx.value = 1;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 2;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
