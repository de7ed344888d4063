/*
 * Recompose callback shared by two composables. Variant 0 calls HeaderActionButton again, and
 * every other variant calls PriceAlertListViewKt.DeleteButton, each with the captured flag and
 * action.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import ir.lantalor.app.presentation.paper.pricealert.PriceAlertListViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeDispatchLambda implements Function2 {
  /**
   * 0 selects HeaderActionButton and any other value selects DeleteButton.
   */
  public final int variant;
  public final boolean flag;
  public final Function0 action;
  /**
   * These are the flags kept from the original call. Both branches OR them with 1 before
   * RecomposeScopeImplKt.a, so 6 becomes 7, and 7 stays 7.
   */
  public final int changedFlags;

  public RecomposeDispatchLambda(boolean flag, Function0 action, int changedFlags, int variant) {
    this.variant = variant;
    this.flag = flag;
    this.action = action;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerObject, Object changed) {
    int variant = this.variant;
    Composer composer = (Composer) composerObject;
    ((Integer) changed).intValue();
    switch (variant) {
      case 0: {
        // The runtime's changed argument is not used. The flags passed on come only from the
        // stored changedFlags.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        MainHeadersKt.HeaderActionButton(this.flag, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
      }
      default: {
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        PriceAlertListViewKt.DeleteButton(this.flag, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
      }
    }
  }
}
