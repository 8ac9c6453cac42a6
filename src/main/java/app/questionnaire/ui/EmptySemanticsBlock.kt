package app.questionnaire.ui

import semantics.SemanticsReceiver

/**
 * Passed where a semantics block is required but no properties are needed.
 */
object EmptySemanticsBlock : (SemanticsReceiver) -> Unit {
    // Adds no semantics properties
    override fun invoke(it: SemanticsReceiver) { }
}
