/*
 * A constraint block that links only a child's start to its parent's start, leaving the other
 * edges free.
 */
package app.questionnaire.ui

import app.core.ConstraintLinks
import app.layout.constraint.ConstrainScope

object TopConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        val parentStart = it.parent.start
        ConstraintLinks.linkStart(it.start, parentStart)
    }
}
