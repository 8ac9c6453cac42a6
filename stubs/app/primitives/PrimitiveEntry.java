/* Stand-in for Tink's PrimitiveSet.Entry as a merged primitive set holds it: a primitive with its key's
 * output prefix and id. */
package app.primitives;

public final class PrimitiveEntry {
    public final Object primitive;
    public final byte[] identifier;
    public final int keyId;

    public PrimitiveEntry(Object primitive, byte[] identifier, int keyId) {
        this.primitive = primitive;
        this.identifier = identifier;
        this.keyId = keyId;
    }
}
