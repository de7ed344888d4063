/*
 * Holds three top-level Compose lambda instances, each created once when the file's class is
 * initialized.
 */
package ir.lantalor.app.presentation.markets.components

import androidx.compose.foundation.contextmenu.b
import androidx.compose.foundation.lazy.o_2
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * An untracked instance (tracked = false) wrapping b(11).
 */
internal val firstTradingMarketContentLambda = composableLambdaInstance(
    -981432122,
    false,
    b(11),
)

/**
 * Same pattern, wrapping o_2(17).
 */
internal val secondTradingMarketContentLambda = composableLambdaInstance(
    1429461297,
    false,
    o_2(17),
)

/**
 * Differs from the first only in its key and in calling b(12).
 */
internal val thirdTradingMarketContentLambda = composableLambdaInstance(
    1697435074,
    false,
    b(12),
)
