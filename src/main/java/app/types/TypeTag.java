package app.types;

/**
 * A type marker told apart by its number (TypeTags shares the ones numbered 2 and 3).
 */
public final class TypeTag {
    public final int id;

    public TypeTag(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeTag && ((TypeTag) other).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    @Override
    public String toString() {
        return "TypeTag(" + id + ")";
    }
}
