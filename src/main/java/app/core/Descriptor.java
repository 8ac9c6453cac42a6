/*
 * Marker annotation with no members; the encoders pass Descriptor.class when they build field
 * tags.
 */
package app.core;

public @interface Descriptor {
}
