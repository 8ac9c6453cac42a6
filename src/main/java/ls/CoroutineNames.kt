package ls

/** A coroutine context element under its shrunk name. */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
