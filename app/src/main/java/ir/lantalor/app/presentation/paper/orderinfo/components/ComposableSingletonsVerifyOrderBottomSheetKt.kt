/*
 * Holds three shared composable lambdas, each built once when the file loads and reused by
 * reference wherever the verify-order sheet needs them.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda

val verifyOrderLambda1 = ComposableLambdaImpl(633200821, false, OrderInfoLambda(4))
val verifyOrderLambda2 = ComposableLambdaImpl(
    1663954976,
    false,
    androidx.compose.foundation.contextmenu.b(27)
)
val verifyOrderLambda3 = ComposableLambdaImpl(
    -1784405289,
    false,
    androidx.compose.foundation.contextmenu.b(28)
)
