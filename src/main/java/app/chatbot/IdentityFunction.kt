/*
 * A function object that returns its argument unchanged, null included.
 */
package app.chatbot

object IdentityFunction : ((Any?) -> Any?) {
    override fun invoke(obj: Any?): Any? {
        return obj
    }
}
