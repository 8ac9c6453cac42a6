/*
 * A constraint block that links a child's start and end to the parent's start and end, and its
 * bottom to the parent's bottom. The top is left unconstrained, so the child sits at the bottom,
 * horizontally centered.
 */
package app.questionnaire.ui

import app.core.ConstraintLinks
import app.layout.constraint.ConstrainScope
import app.layout.constraint.ConstrainedLayoutReference

object EndConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        val constrainedLayoutReference: ConstrainedLayoutReference = it.parent
        ConstraintLinks.linkStart(it.start, constrainedLayoutReference.start)
        ConstraintLinks.linkStart(it.end, constrainedLayoutReference.end)
        ConstraintLinks.linkTop(it.bottom, constrainedLayoutReference.bottom)
    }
}
