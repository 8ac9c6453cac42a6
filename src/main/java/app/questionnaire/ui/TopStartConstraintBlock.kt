/*
 * A constraint block used for the toolbar's icon button. It links the start and end to the
 * parent's start and end and the top to the parent's top, leaving the bottom free.
 */
package app.questionnaire.ui

import app.core.ConstraintLinks
import app.layout.constraint.ConstrainScope
import app.layout.constraint.ConstrainedLayoutReference

object TopStartConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        val constrainedLayoutReference: ConstrainedLayoutReference = it.parent
        ConstraintLinks.linkStart(it.start, constrainedLayoutReference.start)
        ConstraintLinks.linkStart(it.end, constrainedLayoutReference.end)
        ConstraintLinks.linkTop(it.top, constrainedLayoutReference.top)
    }
}
