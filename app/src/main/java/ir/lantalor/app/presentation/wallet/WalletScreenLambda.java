/*
 * Stores the arguments of WalletScreenKt.WalletScreen and calls it again with them when invoked
 * with a Composer; the Integer argument's value is ignored after its cast. viewModel,
 * navController and snackbarHostState are passed exactly as held, so every call works on the same
 * instances.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletScreenLambda implements Function2 {
    public final NavController navController;
    public final SnackbarHostState snackbarHostState;
    public final WalletViewModel viewModel;
    public final boolean enabled;
    public final int changed;
    public final int defaultFlags;
    public final int forwardedFlags;

    public WalletScreenLambda(NavController navController,
                              SnackbarHostState snackbarHostState,
                              WalletViewModel viewModel,
                              boolean enabled,
                              int changed,
                              int defaultFlags,
                              int forwardedFlags) {
        this.navController = navController;
        this.snackbarHostState = snackbarHostState;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
        this.forwardedFlags = forwardedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // Here defaultFlags, not changed, gets its lowest bit set before RecomposeScopeImplKt.a,
        // so 2 becomes 3; the result is passed after the composer.
        int updatedFlags = RecomposeScopeImplKt.a(defaultFlags | 1);

        // changed goes unaltered just before the composer, and forwardedFlags goes last.
        WalletScreenKt.WalletScreen(
                navController, snackbarHostState, this.viewModel, enabled,
                changed, composer, updatedFlags, forwardedFlags
        );

        return Unit.INSTANCE;
    }
}
