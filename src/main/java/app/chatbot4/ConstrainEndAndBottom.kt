/*
 * Applies the all-sides links without the d-to-c.b link: e and g go through ob_2.a, and f goes to
 * c.d through ob_2.b.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.ConstrainScope

class ConstrainEndAndBottom : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        ob_2.a(constrainAs.e, constrainAs.c.c)
        ob_2.a(constrainAs.g, constrainAs.c.e)
        ob_2.b(constrainAs.f, constrainAs.c.d)
    }

    companion object {
        @JvmField
        val INSTANCE = ConstrainEndAndBottom()
    }
}
