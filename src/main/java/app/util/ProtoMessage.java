/*
 * Marker annotation with no members; the encoders pass its class when they tag fields.
 */
package app.util;

public @interface ProtoMessage
{
}
