package app.ui.lambdas;

/**
 * Adds no members; it only narrows r3.b_2 to a distinct type.
 */
public interface ScrollScope extends r3.b_2 {
}
