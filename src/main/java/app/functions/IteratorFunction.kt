/*
 * A shared function object that returns the iterator of any iterable passed in.
 */
package app.functions

object IteratorFunction : (Iterable<*>) -> Iterator<*> {
    override fun invoke(iterable: Iterable<*>): Iterator<*> = iterable.iterator()
}
