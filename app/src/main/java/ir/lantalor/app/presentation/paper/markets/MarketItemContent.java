/*
 * Draws one market list row as a three-argument Compose content lambda for the UiMarket it was
 * built with: a bookmark button, then nested rows holding the coin logo, the pair names with an
 * arrow, and the price-change chip. Its three constructor arguments are its only state, and invoke
 * reads the market's fields each time it runs. Click lambdas are cached in the composer and
 * rebuilt only when their keyed inputs change, while the interaction source is created once and
 * then kept. Three layout node blocks open in order (outer row, clickable row, padded logo row),
 * and three composer.s() calls near the end match them in reverse.
 */
package ir.lantalor.app.presentation.paper.markets;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.LogosKt;
import ir.lantalor.app.presentation.designsystem.TextsKt;
import ir.lantalor.app.presentation.home.HomeActionHandler;
import ir.lantalor.app.presentation.home.MarketClickAction;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.markets.components.MarketsComponentsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so it can be passed where a three-argument content lambda is expected; the
 * first argument, scope, is never read.
 */
public final class MarketItemContent implements Function3 {
    public final UiMarket market;
    /**
     * Never handed to BookmarkButton directly: it is wrapped together with market in a
     * MarketClickAction, and that wrapper is cached and passed on instead.
     */
    public final Function1 onBookmarkClick;
    /**
     * Wrapped in a HomeActionHandler that becomes the click handler of the inner row, so it fires
     * for the logo and name area but not for the bookmark button.
     */
    public final Function0 onItemClick;

    public MarketItemContent(UiMarket market, Function1 onBookmarkClick, Function0 onItemClick) {
        this.market = market;
        this.onBookmarkClick = onBookmarkClick;
        this.onItemClick = onItemClick;
    }

    // Row: bookmark toggle, then a clickable area with coin logo, pair names and price change.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Content is emitted only when this call returns true; the second argument is false for
        // changed = 16 (16 & 0x11 = 16) and true for changed = 0 or 17, and on a false result the
        // else branch calls composer.F() and draws nothing.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            Modifier.Companion modifierCompanion = Modifier.n;
            Arrangement.Horizontal start = Arrangement.b;
            // The same start arrangement and vertical alignment feed all three RowKt.a calls in
            // this method, so the outer, clickable and logo rows share one alignment.
            RowMeasurePolicy rowPolicy = RowKt.a(start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap locals = composer.o();
            Modifier rowModifier = ComposedModifierKt.c(composer, modifierCompanion);
            Function0 constructor = ComposeUiNode.Companion.b;
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            // These ComposeUiNode.Companion setters are kept in locals and reused by the two inner
            // node blocks, so all three nodes write the same properties in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.e;
            Updater.d(composer, locals, setLocals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHashBoxed, setKeyHash);
            Function1 nodeCallback = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeCallback);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, rowModifier, setModifier);
            long highEmphasis = AppTheme.colors(composer).highEmphasis;
            UiMarket market = this.market;
            boolean bookmarked = market.isBookmarked();
            boolean bookmarkLoading = market.isBookmarkLoading();
            Function1 onBookmarkClick = this.onBookmarkClick;
            // The non-short-circuit | makes both composer.M calls run every time, so the number of
            // calls never depends on the first result.
            boolean keysChanged = composer.M(onBookmarkClick) | composer.M(market);
            Object bookmarkAction = composer.y();
            // The cached bookmark action is rebuilt when either the callback or the market
            // changed, or when the slot still holds the Empty sentinel on first composition;
            // otherwise the stored instance is reused.
            if (keysChanged || bookmarkAction == Composer.Companion.b) {
                bookmarkAction = new MarketClickAction(onBookmarkClick, market, 3);
                composer.r(bookmarkAction);
            }
            LogosKt.BookmarkButton(20, 8, highEmphasis, bookmarked, bookmarkLoading, (Function0) bookmarkAction,
                    composer, 54);
            // No key is checked here, only the Empty sentinel, so the interaction source is
            // created once for this slot and survives every later run of invoke.
            Object rememberedSource = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            if (rememberedSource == empty) {
                rememberedSource = InteractionSourceKt.a();
                composer.r(rememberedSource);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
            Function0 onItemClick = this.onItemClick;
            boolean clickChanged = composer.M(onItemClick);
            Object itemClickAction = composer.y();
            // Keyed only on onItemClick: a new market with the same callback keeps the existing
            // HomeActionHandler.
            if (clickChanged || itemClickAction == empty) {
                itemClickAction = new HomeActionHandler(2, onItemClick);
                composer.r(itemClickAction);
            }
            // The clickable modifier goes on the second row only; the bookmark button was emitted
            // before it, in the outer row, so it stays outside this click area.
            Modifier clickableModifier = ClickableKt.b(modifierCompanion, interactionSource, null, false, null,
                    (Function0) itemClickAction, 28);
            RowMeasurePolicy clickablePolicy = RowKt.a(start, centerVertically, composer, 48);
            int clickableKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap clickableLocals = composer.o();
            Modifier clickableRowModifier = ComposedModifierKt.c(composer, clickableModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, clickablePolicy, setMeasurePolicy);
            Updater.d(composer, clickableLocals, setLocals);
            com.google.android.datatransport.runtime.a_2.n(clickableKeyHash, composer, setKeyHash, composer,
                    nodeCallback);
            Updater.d(composer, clickableRowModifier, setModifier);
            float spacing = 8;
            // Only the third edge value is non-zero, so the logo row gets 8 of padding on one side
            // and none on the other three.
            Modifier logoPadding = PaddingKt.m(modifierCompanion, 0.0F, 0.0F, spacing, 0.0F, 11);
            RowMeasurePolicy logoPolicy = RowKt.a(start, centerVertically, composer, 48);
            int logoKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap logoLocals = composer.o();
            Modifier logoModifier = ComposedModifierKt.c(composer, logoPadding);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, logoPolicy, setMeasurePolicy);
            Updater.d(composer, logoLocals, setLocals);
            com.google.android.datatransport.runtime.a_2.n(logoKeyHash, composer, setKeyHash, composer, nodeCallback);
            Updater.d(composer, logoModifier, setModifier);
            // The base coin code is passed along with the icon URL, and isLockedBySubscription is
            // forwarded so CoinLogo can draw its locked state.
            IconsKt.CoinLogo(market.getIconUrl(), market.getBaseCoinCode(), 32, null, market.isLockedBySubscription(),
                    null, composer, 384, 40);
            // This first composer.s() matches the logo row, so the pair text and arrow that follow
            // sit directly in the clickable row.
            composer.s();
            TextsKt.MarketPairText(market.getBaseCoinCode(), market.getQuoteCurrencyCode(), market.getBaseCoinNameFa(),
                    market.getQuoteCurrencyNameFa(), composer, 0);
            IconsKt.ArrowIcon(SizeKt.n(PaddingKt.k(modifierCompanion, spacing, 0.0F, 2), 24), composer, 6);
            // Matches the clickable row; the chip below is therefore emitted after it at the outer
            // row's level.
            composer.s();
            // The chip reads the percentage from the ticker but takes its status from the market
            // itself, so the two can be updated separately.
            MarketsComponentsKt.MarketPriceChangeChip(null, market.getTicker().getPriceChangePercent(),
                    market.getPriceChangeStatus(), TypeKt.AppTypography.bodySmSemibold, composer, 3072, 1);
            // Matches the outer row opened first; the three s() calls must stay in step with the
            // three node blocks above.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
