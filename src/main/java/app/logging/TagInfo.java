package app.logging;

/**
 * Runtime form of a {@link FieldTag}: the field's tag and its integer encoding. Equal tags with
 * equal encodings are equal.
 */
public final class TagInfo implements FieldTag {
    public final int tag;
    public final TagEncoding intEncoding;

    public TagInfo(int tag, TagEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TagInfo)) return false;
        TagInfo other = (TagInfo) obj;
        return tag == other.tag && intEncoding.equals(other.intEncoding);
    }

    @Override
    public int hashCode() {
        return (tag ^ 0xde0d66) + (intEncoding.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        return "@FieldTag(tag=" + tag + "intEncoding=" + intEncoding + ')';
    }
}
