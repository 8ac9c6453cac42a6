package app.collections

/**
 * Read-only list iterator position over [size] elements: [index] is the position of the next
 * element (0..size); subclasses read the elements and move [index].
 */
abstract class TrieIteratorBase(
    @JvmField var index: Int,
    @JvmField var size: Int
) : ListIterator<Any?> {

    override fun hasNext(): Boolean = index < size

    override fun hasPrevious(): Boolean = index > 0

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1
}
