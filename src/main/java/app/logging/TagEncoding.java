package app.logging;

/** How an integer field is written: varint, zig-zag signed varint, or fixed width. */
public enum TagEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
