package app.util;

import app.types.TypeTag;

public abstract class TypeTags {
    /**
     * Two shared tags, built with the arguments 2 and 3.
     */
    public static final TypeTag TYPE_ONE = new TypeTag(2);
    public static final TypeTag TYPE_TWO = new TypeTag(3);
}
