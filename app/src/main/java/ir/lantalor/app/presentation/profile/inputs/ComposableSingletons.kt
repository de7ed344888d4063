package ir.lantalor.app.presentation.profile.inputs

import androidx.compose.runtime.internal.composableLambdaInstance
import ir.lantalor.app.presentation.auth.entrance.EntranceComposableLambda
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda

// Each composable body is provided by a shared lambda class, selected by its index.
object `ComposableSingletons$InputBottomSheetKt` {
    /**
     * Indices pick bodies from classes shared with other screens; 19 follows the FAQ modal's
     * 15–18.
     */
    val lambda_549513780 = composableLambdaInstance(-549513780, false, OrderInfoLambda(19))

    val lambda_529109833 = composableLambdaInstance(529109833, false, EntranceComposableLambda(3))
}
