/*
 * Adapts one of six section composables to a Kotlin Function2 that takes a Composer and an
 * Integer, choosing the section from $mode and forwarding the captured $modifier. Modes 0 to 2
 * call the login entrance screen's header, footer and divider, and the others call the price
 * alert, wallet and social sections. Each branch passes RecomposeScopeImplKt.a of a fixed number
 * rather than the incoming Integer: 7 for the price alert section and 1 for the rest. Every branch
 * returns Unit.
 */
package ir.lantalor.app.presentation.auth.entrance;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.paper.pricealert.CreatePriceAlertViewKt;
import ir.lantalor.app.presentation.profile.components.SocialKt;
import ir.lantalor.app.presentation.wallet.components.WalletModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRecomposeWrapper implements Function2 {
    public final int $mode;
    public final Modifier $modifier;

    public ComposableRecomposeWrapper(Modifier modifier, int i, int i2) {
        this.$mode = i2;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object obj) {
        Composer composer = (Composer) o;
        ((Integer) obj).getClass();
        switch (this.$mode) {
            case 0:
                LoginSignUpEntranceScreenKt.EntranceHeader(this.$modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                LoginSignUpEntranceScreenKt.EntranceFooter(this.$modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 2:
                LoginSignUpEntranceScreenKt.OrDivider(this.$modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 3:
                CreatePriceAlertViewKt.PriceAlertSection(this.$modifier, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            case 4:
                WalletModalKt.WalletModalSection(this.$modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Every $mode outside 0 to 4, including negative values, ends here in the social
            // section.
            default:
                int a = RecomposeScopeImplKt.a(1);
                SocialKt.SocialSection(this.$modifier, composer, a);
                return Unit.INSTANCE;
        }
    }
}
