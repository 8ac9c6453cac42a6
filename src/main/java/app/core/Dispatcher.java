/*
 * Single-method callback that receives a Tag; CompositeDispatcher forwards each Tag to many of
 * these.
 */
package app.core;

public interface Dispatcher {
    void dispatch(Tag tag);
}
