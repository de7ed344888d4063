/*
 * Supplies the content of small icon-style controls as Compose lambdas, with variant choosing
 * which one. Variants 0 and 2 delegate to TrailingIconButton and BuySellToggle, passing onClick
 * and visible. Variants 1, 3 and any other value share one pattern. When visible is true they draw
 * an IconButtonKt.a button with a Modifier from SizeKt.n with 24 and a fixed icon lambda from a
 * ComposableSingletons holder, wrapping onClick in a ModalActionRunner held by the composer. When
 * visible is false they emit nothing between their N and H calls.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.markets.modal.ModalActionRunner;
import ir.lantalor.app.presentation.paper.orderinfo.components.BuySellToggleKt;
import ir.lantalor.app.presentation.paper.pricealert.ComposableSingletons$PriceAlertMarketSelectorKt;
import ir.lantalor.app.presentation.profile.faq.ComposableSingletons$FaqModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MarketSelectionIconButtonContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 2 delegate, 1 and 3 build an inline button, and every
     * other value falls to the default branch, which uses the icon lambda from
     * ComposableSingletons$FaqModalKt.
     */
    public final int variant;
    public final boolean visible;
    public final Function1 onClick;

    public MarketSelectionIconButtonContent(int variant, Function1 onClick, boolean visible) {
        this.variant = variant;
        this.visible = visible;
        this.onClick = onClick;
    }

    /**
     * Takes variant from mode and accepts defaultMask without storing it. The parameter order
     * differs from the other constructor, which takes variant first and visible last, so swapping
     * constructors needs the arguments rearranged.
     */
    public MarketSelectionIconButtonContent(boolean visible, Function1 onClick, int defaultMask, int mode) {
        this.variant = mode;
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer.Companion composerCompanion = Composer.Companion;
        switch (this.variant) {
            case 0: {
                ((Integer) changedArg).getClass();
                // changedArg is only checked to be a non-null Integer and its value is otherwise
                // ignored. The delegate always receives updateChangedFlags(1) with the composer
                // first and visible last.
                MarketSelectionBottomSheetContentKt.TrailingIconButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onClick, this.visible);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = (Integer) changedArg;
                // The body runs only when composer.q returns true for the low bit of changedArg
                // and for whether its low two bits differ from 2; otherwise composer.F() is called
                // and nothing is drawn. Example: changedArg 2 gives q(0, false), and changedArg 1
                // gives q(1, true).
                if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Both the visible and hidden paths open with composer.N using a
                    // branch-specific key and close with composer.H, so the calls stay paired
                    // whichever way visible goes. Any code added here must keep that pairing on
                    // both paths.
                    if (this.visible) {
                        composer.N(-1143714841);
                        // A new action is built only when composer.M(onClick) is true or the value
                        // read from composer.y() equals Composer.Companion.b. In every other case
                        // the earlier ModalActionRunner from y() is reused, so an unchanged
                        // onClick keeps the same Function0 instance.
                        boolean changed = composer.M(this.onClick);
                        Object cached = composer.y();
                        skip1: {
                            if (!changed) {
                                composerCompanion.getClass();
                                if (cached != Composer.Companion.b) {
                                    break skip1;
                                }
                            }
                            // Case 1 passes 1 here, case 3 passes 2 and the default case passes 3,
                            // so the runners differ only in that integer while wrapping the same
                            // onClick.
                            cached = new ModalActionRunner(this.onClick, 1);
                            composer.r(cached);
                        }
                        Function0 action = (Function0) cached;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier modifier = SizeKt.n(modifierCompanion, 24);
                        ComposableSingletons$MarketSelectionComponentsKt.INSTANCE.getClass();
                        // The icon content is lambda4 from
                        // ComposableSingletons$MarketSelectionComponentsKt. The other inline
                        // branches use the same call shape with a different singleton lambda, so a
                        // change to size, flags or arguments here should be mirrored in cases 3
                        // and default.
                        IconButtonKt.a(action, modifier, false, null, null, ComposableSingletons$MarketSelectionComponentsKt.lambda4, composer, 1572912, 60);
                        composer.H();
                    } else {
                        composer.N(-1143291040);
                        composer.H();
                    }
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) changedArg).getClass();
                BuySellToggleKt.BuySellToggle(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.onClick, this.visible);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = (Integer) changedArg;
                if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    if (this.visible) {
                        composer.N(-1414878664);
                        boolean changed = composer.M(this.onClick);
                        Object cached = composer.y();
                        skip2: {
                            if (!changed) {
                                composerCompanion.getClass();
                                if (cached != Composer.Companion.b) {
                                    break skip2;
                                }
                            }
                            // Same caching rule as case 1, except the runner is built with 2.
                            cached = new ModalActionRunner(this.onClick, 2);
                            composer.r(cached);
                        }
                        Function0 action = (Function0) cached;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier modifier = SizeKt.n(modifierCompanion, 24);
                        ComposableSingletons$PriceAlertMarketSelectorKt.instance.getClass();
                        // Uses marketLambda6 from ComposableSingletons$PriceAlertMarketSelectorKt
                        // as the icon content, with the same size, flags and mask as case 1.
                        IconButtonKt.a(action, modifier, false, null, null, ComposableSingletons$PriceAlertMarketSelectorKt.marketLambda6, composer, 1572912, 60);
                        composer.H();
                    } else {
                        composer.N(-1414454863);
                        composer.H();
                    }
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = (Integer) changedArg;
                if (composer.q(changedFlags & 1, (changedFlags & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    if (this.visible) {
                        composer.N(-1328054540);
                        boolean changed = composer.M(this.onClick);
                        Object cached = composer.y();
                        skip3: {
                            if (!changed) {
                                composerCompanion.getClass();
                                if (cached != Composer.Companion.b) {
                                    break skip3;
                                }
                            }
                            // This fallback branch builds the runner with 3, again only when M
                            // reports a change or y() yields Composer.Companion.b.
                            cached = new ModalActionRunner(this.onClick, 3);
                            composer.r(cached);
                        }
                        Function0 action = (Function0) cached;
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Dp.Companion dpCompanion = Dp.Companion;
                        Modifier modifier = SizeKt.n(modifierCompanion, 24);
                        ComposableSingletons$FaqModalKt.INSTANCE.getClass();
                        // faqLambda5 is the icon for every variant outside 0 to 3, including
                        // negative values.
                        IconButtonKt.a(action, modifier, false, null, null, ComposableSingletons$FaqModalKt.faqLambda5, composer, 1572912, 60);
                        composer.H();
                    } else {
                        composer.N(-1327630739);
                        composer.H();
                    }
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
