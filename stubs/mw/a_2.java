/* Stand-in for the shrunk library base class of the named byte chunks (app.bytes.RawChunk, EncodedChunk):
 * it keeps the chunk's name, whether its bytes are raw (true) or encoded (false), and its kind. */
package mw;

public abstract class a_2 {
    public final boolean raw;
    public final String name;
    public final int kind;

    public a_2(boolean raw, String name, int kind) {
        this.raw = raw;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
