/* Stand-in for one of ktor's plain-text body transformers (the app's shrunk copy under tp.b_2): a
 * text body loses a leading byte-order mark (U+FEFF); other bodies pass through. */
package tp;

import kotlin.coroutines.Continuation;

public final class b_2 implements BodyTransformer {
    public final Continuation<?> completion;

    public b_2(Continuation<?> completion) {
        this.completion = completion;
    }

    @Override
    public Object transform(Object body) {
        if (body instanceof String && ((String) body).startsWith("\uFEFF")) {
            return ((String) body).substring(1);
        }
        return body;
    }
}
