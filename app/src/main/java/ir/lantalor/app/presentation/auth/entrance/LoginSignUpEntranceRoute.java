/*
 * Holds the navigation controller and view model so Compose can re-run the entrance screen by
 * itself when its recompose scope is invalidated. invoke casts the composer and passes both stored
 * values straight back to LoginSignUpEntranceScreen.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for LoginSignUpEntranceScreen. It always passes RecomposeScopeImplKt.a(1), so the
 * restarted screen recomposes with the force bit set.
 */
public final class LoginSignUpEntranceRoute implements Function2 {
    public final NavController $navController;
    public final LoginSignUpEntranceViewModel $viewModel;

    public LoginSignUpEntranceRoute(NavController navController, LoginSignUpEntranceViewModel loginSignUpEntranceViewModel, int i) {
        this.$navController = navController;
        this.$viewModel = loginSignUpEntranceViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object $changed) {
        Composer composer_1 = (Composer) composer;
        ((Integer) $changed).getClass();
        int changed = RecomposeScopeImplKt.a(1);
        // Arguments go in the order the screen declares them: controller, view model, composer,
        // then the flag word.
        LoginSignUpEntranceScreenKt.LoginSignUpEntranceScreen(this.$navController, this.$viewModel, composer_1, changed);
        return Unit.INSTANCE;
    }
}
