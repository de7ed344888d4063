package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda

object `ComposableSingletons$PriceAlertBottomSheetKt` {
    /**
     * This lambda is built once and shared; false means it is not tracked.
     */
    val `lambda-1` = ComposableLambdaImpl(-740864045, false, OrderInfoLambda(8))
}
