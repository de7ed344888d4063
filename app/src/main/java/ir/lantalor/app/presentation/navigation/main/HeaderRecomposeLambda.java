/*
 * Recompose callback that calls CompactHeader again with the captured action and the current
 * composer.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderRecomposeLambda implements Function2 {
  public final Function0 action;

  public HeaderRecomposeLambda(int changedFlags, Function0 action) {
    this.action = action;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    Composer composer = (Composer) composerObject;
    ((Integer) changed).intValue();
    // CompactHeader gets flags computed from the constant 1 rather than from the changed argument.
    // The changedFlags constructor argument is not stored.
    int updatedFlags = RecomposeScopeImplKt.a(1);
    MainHeadersKt.CompactHeader(this.action, composer, updatedFlags);
    return Unit.INSTANCE;
  }
}
