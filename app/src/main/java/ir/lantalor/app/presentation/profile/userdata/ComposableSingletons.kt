/*
 * Holds one shared composable lambda, created once under a fixed key with tracking off, wrapping
 * EntranceComposableLambda(6) for reuse.
 */
package ir.lantalor.app.presentation.profile.userdata

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import ir.lantalor.app.presentation.auth.entrance.EntranceComposableLambda

@Suppress("ktlint")
internal object `ComposableSingletons$UserDataScreenKt` {
  public val `lambda-1`: ComposableLambda =
      composableLambdaInstance(-1611683085, false, EntranceComposableLambda(6))
}
