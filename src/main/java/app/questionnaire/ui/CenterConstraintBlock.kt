/*
 * A constraint block that links a child's start, end, top and bottom to the matching parent edges.
 * This centers the child both horizontally and vertically in its parent.
 */
package app.questionnaire.ui

import app.core.ConstraintLinks
import app.layout.constraint.ConstrainScope
import app.layout.constraint.ConstrainedLayoutReference

object CenterConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        val constrainedLayoutReference: ConstrainedLayoutReference = it.parent
        // Horizontal edges are linked with linkStart and vertical edges with linkTop.
        ConstraintLinks.linkStart(it.start, constrainedLayoutReference.start)
        ConstraintLinks.linkStart(it.end, constrainedLayoutReference.end)
        ConstraintLinks.linkTop(it.top, constrainedLayoutReference.top)
        ConstraintLinks.linkTop(it.bottom, constrainedLayoutReference.bottom)
    }
}
