/*
 * Applies a single link, e to c.c through ob_2.a; ChatBotActionContent uses it to place the intro
 * card.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.ConstrainScope

class ConstrainStartOnly : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        ob_2.a(constrainAs.e, constrainAs.c.c)
    }

    companion object {
        @JvmField
        val INSTANCE = ConstrainStartOnly()
    }
}
