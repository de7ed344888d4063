/*
 * Holds five composable lambda instances as singletons, each created once from an integer key and
 * a block, so every caller reuses the same object instead of allocating a new lambda on each
 * composition.
 */
package ir.lantalor.app.presentation.profile.faq

import androidx.compose.runtime.internal.composableLambdaInstance
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda
import ir.lantalor.app.presentation.paper.orders.components.OrdersComponentsLambdas

// Each composable body is provided by a shared lambda class, selected by its index.
object `ComposableSingletons$FaqModalKt` {
    /**
     * Field names drop the minus sign of negative keys, so a name alone does not show its key's
     * sign.
     */
    val lambda_1978997761 = composableLambdaInstance(-1978997761, false, OrderInfoLambda(15))

    val lambda_772510111 = composableLambdaInstance(772510111, false, OrdersComponentsLambdas(16))

    val lambda_1374806099 = composableLambdaInstance(1374806099, false, OrderInfoLambda(16))

    val lambda_727647404 = composableLambdaInstance(-727647404, false, OrderInfoLambda(17))

    val lambda_546393970 = composableLambdaInstance(-546393970, false, OrderInfoLambda(18))
}
