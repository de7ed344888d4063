/*
 * Holds one shared Compose lambda instance for the modal package.
 */
package ir.lantalor.app.presentation.markets.modal

import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * An untracked instance, created once, wrapping o_2(20).
 */
internal val tradingMarketsModalLambda = composableLambdaInstance(
    1318100899,
    false,
    o_2(20),
)
