/*
 * Singleton Encoder whose class initializer chains five tag descriptors, values 1 to 5. Each of
 * the first four annotated tags goes to Descriptors.field with 12, which returns the builder for
 * the next value. The fifth goes to Descriptors.message, whose result is discarded. encode rejects
 * a null v through ErrorLogger.checkNotNull and casts ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline5AltHandler implements Encoder {
	public static final Pipeline5AltHandler INSTANCE = new Pipeline5AltHandler();
	static {
		TagBuilder ctx = new TagBuilder(12);
		ctx.value = 1;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 2;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 3;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 4;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 5;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
