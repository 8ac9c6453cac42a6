/*
 * Links e to c.c and g to c.e through ob_2.a and d to c.b through ob_2.b, leaving f without a
 * link.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.ConstrainScope

class ConstrainStartAndTop : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        ob_2.a(constrainAs.e, constrainAs.c.c)
        ob_2.a(constrainAs.g, constrainAs.c.e)
        ob_2.b(constrainAs.d, constrainAs.c.b)
    }

    companion object {
        @JvmField
        val INSTANCE = ConstrainStartAndTop()
    }
}
