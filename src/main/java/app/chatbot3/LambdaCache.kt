/*
 * Holds two composable lambdas, created once with fixed keys and tracking off, so every caller
 * shares the same instances. ActionContent kind 2 uses lambdaSecondary.
 */
package app.chatbot3

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import lambdas.LambdaBlocks

object LambdaCache {

    val lambdaPrimary: ComposableLambda =
        composableLambdaInstance(-1093227833, false, LambdaBlocks.primaryBlock)

    val lambdaSecondary: ComposableLambda =
        composableLambdaInstance(-1480680777, false, LambdaBlocks.secondaryBlock)

}
