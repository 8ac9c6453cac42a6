package app.questionnaire.ui

import kotlin.jvm.internal.Lambda

/**
 * A shared no-op handler for callbacks that need a string listener.
 */
object IgnoreStringLambda : Lambda<Unit>(1), (String) -> Unit {
   override operator fun invoke(it: String) {
      // The value is ignored.
   }
}
