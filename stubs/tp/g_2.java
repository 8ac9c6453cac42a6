/* Stand-in for ktor's JVM response transformer (platformResponseDefaultTransformers, Parse phase;
 * the app's shrunk copy under tp.g_2): a body received as characters is read whole into text. */
package tp;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;

public final class g_2 implements BodyTransformer {
    public final Continuation<?> completion;

    public g_2(Continuation<?> completion) {
        this.completion = completion;
    }

    @Override
    public Object transform(Object body) {
        if (!(body instanceof Reader)) {
            return body;
        }
        try (Reader in = (Reader) body) {
            StringBuilder out = new StringBuilder();
            char[] buffer = new char[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.append(buffer, 0, n);
            }
            return out.toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
