package app.proto;

import app.core.Descriptor;

/**
 * Runtime form of a {@link Descriptor} field annotation: the field's tag and its integer encoding.
 */
public final class FieldTag implements Descriptor {
    public final int tag;
    public final FieldEncoding intEncoding;

    public FieldTag(int tag, FieldEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class annotationType() {
        return Descriptor.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FieldTag)) return false;
        FieldTag other = (FieldTag) obj;
        return tag == other.tag && intEncoding.equals(other.intEncoding);
    }

    @Override
    public int hashCode() {
        return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@Descriptor(tag=" + tag + "intEncoding=" + intEncoding + ')';
    }
}
