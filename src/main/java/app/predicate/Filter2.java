/*
 * Single-method predicate over an untyped value, reporting whether it passes.
 */
package app.predicate;

public interface Filter2 {
    boolean test(Object o);
}
