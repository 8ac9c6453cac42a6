/*
 * Singleton Encoder whose class initializer chains seven tag descriptors, values 1 to 7. Each of
 * the first six annotated tags goes to Descriptors.field with 12, which returns the builder for
 * the next value. The seventh goes to Descriptors.message, whose result is discarded. encode
 * rejects a null v through ErrorLogger.checkNotNull and casts ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline7Handler implements Encoder {
	public static final Pipeline7Handler INSTANCE = new Pipeline7Handler();
	static {
		// Each value assignment lands on the builder returned by the previous field call. Moving a
		// step would change which number each tag carries.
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
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 6;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 7;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
