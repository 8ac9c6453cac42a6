/*
 * Links only anchors e and g of the scope to the parent's c and e through ob_2.a. Unlike
 * FullConstraintLambda, it leaves d and f unlinked.
 */
package app.chatbot4

import app.core.ob_2
import kotlin.jvm.internal.Lambda

object TopStartConstraintLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val constrainScope = o as v3.d_2
        val parent: v3.e_2 = constrainScope.c
        val parentTop: v3.g_2 = parent.c
        ob_2.a(constrainScope.e, parentTop)
        ob_2.a(constrainScope.g, parent.e)
        return Unit
    }
}
