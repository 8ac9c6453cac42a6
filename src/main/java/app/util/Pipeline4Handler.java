/*
 * Singleton Encoder whose class initializer chains four tag descriptors, values 1 to 4. Each of
 * the first three annotated tags goes to Descriptors.field with 12, which returns the builder for
 * the next value. The fourth goes to Descriptors.message, and its result is discarded. encode
 * rejects a null v and casts ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline4Handler implements Encoder {
	public static final Pipeline4Handler INSTANCE = new Pipeline4Handler();
	static {
		TagBuilder ctx = new TagBuilder(12);
		ctx.value = 1;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 2;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 3;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 4;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
