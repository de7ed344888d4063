/*
 * Holds three composable lambdas for the profile screen as fields of a singleton object, each
 * built once when the object is first used and then shared by all callers.
 */
package ir.lantalor.app.presentation.profile.main

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda
import ir.lantalor.app.presentation.paper.orders.components.OrdersComponentsLambdas

internal object ComposableSingletonsProfileScreenKt {
    /**
     * Each field pairs its own fixed key with an untracked lambda.
     */
    val profileScreenLambda1: ComposableLambda = composableLambdaInstance(-1465150254, false, OrderInfoLambda(21))
    val profileScreenLambda2: ComposableLambda = composableLambdaInstance(843479149, false, OrdersComponentsLambdas(17))
    val profileScreenLambda3: ComposableLambda = composableLambdaInstance(1327223363, false, OrdersComponentsLambdas(18))
}
