package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda
import ir.lantalor.app.presentation.paper.orders.components.OrdersComponentsLambdas

/**
 * Each entry is a single shared instance, and each key must stay distinct because the key
 * identifies that lambda.
 */
object `ComposableSingletons$PriceAlertMarketSelectorKt` {
    val `lambda-1` = ComposableLambdaImpl(-147870604, false, OrderInfoLambda(9))
    val `lambda-2` = ComposableLambdaImpl(-1808542017, false, OrdersComponentsLambdas(12))
    val `lambda-3` = ComposableLambdaImpl(536744660, false, OrdersComponentsLambdas(13))
    val `lambda-4` = ComposableLambdaImpl(-532870385, false, OrderInfoLambda(10))
    val `lambda-5` = ComposableLambdaImpl(1756606032, false, OrderInfoLambda(11))
    val `lambda-6` = ComposableLambdaImpl(-1592524278, false, OrderInfoLambda(12))
}
