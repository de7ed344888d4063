/*
 * One four-argument composable lambda with two uses, chosen by kind. Kind 0 is an AnimatedContent
 * body that takes a tab index, looks up that Tab in the captured list and runs the tab's content.
 * It passes whether the tab is selected and, for the selected tab only, the value of
 * clickCountState. Any other kind shows WalletScreen when the HomeViewModel reports a logged-in
 * user and nothing otherwise.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.home.HomeViewModel;
import ir.lantalor.app.presentation.wallet.WalletScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class MainTabContent implements Function4 {
    /**
     * kind fixes how the captured values are cast. For kind 0 they are a List and two
     * MutableIntStates; otherwise they are a HomeViewModel, a NavController and a
     * SnackbarHostState.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public MainTabContent(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Object captured = this.first;
        boolean z = false;
        switch (this.kind) {
            case 0:
                int clickCount = 0;
                List list = (List) captured;
                IntState selectedIndex = (MutableIntState) this.second;
                IntState clickCountState = (MutableIntState) this.third;
                AnimatedContentScope animatedContent = (AnimatedContentScope) p1;
                int index = ((Integer) p2).intValue();
                Composer composer = (Composer) p3;
                ((Integer) p4).getClass();
                animatedContent.getClass();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                // index must lie within the list, or List.get throws IndexOutOfBoundsException.
                Tab tab = (Tab) list.get(index);
                if (selectedIndex.getIntValue() == index) {
                    z = true;
                }
                // Only the selected tab receives the repeated-click count
                if (selectedIndex.getIntValue() == index) {
                    clickCount = clickCountState.getIntValue();
                }
                // Unselected tabs always get a count of 0. For example, with selectedIndex 2 and
                // clickCountState 5, tab 2 receives (true, 5) and tab 1 receives (false, 0).
                tab.content.invoke(Boolean.valueOf(z), Integer.valueOf(clickCount), composer, 0);
                break;
            default:
                HomeViewModel viewModel = (HomeViewModel) captured;
                NavController navController = (NavController) this.second;
                SnackbarHostState snackbarState = (SnackbarHostState) this.third;
                ((Boolean) p1).getClass();
                int innerPadding = ((Integer) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed = (Integer) p4;
                if ((changed & 48) == 0) {
                    changed |= composer2.d(innerPadding) ? 32 : 16;
                }
                // z is still false on this path, so the second argument reduces to (changed & 145)
                // != 144, as in MainScreenContent.
                if (!composer2.q(changed & 1, (changed & 145) != 144 ? true : z)) {
                    composer2.F();
                } else {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    // Each branch brackets its work between composer.N, with its own integer key,
                    // and composer.H. The logged-out branch calls only that pair and shows no
                    // WalletScreen.
                    if (viewModel.getUiState().isLoggedIn) {
                        composer2.N(1519762377);
                        // Changed 32 becomes 16384 after the shift by 9 and the mask 57344, and
                        // 19456 after ORing with 3072.
                        WalletScreenKt.WalletScreen(navController, snackbarState, null, true, innerPadding, composer2, ((changed << 9) & 57344) | 3072, 4);
                        composer2.H();
                    } else {
                        composer2.N(1520060287);
                        composer2.H();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
