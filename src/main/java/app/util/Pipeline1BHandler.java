/*
 * Singleton Encoder whose class initializer builds one protobuf tag with value 1, wraps it in an
 * EncodeMarker annotation and passes it to Descriptors.message. encode rejects a null v and casts
 * ctx to EncoderContext.
 */
package app.util;


import app.encoders.TagBuilder;
import app.encoders.Encoder;
import app.encoders.EncoderContext;
import app.logging.ErrorLogger;
import compose.ui.Descriptors;
public final class Pipeline1BHandler implements Encoder {
	public static final Pipeline1BHandler INSTANCE = new Pipeline1BHandler();
	static {
		TagBuilder ctx = new TagBuilder(12);
		ctx.value = 1;
		Descriptors.message(ErrorLogger.annotation(EncodeMarker.class, ctx.buildProtobufTag()));
	}
	@Override
	public final void encode(Object v, Object ctx) {
		ErrorLogger.checkNotNull(v);
		ctx = (EncoderContext) ctx;
		throw null;
	}
}
