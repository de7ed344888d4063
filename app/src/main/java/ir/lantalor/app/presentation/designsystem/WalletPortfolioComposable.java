/*
 * Supplies two content lambdas that receive an AnimatedVisibilityScope, chosen by constructor.
 * Kind 0 draws a small clickable icon that calls a stored Function1. Kind 1 draws a column holding
 * a spacer and the wallet's profit-and-loss row. The single captured field holds either the
 * Function1 or the WalletPortfolio depending on kind, and invoke casts it back on each call.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.wallet.WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WalletPortfolioComposable implements Function3 {
    public final int kind;
    /**
     * Holds a Function1 for kind 0 and a WalletPortfolio, possibly null, for kind 1.
     */
    public final Object captured;
    public final boolean flag;

    public WalletPortfolioComposable(boolean flag, Function1 onClick) {
        this.kind = 0;
        this.flag = flag;
        this.captured = onClick;
    }

    public WalletPortfolioComposable(WalletPortfolio walletPortfolio, boolean flag) {
        this.kind = 1;
        this.captured = walletPortfolio;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                final Function1 onClick = (Function1) this.captured;
                final boolean enabled = this.flag;
                final AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope.getClass();
                OpaqueKey invocationKey = ComposerKt.a_4;
                Painter painter = PainterResources_androidKt.a(2131231046, 0, composer);
                AppTheme.INSTANCE.getClass();
                long tint = AppTheme.getColors(composer).iconColor;
                Modifier.Companion modifierCompanion = Modifier.n;
                Dp.Companion dpCompanion = Dp.b;
                // The icon modifier applies SizeKt.n with 24 and then ClipKt.a with
                // RoundedCornerShapeKt.a, before the click handling is added at the call site.
                Modifier modifier = ClipKt.a(SizeKt.n(modifierCompanion, 24), RoundedCornerShapeKt.a);
                // The click callback is cached in the composer. A new BoundCallback around onClick
                // is built and stored with composer.r only when composer.M(onClick) returns true
                // or composer.y() yields Composer.Companion.b; otherwise the cached one is reused.
                boolean changed = composer.M(onClick);
                Object cached = composer.y();
                if (changed || cached == Composer.Companion.b) {
                    cached = new BoundCallback(onClick, 0);
                    composer.r(cached);
                }
                // The content description reads "clear input" in Persian. enabled goes in as the
                // second argument of ClickableKt.d, together with the cached callback.
                IconKt.a(painter, "پاک کردن ورودی", ClickableKt.d(modifier, enabled, null, null, (Function0) cached, 14), tint, composer, 56, 0);
                return Unit.INSTANCE;
            default:
                final WalletPortfolio walletPortfolio = (WalletPortfolio) this.captured;
                final boolean showFlag = this.flag;
                final AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                animatedVisibilityScope2.getClass();
                OpaqueKey invocationKey2 = ComposerKt.a_4;
                Modifier.Companion companion = Modifier.n;
                Arrangement.a_4.getClass();
                Arrangement.Vertical vertical = Arrangement.d;
                Alignment.a_4.getClass();
                // Kind 1 builds a column node by hand. It takes a measure policy from ColumnKt.a
                // with Arrangement.d and Alignment.Companion.n, then the composite key hash, the
                // current locals and the materialized modifier, and all of these are written
                // through Updater before any child.
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer2, 0);
                int compositeKeyHash = Long.hashCode(composer2.m());
                PersistentCompositionLocalMap localMap = composer2.o();
                Modifier materializedModifier = ComposedModifierKt.c(composer2, companion);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                Applier applier = composer2.k();
                // When composer.k() is null, ComposablesKt.b() is called and the method throws, so
                // no node is started.
                if (applier == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.D();
                // composer.g() picks between composer.E with the node factory and composer.p();
                // composer.s() after the children is the matching call at the end.
                if (composer2.g()) {
                    composer2.E(nodeFactory);
                } else {
                    composer2.p();
                }
                Updater.d(composer2, columnPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer2, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer2, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer2, ComposeUiNode.Companion.h);
                Updater.d(composer2, materializedModifier, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                Dp.Companion dpCompanion2 = Dp.b;
                SpacerKt.a(composer2, SizeKt.e(companion, 24));
                // If walletPortfolio is null, the row gets showFlag, 0.0, 0.0 and then four nulls.
                // The doubles default to zero, and the today values and the asset count default to
                // null. Otherwise assetCount is boxed to an Integer.
                WalletScreenKt.ProfitLossRow(showFlag, walletPortfolio != null ? walletPortfolio.profitLoss : 0.0d, walletPortfolio != null ? walletPortfolio.profitLossPercent : 0.0d, walletPortfolio != null ? walletPortfolio.todayProfitLoss : null, walletPortfolio != null ? walletPortfolio.todayProfitLossPercent : null, walletPortfolio != null ? Integer.valueOf(walletPortfolio.assetCount) : null, null, composer2, 48);
                composer2.s();
                return Unit.INSTANCE;
        }
    }
}
