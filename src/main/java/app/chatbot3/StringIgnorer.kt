package app.chatbot3

/**
 * Click callback that ignores the given text.
 */
object StringIgnorer : Function1<String, Unit> {
    /**
     * Does nothing, so rows given this callback react to no clicks.
     */
    override fun invoke(it: String) {}
}
