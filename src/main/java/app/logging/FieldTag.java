/*
 * Declares FieldTag, a member-less annotation type the encoders pass to ErrorLogger.annotation.
 */
package app.logging;

public @interface FieldTag {
}
