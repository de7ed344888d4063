/*
 * Supplies the body of two main-screen tabs as one four-argument composable lambda, and kind picks
 * which tab. Kind 0 casts first and second to a HomeViewModel and a tab-selection callback and
 * shows HomeScreen. Any other kind casts them to an OrderSide and a symbol and shows
 * PaperTradeScreen. Both branches read their arguments as a Boolean, an inner-padding Int, a
 * Composer and a changed-flags Int, and both pass navController and snackbarHostState through
 * unchanged.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.navigation.NavController;

import ir.lantalor.app.domain.model.paper.OrderSide;
import ir.lantalor.app.presentation.home.HomeScreenKt;
import ir.lantalor.app.presentation.home.HomeViewModel;
import ir.lantalor.app.presentation.paper.main.PaperTradeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class MainScreenContent implements Function4 {
    /**
     * kind decides both the screen and how first and second are cast. A mismatched pairing fails
     * with ClassCastException inside invoke.
     */
    public final int kind;
    public final NavController navController;
    public final SnackbarHostState snackbarHostState;
    public final Object first;
    public final Object second;

    public MainScreenContent(NavController navController, SnackbarHostState snackbarHostState, Object first, Object second, int kind) {
        this.kind = kind;
        this.navController = navController;
        this.snackbarHostState = snackbarHostState;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0:
                HomeViewModel viewModel = (HomeViewModel) firstValue;
                Function1 onSelectTab = (Function1) secondValue;
                ((Boolean) p1).getClass();
                int innerPadding = ((Integer) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = (Integer) p4;
                // If neither bit of 48 is set yet, bit 32 or bit 16 is added depending on
                // composer.d(innerPadding). For example, changed 0 becomes 32 or 16.
                if ((changed & 48) == 0) {
                    changed |= composer.d(innerPadding) ? 32 : 16;
                }
                // 145 masks bit 1 plus bits 16 and 128. When changed has bits 16 and 128 set and
                // bit 1 clear (144), the second argument to composer.q is false.
                if (!composer.q(changed & 1, (changed & 145) != 144)) {
                    composer.F();
                } else {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Remembered callbacks that select tab 1 and tab 3
                    boolean firstChanged = composer.M(onSelectTab);
                    Object cachedFirst = composer.y();
                    if (firstChanged || cachedFirst == Composer.Companion.b) {
                        cachedFirst = new SelectIndexAction(onSelectTab, 0);
                        composer.r(cachedFirst);
                    }
                    Function0 onSelectSecondTab = (Function0) cachedFirst;
                    // Both remembered callbacks are keyed on the same onSelectTab, so both are
                    // rebuilt when it changes. Each is also rebuilt when its read slot equals
                    // Composer.Companion.b.
                    boolean secondChanged = composer.M(onSelectTab);
                    Object cachedSecond = composer.y();
                    if (secondChanged || cachedSecond == Composer.Companion.b) {
                        cachedSecond = new SelectIndexAction(onSelectTab, 1);
                        composer.r(cachedSecond);
                    }
                    // The padding bits are shifted left by 18 and masked with 29360128, then ORed
                    // with 24576. For example, changed 32 gives 8388608 and then 8413184. The
                    // trailing 8 is passed as is.
                    HomeScreenKt.HomeScreen(this.navController, this.snackbarHostState, viewModel, null, true, onSelectSecondTab, (Function0) cachedSecond, innerPadding, composer, ((changed << 18) & 29360128) | 24576, 8);
                }
                break;
            default:
                OrderSide mode = (OrderSide) firstValue;
                String symbol = (String) secondValue;
                ((Boolean) p1).booleanValue();
                int innerPadding2 = ((Integer) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = (Integer) p4;
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(innerPadding2) ? 32 : 16;
                }
                if (!composer2.q(changed2 & 1, (changed2 & 145) != 144)) {
                    composer2.F();
                } else {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    // Here the shift is 9 and the mask is 57344, so changed 32 gives 16384, and
                    // ORing with 3072 gives 19456. The nulls, true, 0 and 8176 are passed
                    // unchanged.
                    PaperTradeScreenKt.PaperTradeScreen(this.navController, this.snackbarHostState, mode, symbol, null, null, null, null, null, null, null, null, null, true, innerPadding2, composer2, 0, ((changed2 << 9) & 57344) | 3072, 8176);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
