package app.data

/** A count that may be unknown: [count] of the items seen and [total] expected, each -1 when not known. */
interface CountInfo {
    fun count(): Int
    fun total(): Int
}
