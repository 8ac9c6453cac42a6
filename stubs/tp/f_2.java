/* Stand-in for ktor's default response transformer (defaultTransformers, Parse phase; the app's
 * shrunk copy under tp.f_2): a body received as a stream is read whole into bytes. */
package tp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.coroutines.Continuation;

public final class f_2 implements BodyTransformer {
    public final Continuation<?> completion;

    public f_2(Continuation<?> completion) {
        this.completion = completion;
    }

    @Override
    public Object transform(Object body) {
        if (!(body instanceof InputStream)) {
            return body;
        }
        try (InputStream in = (InputStream) body) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
