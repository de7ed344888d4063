/*
 * Zero-argument callback that hands the captured coroutine scope and a new SoftUpdateModalKt block
 * to BuildersKt.c, then returns Unit. The block is built from the sheet state and callback given
 * to the constructor.
 */
package ir.lantalor.app.presentation.miscellaneous;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class SoftUpdateSheetLambda implements Function0 {
  public final CoroutineScope scope;
  public final SheetState sheetState;
  public final Function0 callback;

  /**
   * The parameters arrive as sheet state, callback, scope, which is not the field order. Callers
   * must keep this order.
   */
  public SoftUpdateSheetLambda(SheetState sheetState, Function0 callback, CoroutineScope coroutineScope) {
    this.scope = coroutineScope;
    this.sheetState = sheetState;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    BuildersKt.c(this.scope, null, null, new SoftUpdateModalKt$SoftUpdateModal$1$1$1$1$1$1(this.sheetState, this.callback, null), 3);
    return Unit.INSTANCE;
  }
}
