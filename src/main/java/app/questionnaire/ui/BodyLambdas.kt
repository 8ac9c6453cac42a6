/*
 * Holds two composable lambdas for header and row content, each built once with a fixed key.
 */
package app.questionnaire.ui

import material.LambdaBodies

object BodyLambdas {
    @JvmField
    val headerLambda = kotlin.jvm.internal.j_2.m(LambdaBodies.headerContent, false, 763258414)
    @JvmField
    val rowLambda = kotlin.jvm.internal.j_2.m(LambdaBodies.rowContent, false, -1149963178)
}
