/*
 * Keeps one composable lambda in a singleton object so every caller reuses the same instance.
 */
package ir.lantalor.app.presentation.profile.main

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda

internal object ComposableSingletonsLogoutDialogKt {
    /**
     * Passing false creates this lambda untracked.
     */
    val logoutDialogLambda: ComposableLambda = composableLambdaInstance(-1881335425, false, OrderInfoLambda(20))
}
