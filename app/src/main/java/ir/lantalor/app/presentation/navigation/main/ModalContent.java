/*
 * Re-invokes one of eight composables that share a (flags, Composer, Modifier, Function0) call
 * shape, chosen by kind, with the modifier and onDismiss captured at construction. Kinds 0 to 6
 * each name one target, and every other value falls through to TransferModalCloseButton. Each call
 * passes RecomposeScopeImplKt.updateChangedFlags(1) rather than any flags given at construction.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.profile.aboutus.TermsAndConditionsScreenKt;
import ir.lantalor.app.presentation.wallet.WalletScreenKt;
import ir.lantalor.app.presentation.wallet.modal.DelistModalKt;
import ir.lantalor.app.presentation.wallet.modal.LineChartModalKt;
import ir.lantalor.app.presentation.wallet.modal.PettiesModalKt;
import ir.lantalor.app.presentation.wallet.modal.PieChartModalKt;
import ir.lantalor.app.presentation.wallet.modal.TransferModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModalContent implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0<Unit> onDismiss;

    /**
     * This three-argument form always sets kind 0, which targets NotificationPermissionModal. Its
     * changed argument is discarded, as in the four-argument form.
     */
    public ModalContent(Modifier modifier, int changed, Function0 onDismiss) {
        this.kind = 0;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
    }

    /**
     * onDismiss comes first here but last in the other constructor, so the two forms are told
     * apart by argument types and count.
     */
    public ModalContent(Function0<Unit> onDismiss, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // kind selects which composable is restarted
        switch (kind) {
            case 0:
                // Every branch computes its flags the same way, from the constant 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                NotificationPermissionModalKt.NotificationPermissionModal(flags, composer, this.modifier, this.onDismiss);
                break;
            case 1:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                TermsAndConditionsScreenKt.TermsAndConditionsScreenContent(flags2, composer, this.modifier, this.onDismiss);
                break;
            case 2:
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(1);
                WalletScreenKt.AssetsSection(flags3, composer, this.modifier, this.onDismiss);
                break;
            case 3:
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(1);
                DelistModalKt.CloseButton(flags4, composer, this.modifier, this.onDismiss);
                break;
            case 4:
                int flags5 = RecomposeScopeImplKt.updateChangedFlags(1);
                LineChartModalKt.LineChartModal(flags5, composer, this.modifier, this.onDismiss);
                break;
            case 5:
                int flags6 = RecomposeScopeImplKt.updateChangedFlags(1);
                PettiesModalKt.PettiesModalHeader(flags6, composer, this.modifier, this.onDismiss);
                break;
            case 6:
                int flags7 = RecomposeScopeImplKt.updateChangedFlags(1);
                PieChartModalKt.PieChartHeader(flags7, composer, this.modifier, this.onDismiss);
                break;
            // Any kind outside 0 to 6, including negative values, lands here.
            default:
                int flags8 = RecomposeScopeImplKt.updateChangedFlags(1);
                TransferModalKt.TransferModalCloseButton(flags8, composer, this.modifier, this.onDismiss);
                break;
        }
        return Unit.INSTANCE;
    }
}
