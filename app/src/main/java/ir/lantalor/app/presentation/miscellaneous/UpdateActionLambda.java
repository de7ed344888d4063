/*
 * Zero-argument callback that passes the captured Android context to the view model's
 * storeService.initialize and returns Unit.
 */
package ir.lantalor.app.presentation.miscellaneous;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpdateActionLambda implements Function0 {
  public final int variant;
  public final UpdateViewModel viewModel;
  public final Context context;

  public UpdateActionLambda(UpdateViewModel updateViewModel, Context context, int variant) {
    this.variant = variant;
    this.viewModel = updateViewModel;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    // Both branches run identical code, so every variant value, 0 or not, gives the same call. A
    // different behaviour for one variant needs its own case body.
    switch (this.variant) {
      case 0: {
        UpdateViewModel updateViewModel = this.viewModel;
        Context context = this.context;
        updateViewModel.storeService.initialize(context);
        return Unit.INSTANCE;
      }
      default: {
        UpdateViewModel updateViewModel = this.viewModel;
        Context context = this.context;
        updateViewModel.storeService.initialize(context);
        return Unit.INSTANCE;
      }
    }
  }
}
