package app.util;

/**
 * Marks a protobuf field; ProtobufTag is its runtime form, carrying the tag and integer encoding.
 */
public @interface EncodeMarker {
}
