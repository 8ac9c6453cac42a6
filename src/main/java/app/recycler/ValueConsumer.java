/*
 * Single-method callback receiving one untyped value; it returns nothing.
 */
package app.recycler;

public interface ValueConsumer {
    void onValue(Object value);
}
