// Stand-in for the food SDK's internals (the SDK ships shrunk; not served) under the shrunk name mt.f_2: the overflow policy of the SDK's event buffers (a = suspend, b = drop the
// oldest, c = drop the latest).
package mt

enum class f_2 { a, b, c }
