package app.collections

/**
 * ListIterator over a trie-backed collection.
 *
 * Maintains a [path] stack (one node reference per trie level) so that
 * forward/backward traversal within the same leaf requires no tree descent,
 * and only re-seeks when the index crosses a leaf boundary.
 *
 * [leafPending] handles the case where `index == size`: the logical position
 * is just past the last element, the path already points at the last leaf,
 * and `previous()` reads the final element from it without re-seeking.
 */
class TrieIterator(
    root: Array<Any?>,
    index: Int,
    size: Int,
    depth: Int
) : TrieIteratorBase(index, size) {

    /**
     * Number of trie levels, including the root at path[0] and the leaf at path[depth - 1].
     */
    var depth: Int = depth
    var path: Array<Any?> = arrayOfNulls(depth)
    var leafPending: Boolean = index == size

    fun currentValue(): Any? {
        // The low 5 bits pick the slot within a 32-wide leaf; index 37 reads slot 5.
        val pos = index and 31
        return (path[depth - 1] as Array<Any?>)[pos]
    }

    fun fillPath(newIndex: Int, startLevel: Int) {
        var level = startLevel
        var shift = (depth - level) * 5  // each level contributes 5 bits
        while (level < depth) {
            // The leaf level uses shift 5, so bits 5 and up choose the child; bits 0–4 are left
            // for currentValue.
            path[level] = (path[level - 1] as Array<Any?>)[(newIndex shr shift) and 31]
            shift -= 5
            level++
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val value = currentValue()
        index++
        if (index == size) {
            leafPending = true
            return value
        }
        // Find the first level (scanning from leaf upward) where we crossed a boundary
        var shift = 0
        while ((index shr shift) and 31 == 0) shift += 5
        if (shift > 0) fillPath(index, depth - 1 - (shift / 5) + 1)
        return value
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (leafPending) {
            leafPending = false
            return currentValue()
        }
        var shift = 0
        // Stepping back across a boundary leaves trailing all-ones groups. Index 31 gives shift 5
        // and refills the leaf.
        while ((index shr shift) and 31 == 0x1f) shift += 5
        if (shift > 0) fillPath(index, depth - 1 - (shift / 5) + 1)
        return currentValue()
    }

    init {
        // Seed the path: level-0 root is path[0], each subsequent level is added by fillPath
        path[0] = root
        val reminderOfLeafSize: Boolean = index == size
        // When starting at size, the seek goes to size - 1 so the path holds the last leaf.
        fillPath(index - if (reminderOfLeafSize) 1 else 0, 1)
    }
}
