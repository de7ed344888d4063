/*
 * Stores the arguments of one of three composables and calls that composable again when invoked.
 * The constructor used fixes branch: 0 for InfoBanner, 1 for TitledSection and 2 for
 * WalletContent. firstArg and secondArg are untyped and are cast back in invoke, so what they hold
 * depends on branch. In each branch, one of the two flag ints gets its lowest bit set and goes
 * through updateChangedFlags, and the other is passed on unchanged.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.profile.support.NewTicketModalKt;
import ir.lantalor.app.presentation.wallet.WalletScreenKt;
import ir.lantalor.app.presentation.wallet.WalletViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderInfoContentWrapper implements Function2 {
    public final int branch;
    public final int changedFlags;
    public final int changedFlags2;
    public final boolean flag;
    public final Object firstArg;
    public final Modifier modifier;
    public final Object secondArg;

    public OrderInfoContentWrapper(String str, String str2, Modifier modifier, boolean z, int i, int i2) {
        this.branch = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.modifier = modifier;
        this.flag = z;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.branch;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                String firstArg = (String) this.firstArg;
                String secondArg = (String) this.secondArg;
                boolean z = this.flag;
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OrderInfoSectionKt.InfoBanner(firstArg, secondArg, this.modifier, z, composer, a, this.changedFlags2);
                return Unit.INSTANCE;
            case 1:
                NewTicketModalKt.TitledSection((String) this.firstArg, this.modifier, this.flag, (ComposableLambdaImpl) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlags2);
                return Unit.INSTANCE;
            default:
                WalletViewModel.UiState uiState = (WalletViewModel.UiState) this.firstArg;
                WalletViewModel walletViewModel = (WalletViewModel) this.secondArg;
                boolean z2 = this.flag;
                // Unlike the other branches, here changedFlags2 gets the low bit and changedFlags
                // goes to WalletContent as a plain argument. This is because the third constructor
                // stores its fourth parameter in changedFlags and its last in changedFlags2.
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
                WalletScreenKt.WalletContent(uiState, walletViewModel, z2, this.changedFlags, this.modifier, composer, a2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Branch 1 keeps the composable content lambda in secondArg, and invoke casts it back to
     * ComposableLambdaImpl.
     */
    public OrderInfoContentWrapper(String str, Modifier modifier, boolean z, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.branch = 1;
        this.firstArg = str;
        this.modifier = modifier;
        this.flag = z;
        this.secondArg = composableLambdaImpl;
        this.changedFlags = i;
        this.changedFlags2 = i2;
    }

    /**
     * Branch 2 stores the UiState in firstArg and the WalletViewModel in secondArg, the order in
     * which WalletContent takes them.
     */
    public OrderInfoContentWrapper(WalletViewModel.UiState uiState, WalletViewModel walletViewModel, boolean z, int i, Modifier modifier, int i2) {
        this.branch = 2;
        this.firstArg = uiState;
        this.secondArg = walletViewModel;
        this.flag = z;
        this.changedFlags = i;
        this.modifier = modifier;
        this.changedFlags2 = i2;
    }
}
