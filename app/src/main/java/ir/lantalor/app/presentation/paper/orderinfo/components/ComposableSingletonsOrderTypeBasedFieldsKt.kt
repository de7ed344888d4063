/*
 * Holds one shared composable lambda, built once at load time and reused wherever referenced.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components

import androidx.compose.runtime.internal.ComposableLambdaImpl
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda

val orderTypeBasedFieldsLambda = ComposableLambdaImpl(1278611682, false, OrderInfoLambda(3))
