/*
 * Passes e and g, each with the c and e of scope.c, to ob_2.a, and passes d and f, with its b and
 * d, to ob_2.b.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.d_2

object ConstrainCenterParent : (d_2) -> Unit {
  override fun invoke(scope: d_2) {
    val parent = scope.c
    ob_2.a(scope.e, parent.c)
    ob_2.a(scope.g, parent.e)
    ob_2.b(scope.d, parent.b)
    ob_2.b(scope.f, parent.d)
  }
}
