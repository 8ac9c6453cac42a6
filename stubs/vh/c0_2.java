/* Stand-in for internals of a library the decompiler merged into the app (shrunk names only, not served) under the shrunk name vh.c0_2: a chunk sender; a = the stream chunks are written to, d = its state (f = closed, a = the error to report). */
package vh;

import java.io.OutputStream;

public final class c0_2 {
    public final OutputStream a;
    public final State d = new State();

    public c0_2(OutputStream stream) {
        this.a = stream;
    }

    public static final class State {
        public boolean f;
        public Object a;
    }
}
