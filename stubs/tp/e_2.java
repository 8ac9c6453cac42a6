/* Stand-in for ktor's default request transformer (defaultTransformers, Render phase; the app's
 * shrunk copy under tp.e_2, a suspend lambda built with its continuation): a text body is sent as
 * its UTF-8 bytes; bytes and other bodies pass through. */
package tp;

import java.nio.charset.StandardCharsets;

import kotlin.coroutines.Continuation;

public final class e_2 implements BodyTransformer {
    public final Continuation<?> completion;

    public e_2(Continuation<?> completion) {
        this.completion = completion;
    }

    @Override
    public Object transform(Object body) {
        if (body instanceof CharSequence) {
            return body.toString().getBytes(StandardCharsets.UTF_8);
        }
        return body;
    }
}
