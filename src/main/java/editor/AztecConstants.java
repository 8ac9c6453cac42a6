/*
 * Two constants, SPAN_LEVEL and VIEW_LEVEL, with no fields or behavior.
 */
package editor;

public enum AztecConstants {
    SPAN_LEVEL,
    VIEW_LEVEL
}
