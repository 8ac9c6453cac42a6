/*
 * Holds the icon content and footer content lambdas, each wrapped once with a fixed key, which
 * ActionButtonsContent passes to its buttons.
 */
package app.questionnaire.ui

import composables.ComposeLambda
import material.LambdaBodies

object ToolbarLambdas {
    @JvmField
    val contentLambda = kotlin.jvm.internal.j_2.m(ComposeLambda.content, false, 175399437)
    @JvmField
    val footerLambda = kotlin.jvm.internal.j_2.m(LambdaBodies.footerContent, false, 1967031157)
}
