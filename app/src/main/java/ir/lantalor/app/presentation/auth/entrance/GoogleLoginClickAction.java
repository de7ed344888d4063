package ir.lantalor.app.presentation.auth.entrance;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import ir.lantalor.app.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Handles a click on the Google login option. It logs a suffixed click event, rewrites two fields
 * of the view model's UI state, then passes BuildersKt.c a new onLoginWithGoogleClick task that is
 * built from the view model and the Context.
 */
public final class GoogleLoginClickAction implements Function0 {
    public final LoginSignUpEntranceViewModel $viewModel;
    public final Context $context;

    public GoogleLoginClickAction(LoginSignUpEntranceViewModel viewModel, Context context) {
        this.$viewModel = viewModel;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.$context;
        context.getClass();
        Analytics.INSTANCE.getClass();
        Analytics.logSuffixedEvent(null, "click", "login_with_google");
        LoginSignUpEntranceViewModel viewModel = this.$viewModel;
        // Mask 39 is binary 100111, so fields 0, 1, 2 and 5 keep their current values and only
        // fields 3 and 4 take the passed true and null.
        viewModel.setUiState(LoginSignUpEntranceViewModel.UiState.copy$default(viewModel.getUiState(), null, false, null, true, null, false, 39));
        BuildersKt.c(ViewModelKt.a(viewModel), null, null, new LoginSignUpEntranceViewModel$onLoginWithGoogleClick$1(viewModel, context, null), 3);
        return Unit.INSTANCE;
    }
}
