/*
 * Singleton Encoder whose class initializer chains three tag descriptors, values 1 to 3. Each
 * annotated tag except the last goes to Descriptors.field with 12 to get the next builder, and the
 * third goes to Descriptors.message. encode rejects a null v and casts ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline3AltHandler implements Encoder {
	public static final Pipeline3AltHandler INSTANCE = new Pipeline3AltHandler();
	static {
		TagBuilder ctx = new TagBuilder(12);
		ctx.value = 1;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 2;
		ctx = Descriptors.field(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()), 12);
		ctx.value = 3;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
