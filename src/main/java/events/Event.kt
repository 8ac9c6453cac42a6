package events

/**
 * A value posted through LiveData that is meant to be handled once (a selected row, a label to
 * show): observers read it through EventObserver, which skips values already handled, so a screen
 * that is recreated does not act on an old event again.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The value, or null once it has been handled. */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    /** The value, handled or not. */
    fun peekContent(): T = content
}
