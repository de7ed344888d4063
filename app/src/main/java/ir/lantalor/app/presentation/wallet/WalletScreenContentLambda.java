/*
 * Adapts the wallet view model and its current UiState into one call to
 * WalletScreenKt.SpotTabContent when invoked with a Composer and an int. The captured UiState
 * supplies the visibility, portfolio, loading, error and subscription values. The view model is
 * wrapped in ten generated action objects, each checked and rebuilt through the same composer
 * sequence. The captured hideBalance and flags go straight through to SpotTabContent. If the
 * composer.q check fails, composer.F runs and nothing else is read or built.
 */
package ir.lantalor.app.presentation.wallet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * Has no state beyond its constructor arguments, so every invoke reads the UiState instance
 * captured at construction rather than any later one.
 */
public final class WalletScreenContentLambda implements Function2 {
    /**
     * Becomes the first argument to SpotTabContent, ahead of every UiState field.
     */
    public final boolean hideBalance;
    public final WalletViewModel.UiState uiState;
    public final WalletViewModel viewModel;

    /**
     * Passed to SpotTabContent after the ten action arguments and before the trailing null,
     * composer and 3072.
     */
    public final int flags;

    public WalletScreenContentLambda(int flags, WalletViewModel.UiState uiState, WalletViewModel walletViewModel, boolean hideBalance) {
        this.hideBalance = hideBalance;
        this.uiState = uiState;
        this.viewModel = walletViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The two values tested come from the low bits of the incoming int: for 2, the first is 0
        // and (2 & 3) == 2 gives false; for 3, the first is 1 and the second is true; for 0, the
        // first is 0 and the second is true.
        if (!composer.q(intValue & 1, (intValue & 3) != 2)) {
            composer.F();
            return Unit.INSTANCE;
        }
        OpaqueKey opaqueKey = ComposerKt.a_4;

        WalletViewModel.UiState uiState = this.uiState;
        boolean isAssetsVisible = uiState.isAssetsVisible;
        WalletViewModel walletViewModel = this.viewModel;
        // Each of the ten action blocks repeats this order: test the view model with composer.A,
        // read the stored object with composer.y, and build and hand over a new wrapper through
        // composer.r only when needed. Changing the count or order of these blocks changes which
        // stored object each composer.y call returns.
        boolean firstChanged = composer.A(walletViewModel);
        Object firstRemembered = composer.y();
        Composer.Companion companion = Composer.Companion;
        // A new wrapper is built if composer.A reported true or the stored object is the
        // Composer.Companion b marker; otherwise the earlier wrapper is reused.
        if (firstChanged || firstRemembered == companion.b) {
            firstRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$1$1(walletViewModel);
            composer.r(firstRemembered);
        }
        // Each wrapper is cast through KFunction; the first seven are used as zero-argument
        // Function0 values.
        Function0 firstAction = (Function0) ((KFunction) firstRemembered);

        boolean secondChanged = composer.A(walletViewModel);
        Object secondRemembered = composer.y();
        if (secondChanged || secondRemembered == companion.b) {
            secondRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$2$1(walletViewModel);
            composer.r(secondRemembered);
        }
        Function0 secondAction = (Function0) ((KFunction) secondRemembered);

        WalletPortfolio walletPortfolio = uiState.portfolio;
        boolean isLoadingAssets = uiState.isLoadingAssets;

        Throwable assetsError = uiState.assetsError;
        // Boxed Boolean taken as is from UiState, so a null value reaches SpotTabContent
        // unchanged.
        Boolean hasActiveSubscription = uiState.hasActiveSubscription;

        boolean thirdChanged = composer.A(walletViewModel);
        Object thirdRemembered = composer.y();
        if (thirdChanged || thirdRemembered == companion.b) {
            thirdRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$3$1(walletViewModel);
            composer.r(thirdRemembered);
        }
        Function0 thirdAction = (Function0) ((KFunction) thirdRemembered);

        boolean fourthChanged = composer.A(walletViewModel);
        Object fourthRemembered = composer.y();
        if (fourthChanged || fourthRemembered == companion.b) {
            fourthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$4$1(walletViewModel);
            composer.r(fourthRemembered);
        }
        Function0 fourthAction = (Function0) ((KFunction) fourthRemembered);

        boolean fifthChanged = composer.A(walletViewModel);
        Object fifthRemembered = composer.y();
        if (fifthChanged || fifthRemembered == companion.b) {
            fifthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$5$1(walletViewModel);
            composer.r(fifthRemembered);
        }
        Function0 fifthAction = (Function0) ((KFunction) fifthRemembered);

        boolean sixthChanged = composer.A(walletViewModel);
        Object sixthRemembered = composer.y();
        if (sixthChanged || sixthRemembered == companion.b) {
            sixthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$6$1(walletViewModel);
            composer.r(sixthRemembered);
        }
        Function0 sixthAction = (Function0) ((KFunction) sixthRemembered);

        boolean seventhChanged = composer.A(walletViewModel);
        Object seventhRemembered = composer.y();
        if (seventhChanged || seventhRemembered == companion.b) {
            seventhRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$7$1(walletViewModel);
            composer.r(seventhRemembered);
        }
        Function0 seventhAction = (Function0) ((KFunction) seventhRemembered);

        boolean eighthChanged = composer.A(walletViewModel);
        Object eighthRemembered = composer.y();
        if (eighthChanged || eighthRemembered == companion.b) {
            eighthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$8$1(walletViewModel);
            composer.r(eighthRemembered);
        }
        // The eighth through tenth wrappers are one-argument Function1 values, unlike the seven
        // before them.
        Function1 eighthAction = (Function1) ((KFunction) eighthRemembered);

        boolean ninthChanged = composer.A(walletViewModel);
        Object ninthRemembered = composer.y();
        if (ninthChanged || ninthRemembered == companion.b) {
            ninthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$9$1(walletViewModel);
            composer.r(ninthRemembered);
        }
        Function1 ninthAction = (Function1) ((KFunction) ninthRemembered);

        boolean tenthChanged = composer.A(walletViewModel);
        Object tenthRemembered = composer.y();
        if (tenthChanged || tenthRemembered == companion.b) {
            tenthRemembered = new WalletScreenKt$WalletScreenContent$1$4$3$10$1(walletViewModel);
            composer.r(tenthRemembered);
        }
        // The position of each argument must match SpotTabContent's parameter order, because most
        // of them share types. The seven Function0 actions sit in two groups split by the
        // portfolio fields, followed by the three Function1 actions.
        WalletScreenKt.SpotTabContent(this.hideBalance, isAssetsVisible, firstAction, secondAction, walletPortfolio,
                isLoadingAssets, assetsError, hasActiveSubscription, thirdAction, fourthAction,
                fifthAction, sixthAction, seventhAction, eighthAction, ninthAction,
                (Function1) ((KFunction) tenthRemembered),
                this.flags, null, composer, 3072
        );
        return Unit.INSTANCE;
    }
}
