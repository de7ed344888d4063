/*
 * Routes to one of three WalletModalKt composables, chosen by the variant fixed at construction.
 * The two generic slots, firstArg and secondArg, are cast back to the types that branch expects.
 * The title constructor always selects the default branch. The other constructor takes any variant
 * value, and the arguments must match the branch that value picks.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WalletModalLambdaContent implements Function2 {
    // Selects which composable invoke() calls
    public final int variant;
    /**
     * Holds a WalletPortfolioItem for variants 0 and 1 and a String title otherwise; the invoke
     * branch decides which cast is applied.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Modifier modifier;

    /**
     * Fixes variant to 2, so invoke takes the default branch and casts firstArg to String and
     * secondArg to ComposableLambdaImpl.
     */
    public WalletModalLambdaContent(String title, Modifier modifier, ComposableLambdaImpl content, int flags) {
        this.variant = 2;
        this.firstArg = title;
        this.modifier = modifier;
        this.secondArg = content;
    }

    /**
     * Variant 0 needs secondArg to be an Integer (possibly null), and 1 needs a Function0. Any
     * other value sends an item to the default branch, where the String cast fails.
     */
    public WalletModalLambdaContent(WalletPortfolioItem item, Object secondArg, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.firstArg = item;
        this.secondArg = secondArg;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                WalletPortfolioItem item = (WalletPortfolioItem) this.firstArg;
                Integer count = (Integer) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                WalletModalKt.PortfolioItemDetails(item, count, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                WalletPortfolioItem item = (WalletPortfolioItem) this.firstArg;
                Function0 action = (Function0) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(1);
                WalletModalKt.PortfolioItemActionRow(item, action, this.modifier, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.firstArg;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.secondArg;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changed = RecomposeScopeImplKt.a(391);
                // TitledSection takes the arguments in the opposite order from the fields: the
                // changed value first and the title last. Its value is
                // RecomposeScopeImplKt.a(391), unlike the 1 used by the other two branches.
                WalletModalKt.TitledSection(changed, composer, composableLambdaImpl, this.modifier, title);
                return Unit.INSTANCE;
            }
        }
    }
}
