/*
 * One-method source returning a raw, untyped Iterable of items.
 */
package ui.items;

public interface ItemProvider {
    Iterable getItems();
}
