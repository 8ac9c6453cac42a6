/*
 * Value object implementing the EncodeMarker annotation interface with a tag number and a KeyType
 * encoding; equality, hashing and toString all use both fields.
 */
package app.util;

public final class ProtobufTag implements EncodeMarker {
    public final int tag;

    public final KeyType intEncoding;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ProtobufTag)) {
            return false;
        }
        EncodeMarker other = (EncodeMarker) obj;
        return tag == ((ProtobufTag) other).tag && intEncoding.equals(((ProtobufTag) other).intEncoding);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + ((int) tag) + "intEncoding=" + ((Object) intEncoding) + ')';
    }

    /**
     * keyType is stored as given; equals and hashCode call methods on it, so it must not be null.
     */
    public ProtobufTag(int tag, KeyType keyType) {
        this.tag = tag;
        intEncoding = keyType;
    }

    @Override
    public final Class annotationType() {
        return EncodeMarker.class;
    }

    @Override
    public final int hashCode() {
        // Each field is XORed with its own fixed constant before the two results are summed.
        return ((tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e));
    }
}
