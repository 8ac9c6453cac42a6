package styling;

/**
 * Where a markdown style is applied: to the whole view that shows the text, or to the spans of the
 * text itself.
 */
public enum StyleLevel {
    VIEW_LEVEL,
    SPAN_LEVEL
}
