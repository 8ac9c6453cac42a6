/*
 * Constraint block that links the scope's e and g to c.c and c.e through ob_2.a, and its d and f
 * to c.b and c.d through ob_2.b.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.ConstrainScope

class ConstrainAllSides : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        ob_2.a(constrainAs.e, constrainAs.c.c)
        ob_2.a(constrainAs.g, constrainAs.c.e)
        ob_2.b(constrainAs.d, constrainAs.c.b)
        ob_2.b(constrainAs.f, constrainAs.c.d)
    }

    companion object {
        /**
         * One shared instance is enough because the class has no fields.
         */
        @JvmField
        val INSTANCE = ConstrainAllSides()
    }
}
