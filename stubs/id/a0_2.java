/* Stand-in for a shrunk, kind-switched Kotlin lambda over an output stream. Kind 18: copy the given input
 * stream to the output (the body of a download written to its file). */
package id;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a0_2 implements Function1<Object, Object> {
    public final int kind;
    public final Object source;

    public a0_2(int kind, Object source) {
        if (kind != 18) {
            throw new IllegalArgumentException("Unknown step " + kind);
        }
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object output) {
        try {
            byte[] buffer = new byte[8192];
            int read;
            InputStream in = (InputStream) source;
            while ((read = in.read(buffer)) != -1) {
                ((OutputStream) output).write(buffer, 0, read);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Unit.INSTANCE;
    }
}
