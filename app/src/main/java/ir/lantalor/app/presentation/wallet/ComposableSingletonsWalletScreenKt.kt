/*
 * Holds two singleton composable lambdas, each wrapping a ComparisonListContent, created once with
 * the object and differing only in key and kind.
 */
package ir.lantalor.app.presentation.wallet

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ir.lantalor.app.presentation.subscription.components.ComparisonListContent

object ComposableSingletonsWalletScreenKt {
    val walletLambda1: ComposableLambdaImpl = ComposableLambdaImpl(
        -2121059851, false,
        ComparisonListContent(kind = 3)
    )
    /**
     * Same as walletLambda1 except for its distinct key and kind 4 instead of 3.
     */
    val walletLambda2: ComposableLambdaImpl = ComposableLambdaImpl(
        48160643, false,
        ComparisonListContent(kind = 4)
    )
}
