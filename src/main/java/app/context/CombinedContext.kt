/*
 * Keeps coroutine context elements as a chain in which each node holds one element plus everything
 * added before it in left, ending in a single element. Lookup, removal and equality walk from the
 * newest element leftward, while fold starts at the oldest, so toString lists elements in the
 * order they were added.
 */
package app.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext constructor(val element: CoroutineContext.Element, val left: CoroutineContext) : CoroutineContext, Serializable {
    override fun equals(other: Any?): Boolean = other === this || other is CombinedContext && other.size() == this.size() && containsAll(other)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return if (this.element.get(key) != null) {
            this.left
        } else {
            val newLeft = this.left.minusKey(key)
            // When the key was found further left, the node is rebuilt around the shortened left,
            // or collapses to its lone element if nothing remains; an unchanged left returns this
            // as is.
            if (newLeft === this.left) this else if (newLeft === EmptyCoroutineContext) this.element else CombinedContext(this.element, newLeft)
        }
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            cur.element.get(key)?.let { return it as E }
            val next = cur.left
            // A left that is not a combined node is the innermost single element, whose own get
            // ends the search.
            if (next !is CombinedContext) return next.get(key)
            cur = next
        }
    }

    override fun toString(): String = StringBuilder().append("[").append(this.fold("") { acc: String, element: CoroutineContext.Element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    }).append("]").toString()

    override operator fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)

    /**
     * Folding left first gives oldest-first order: for elements A then B the result is
     * operation(operation(initial, A), B).
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(this.left.fold(initial, operation), this.element)

    /**
     * Counts nodes rather than elements, so three elements give 2; that is still enough to compare
     * two chains.
     */
    private fun size(): Int {
        var n = 0
        var cur: CoroutineContext = this
        while (cur is CombinedContext) {
            n += 1
            cur = cur.left
        }
        return n
    }

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur: CombinedContext = this
        while (true) {
            if (!context.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left part is always a single element
                return context.contains(next as CoroutineContext.Element)
            }
        }
    }

    /**
     * Sums element hashes regardless of order, in line with equals, which ignores order too.
     */
    override fun hashCode(): Int = this.left.hashCode() + this.element.hashCode()

}
