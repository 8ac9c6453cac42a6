/*
 * Links four anchors of the v3.d_2 scope to matching anchors of its parent reference c: e and g
 * through ob_2.a, and d and f through ob_2.b.
 */
package app.chatbot4

import app.core.ob_2
import kotlin.jvm.internal.Lambda

object FullConstraintLambda : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val constrainScope = o as v3.d_2
        val parent: v3.e_2 = constrainScope.c
        val parentTop: v3.g_2 = parent.c
        ob_2.a(constrainScope.e, parentTop)
        ob_2.a(constrainScope.g, parent.e)
        ob_2.b(constrainScope.d, parent.b)
        ob_2.b(constrainScope.f, parent.d)
        return Unit
    }
}
