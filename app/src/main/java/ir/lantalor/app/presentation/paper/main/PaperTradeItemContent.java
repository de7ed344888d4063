/*
 * Draws one lazy-list item of the paper trade screen, with mode choosing the kind: mode 0 shows a
 * banner for the PaperTradeBannerType in item, built with three remembered callbacks on the
 * PaperTradeViewModel, and any other mode shows the order book panel for an OrderBookViewModel
 * item and an OrderInfoViewModel. The item and view model are stored as plain Object and
 * ViewModel, so each branch casts them and a wrong pairing fails with ClassCastException.
 */
package ir.lantalor.app.presentation.paper.main;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import ir.lantalor.app.presentation.model.PaperTradeBannerType;
import ir.lantalor.app.presentation.paper.orderbook.OrderBookViewModel;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class PaperTradeItemContent implements Function3 {

    public final int mode;

    public final Object item;

    public final ViewModel viewModel;

    public PaperTradeItemContent(Object obj, ViewModel viewModel, int mode) {
        this.mode = mode;
        this.item = obj;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        ViewModel viewModel = this.viewModel;
        Object item = this.item;
        switch (mode) {
            case 0: {
                PaperTradeBannerType paperTradeBannerType = (PaperTradeBannerType) item;
                PaperTradeViewModel paperTradeViewModel = (PaperTradeViewModel) viewModel;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                lazyItemScope.getClass();
                if ((flags & 6) == 0) {
                    flags |= composer.M(lazyItemScope) ? 4 : 2;
                }
                if (composer.q(flags & 1, (flags & 19) != 18)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // The dismiss callback is keyed on both the view model and the banner ordinal,
                    // with -1 standing for a null banner, so a different banner type in the same
                    // item gets a fresh BannerDismissAction.
                    boolean changed = composer.A(paperTradeViewModel) | composer.changed(paperTradeBannerType == null ? -1 : paperTradeBannerType.ordinal());
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new BannerDismissAction(paperTradeViewModel, paperTradeBannerType);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    boolean changed2 = composer.A(paperTradeViewModel);
                    // The three rememberedValue reads take consecutive slots, so their order must
                    // stay the same on every composition or each read would get another callback's
                    // value.
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.b) {
                        remembered2 = new PaperTradeContentKt$PaperTradeContent$2$1$2$2$1(paperTradeViewModel);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 function0 = (Function0) (KFunction) remembered2;
                    boolean changed3 = composer.A(paperTradeViewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed3 || remembered3 == Composer.Companion.b) {
                        remembered3 = new ClickCallbackRunner(paperTradeViewModel, 0);
                        composer.updateRememberedValue(remembered3);
                    }
                    // All three callbacks go to paperTradeBanner together with a modifier from
                    // LazyItemScope.c applied to the plain Modifier.
                    PaperTradeContentKt.paperTradeBanner(paperTradeBannerType, function1, function0, (Function0) remembered3, LazyItemScope.c(lazyItemScope, Modifier.Companion), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                OrderBookViewModel orderBookViewModel = (OrderBookViewModel) item;
                OrderInfoViewModel orderInfoViewModel = (OrderInfoViewModel) viewModel;
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                lazyItemScope.getClass();
                // This branch never folds the scope into flags, so its skip test uses mask 17 and
                // value 16 instead of the 19 and 18 used by the banner branch.
                if (composer.q(flags & 1, (flags & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    PaperTradeContentKt.orderBookPanel(orderBookViewModel, orderInfoViewModel, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
