/*
 * Wraps a database list in a one-item Observable so it can be returned from flatMap; input that is
 * not a List throws ClassCastException.
 */
package app.encounter

class TemplateListMapper : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val response = o as List<*>
        return io.reactivex.rxjava3.core.Observable.just(response)
    }

    companion object {
        @JvmField
        val INSTANCE = TemplateListMapper()
    }
}
