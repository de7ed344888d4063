/*
 * Builds the wallet page body for an animation callback whose second argument is a visibility flag
 * and third is the Composer. When visible, it derives whole-page loading and error state from the
 * held UiState and builds a retry callback tied to the view model. It also picks the background
 * colour by whether a portfolio exists, then hands all of this to PagesKt.StatefulPage with a
 * WalletPageContent lambda as the body. When not visible it only calls BoxKt.a with SizeKt.c, so
 * WalletPageContent is not built.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.reflect.KFunction;

public final class WalletAnimatedContent implements Function4 {
    public final WalletViewModel.UiState uiState;
    public final WalletViewModel viewModel;
    public final boolean hideNavSpacer;
    /**
     * Only forwarded to WalletPageContent; this class does not read it itself.
     */
    public final int tabIndex;

    public WalletAnimatedContent(int tabIndex, WalletViewModel.UiState uiState, WalletViewModel viewModel,
            boolean hideNavSpacer) {
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.hideNavSpacer = hideNavSpacer;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The first argument is never read; only the flag and the Composer drive this call.
        boolean visible = (Boolean) o1;
        Composer composer = (Composer) o2;
        if (visible) {
            composer.N(1340329224);
            WalletViewModel.UiState uiState = this.uiState;
            WalletPortfolio portfolio = uiState.portfolio;
            // Loading and errors only take the whole page while nothing has been loaded yet
            boolean showLoading = portfolio == null && uiState.isLoading;
            Throwable failure = uiState.components;
            Throwable error = null;
            if (failure != null && portfolio == null) {
                error = failure;
            }
            WalletViewModel viewModel = this.viewModel;
            boolean invalid = composer.A(viewModel);
            Object cached = composer.y();
            // The retry object is recreated only when the viewModel check returns true or the
            // fetched value equals Composer.Companion.b; otherwise the earlier instance is reused.
            if (invalid || cached == Composer.Companion.b) {
                cached = new WalletScreenKt$WalletScreenContent$1$4$2$1(viewModel);
                composer.r(cached);
            }
            KFunction onRetry = (KFunction) cached;
            Modifier.Companion modifierCompanion = Modifier.n;
            long backgroundColor;
            // With no portfolio the page uses the theme background colour, otherwise the surface
            // colour, which the rectangle background below applies.
            if (uiState.portfolio == null) {
                composer.N(1340694249);
                backgroundColor = AppTheme.getColors(composer).background;
                composer.H();
            } else {
                composer.N(1340785575);
                backgroundColor = AppTheme.getColors(composer).surface;
                composer.H();
            }
            Modifier modifier = BackgroundKt.b(modifierCompanion, backgroundColor, RectangleShapeKt.a);
            PagesKt.StatefulPage(showLoading, false, error, (Function0) onRetry, modifier, false, true, null, null, null,
                    null, ComposableLambdaKt.c(1299364308, new WalletPageContent(tabIndex, uiState, viewModel, hideNavSpacer),
                            composer),
                    composer, 1572912, 48, 1952);
            composer.H();
        } else {
            composer.N(1342187705);
            FillElement fillMaxSize = SizeKt.c;
            BoxKt.a(fillMaxSize, composer, 6);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
