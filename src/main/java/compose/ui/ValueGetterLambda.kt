/*
 * Maps each given l_2 to its f field as a plain function value.
 */
package compose.ui

import q5.l_2

object ValueGetterLambda : (l_2) -> Any? {
    override fun invoke(it: l_2): Any? = it.f
}
