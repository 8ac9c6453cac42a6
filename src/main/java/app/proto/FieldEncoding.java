package app.proto;

/** How an integer field is written: varint, zig-zag signed varint, or fixed width. */
public enum FieldEncoding {
    DEFAULT,
    SIGNED,
    FIXED
}
