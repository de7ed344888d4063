/*
 * Re-runs one of two profile composables with arguments captured at creation, for use when a
 * recompose scope restarts. The Composer comes from the first invoke argument. The Integer
 * argument is only null-checked and is never read. Both branches pass RecomposeScopeImplKt.a(1) as
 * the flags instead.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two restart lambdas. The meaning of first and second depends on kind.
 */
public final class ProfileScreenLambda implements Function2 {
    /**
     * Zero selects ProfileScreen. Any other value falls to the default branch and ProfileUserInfo.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third argument is not stored.
     */
    public ProfileScreenLambda(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable is re-invoked on recomposition
        switch (kind) {
            case 0: {
                // The casts must match kind. A UiState stored with kind 0 would throw
                // ClassCastException here.
                NavController navController = (NavController) first;
                ProfileViewModel viewModel = (ProfileViewModel) second;
                Composer it = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreenKt.ProfileScreen(navController, viewModel, it, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            default: {
                // The default branch expects a UiState first and a Modifier second.
                ProfileViewModel.UiState uiState = (ProfileViewModel.UiState) first;
                Modifier modifier = (Modifier) second;
                Composer it2 = (Composer) obj;
                ((Integer) obj2).getClass();
                ProfileScreenKt.ProfileUserInfo(uiState, modifier, it2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
        }
    }
}
