/*
 * Passes the scope's e and the c field of scope.c to ob_2.a.
 */
package app.chatbot4

import app.core.ob_2
import layout.constraint.d_2

object ChainAnchorConstraint : (d_2) -> Unit {
  override fun invoke(scope: d_2) {
    val parentTop = scope.c.c
    ob_2.a(scope.e, parentTop)
  }
}
