/*
 * Implements one Kotlin Function3 whose invoke switches on kind. Kinds 0 to 3 emit Compose UI: a
 * card listing markets, a chart market top bar, two stacked buttons, and a plan comparison table.
 * Any other kind passes the captured element to OnUndeliveredElementKt.a, together with the
 * channel field b_2 and the select context. Captured values sit in first, second and third and are
 * cast differently by each branch, so a construction site must pair each kind with the types that
 * branch expects, or invoke fails with a ClassCastException. Every branch returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import com.sylavio.compose.animatedtextdiff.AnimatedTextDiffKt;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.markets.components.MarketRowContent;
import ir.lantalor.app.presentation.paper.markets.ChartScreenMarketTopBarKt;
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel;
import ir.lantalor.app.presentation.subscription.ComposableSingletons$SubscriptionPaymentResultScreenKt;
import ir.lantalor.app.presentation.subscription.components.ComparisonSection;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlansComparisonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import java.util.List;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * Shared three-argument lambda; {@code kind} selects which body runs and how the captured
 * values are interpreted.
 */
public final class HomeContentLambda implements Function3 {

    /**
     * Chooses the invoke branch. Values 0, 1, 2 and 3 select UI bodies, and any other value,
     * negative ones included, falls to the default channel branch.
     */
    public final int kind;
    /**
     * Cast per branch: the Function0 history callback for 0, the Function0 back callback for 1,
     * the first button's Function0 for 2, a ComparisonSection for 3, and a BufferedChannel
     * otherwise.
     */
    public final Object first;
    /**
     * Cast per branch: a List of UiMarket for 0, a MarketsViewModel.UiState for 1, the second
     * button's Function0 for 2, and the plan List for 3. In the default branch it is the element
     * itself, compared by reference against BufferedChannelKt.l.
     */
    public final Object second;
    /**
     * Cast per branch: the Function1 row click handler for 0, the market selection Function1 for
     * 1, the label String for 2, the plan click Function1 for 3, and a SelectInstance otherwise.
     */
    public final Object third;

    /**
     * Takes kind first, then first, second and third in field order.
     */
    public HomeContentLambda(int kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same fields as the other constructor, but takes them in the order second, kind,
     * first, third. Mixing up the two call shapes silently swaps first and second, and that only
     * shows later as a ClassCastException or a wrong callback inside invoke.
     */
    public HomeContentLambda(Object second, int kind, Object first, Object third) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Each case unpacks the captured fields and the three arguments with plain casts, and no
        // case checks types beforehand.
        switch (this.kind) {
            case 0: {
                // Recent trades card: header with history button, then one row per market
                List markets = (List) second;
                Function0 onHistoryClick = (Function0) first;
                Function1 onMarketClick = (Function1) third;
                LazyItemScope lazyItemScope = (LazyItemScope) arg0;
                Composer composer = (Composer) arg1;
                // Unboxing arg2 throws a NullPointerException if the caller passes null instead of
                // an Integer.
                int dirty = (Integer) arg2;
                // Bits 2 and 4 (mask 6) are filled in only when the caller set neither of them. In
                // that case the result of composer.M(lazyItemScope) picks 4 for true or 2 for
                // false, so a dirty of 0 becomes 4 or 2. An incoming 18 already has bit 2 set and
                // stays 18.
                if ((dirty & 6) == 0) {
                    dirty |= composer.M(lazyItemScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 0x13 equal exactly
                // 18. Dirty 18 gives 18 & 0x13 = 18, so false; dirty 4 gives 0, so true; dirty 19
                // gives 19, so true. When composer.q returns false, the else branch calls
                // composer.F() and nothing below is drawn.
                if (composer.q(dirty & 1, (dirty & 0x13) != 18)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    // One RoundedCornerShape, built from the theme's card radius, is shared by the
                    // card's background, border and clip and by every market row's border and clip
                    // below. Changing it therefore reshapes all of them together.
                    RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).card);
                    Modifier.Companion companion = Modifier.n;
                    Modifier itemModifier = LazyItemScope.c(lazyItemScope, companion);
                    Dp.Companion dpCompanion = Dp.b;
                    // topPadding 20 is reused later as the chevron icon size. padding 16 is reused
                    // as the card inset, the column spacing and the row insets, so editing either
                    // local changes several places.
                    float topPadding = 20;
                    Modifier recentTradesModifier = PaddingKt.m(itemModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    float padding = 16;
                    // The modifiers chain in this order: lazy item modifier, top inset 20,
                    // horizontal inset 16, width fraction 1.0, surface background. Border and clip
                    // come next, then an inner 16 padding, so the padding sits inside the
                    // bordered, clipped card rather than outside it.
                    Modifier backgroundModifier = BackgroundKt.b(SizeKt.d(PaddingKt.k(recentTradesModifier, padding, 0.0F, 2), 1.0F),
                            AppTheme.getColors(composer).surface, roundedCornerShape);
                    float borderWidth = 1;
                    Modifier recentTradesModifier2 = PaddingKt.i(ClipKt.a(BorderKt.a(borderWidth, AppTheme.getColors(composer).border, backgroundModifier,
                            roundedCornerShape), roundedCornerShape), padding);
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.o;
                    Arrangement.a_4.getClass();
                    // The card column spaces its children with Arrangement.g(16) and uses
                    // horizontal centring. Its children are the header row and then one row per
                    // market.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.g(padding), centerHorizontally, composer, 54);
                    // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)); for v =
                    // 0x1_0000_0002 it yields 1 ^ 2 = 3. The value is read before this node's
                    // setup, and the same read-then-set-up sequence repeats for every nested
                    // layout below.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap currentCompositionLocalScope = composer.o();
                    Modifier materialize = ComposedModifierKt.c(composer, recentTradesModifier2);
                    ComposeUiNode.s.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // A null from composer.k() leads to ComposablesKt.b(). If that call returns,
                    // throw null raises a NullPointerException, so the node setup below never runs
                    // in that state.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // Only the true branch of composer.g() hands over the constructor function;
                    // otherwise composer.p() runs without it.
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    // The measure policy, composition-local scope, key hash, attach callback and
                    // materialized modifier go to Updater in this order. The hash goes through
                    // Updater.a and the callback through Updater.c, while the others use
                    // Updater.d.
                    Updater.d(composer, columnMeasurePolicy, setMeasurePolicy);
                    Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.e;
                    Updater.d(composer, currentCompositionLocalScope, setResolvedCompositionLocals);
                    Integer compositeKeyHash = hashCode;
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, compositeKeyHash, setCompositeKeyHash);
                    Function1 applyOnAttach = ComposeUiNode.Companion.h;
                    Updater.c(composer, applyOnAttach);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, materialize, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
                    // The header row uses Arrangement.b with vertical centring. Its title is sized
                    // with rowScope.a(companion, 1.0F, true), the same call that sizes the
                    // flexible spacer in each market row.
                    RowMeasurePolicy headerMeasurePolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap currentCompositionLocalScope2 = composer.o();
                    Modifier headerModifier = ComposedModifierKt.c(composer, companion);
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
                    Updater.d(composer, headerMeasurePolicy, setMeasurePolicy);
                    Updater.d(composer, currentCompositionLocalScope2, setResolvedCompositionLocals);
                    // This one helper call receives the key hash, the composer twice, the hash
                    // setter and the attach callback, where the card column above used separate
                    // Updater.a and Updater.c calls. The same call shape repeats for each nested
                    // layout inside the rows.
                    com.google.android.datatransport.runtime.a_2.n(hashCode2, composer, setCompositeKeyHash, composer, applyOnAttach);
                    Updater.d(composer, headerModifier, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    // The same typography object supplies titleSemibold for the header and
                    // bodySemibold for the button; the rows below read it again through
                    // rowTypography.
                    NobitaTypography typography = TypeKt.typography;
                    TextStyle headerStyle = typography.titleSemibold;
                    long headerColor = AppTheme.getColors(composer).textPrimary;
                    TextKt.b("\u0645\u0639\u0627\u0645\u0644\u0627\u062a \u0627\u062e\u06cc\u0631",
                            rowScope.a(companion, 1.0F, true), headerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer,
                            6, 12582912, 131064);
                    Painter history = PainterResources_androidKt.a(2131230956, 0, composer);
                    float buttonHeight = 40;
                    // The history button is 40 tall through buttonHeight and calls onHistoryClick
                    // directly. No wrapper object is created for it, unlike the row clicks below.
                    AppButtonKt.IconTextButton("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647", SizeKt.g(companion, buttonHeight, 0.0F, 2), null,
                            history, onHistoryClick, 0L, typography.bodySemibold, 0.0F, composer, 1577014, 164);
                    composer.s();
                    // Opened with the fixed key 1789632169 and matched by composer.H() after the
                    // loop. An empty list emits no rows but still draws the header.
                    composer.N(1789632169);
                    // Each element is cast to UiMarket, so any other element type throws a
                    // ClassCastException. Duplicate markets each get their own row.
                    for (UiMarket uiMarket : (List<UiMarket>) markets) {
                        Modifier.Companion rowCompanion = Modifier.n;
                        Modifier horizontalMargin = LazyItemScope.c(lazyItemScope, rowCompanion);
                        AppTheme.INSTANCE.getClass();
                        // Rows use borderVariant instead of the card's border colour, with the
                        // same border width of 1 and the shared rounded shape.
                        Modifier rowModifier = ClipKt.a(BorderKt.a(borderWidth, AppTheme.getColors(composer).borderVariant, horizontalMargin, roundedCornerShape),
                                roundedCornerShape);
                        // The non-short-circuit | makes both composer.M calls run on every pass,
                        // even when the first already returns true.
                        boolean changedClick = composer.M(onMarketClick) | composer.M(uiMarket);
                        Object clickAction = composer.y();
                        if (!changedClick) {
                            Composer.a_4.getClass();
                        }
                        // A new MarketClickAction, with third argument 0, is built and passed to
                        // composer.r only when a check above reported true or composer.y()
                        // returned Composer.Companion.b. Otherwise the object from composer.y() is
                        // used as the click handler as is.
                        if (changedClick || clickAction == Composer.Companion.b) {
                            clickAction = new MarketClickAction(onMarketClick, uiMarket, 0);
                            composer.r(clickAction);
                        }
                        // Click handling wraps the bordered, clipped row before the 16 insets are
                        // added, so the clickable area includes that padding.
                        Modifier rowModifier2 = PaddingKt.m(PaddingKt.k(ClickableKt.d(rowModifier, false, null, null,
                                (Function0) clickAction, 15), 0.0F, padding, 1), padding, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.a_4.getClass();
                        BiasAlignment.Vertical rowAlignment = Alignment.Companion.l;
                        Arrangement.a_4.getClass();
                        RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, rowAlignment, composer, 48);
                        OpaqueKey opaqueKey2 = ComposerKt.a_4;
                        int hashCode3 = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap currentCompositionLocalScope3 = composer.o();
                        Modifier compose = ComposedModifierKt.c(composer, rowModifier2);
                        ComposeUiNode.s.getClass();
                        Function0 rowConstructor = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(rowConstructor);
                        } else {
                            composer.p();
                        }
                        Function2 rowSetMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, rowMeasurePolicy, rowSetMeasurePolicy);
                        Function2 rowSetResolvedCompositionLocals = ComposeUiNode.Companion.e;
                        Updater.d(composer, currentCompositionLocalScope3, rowSetResolvedCompositionLocals);
                        Integer rowCompositeKeyHash = hashCode3;
                        Function2 rowSetCompositeKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, rowCompositeKeyHash, rowSetCompositeKeyHash);
                        Function1 rowApplyOnAttach = ComposeUiNode.Companion.h;
                        Updater.c(composer, rowApplyOnAttach);
                        Function2 rowSetModifier = ComposeUiNode.Companion.d_2;
                        Updater.d(composer, compose, rowSetModifier);
                        RowScopeInstance rowScope2 = RowScopeInstance.a;
                        // Draws the coin icon at size 32 from the market's icon URL and base coin
                        // code.
                        IconsKt.CoinIcon(uiMarket.getIconUrl(), uiMarket.getBaseCoinCode(), 32, null, false, null, composer,
                                384, 56);
                        float spacing = 8;
                        // An 8 wide spacer separates the icon from the names column; the same 8
                        // appears on both sides of the percent text.
                        SpacerKt.a(composer, SizeKt.s(rowCompanion, spacing));
                        // The names column stacks the codes row above the NameFa row, using
                        // Arrangement.d and Alignment.Companion.n.
                        ColumnMeasurePolicy namesMeasurePolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
                        int hashCode4 = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap currentCompositionLocalScope4 = composer.o();
                        Modifier namesModifier = ComposedModifierKt.c(composer, rowCompanion);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(rowConstructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, namesMeasurePolicy, rowSetMeasurePolicy);
                        Updater.d(composer, currentCompositionLocalScope4, rowSetResolvedCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(hashCode4, composer, rowSetCompositeKeyHash, composer, rowApplyOnAttach);
                        Updater.d(composer, namesModifier, rowSetModifier);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        float smallSpacing = 4;
                        // The codes row places the base coin code, a 2 by 14 bar filled with the
                        // border colour, and the quote currency code, spaced with
                        // Arrangement.g(4).
                        RowMeasurePolicy codesMeasurePolicy = RowKt.a(Arrangement.g(smallSpacing), rowAlignment, composer, 54);
                        int hashCode5 = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap currentCompositionLocalScope5 = composer.o();
                        Modifier codesModifier = ComposedModifierKt.c(composer, rowCompanion);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(rowConstructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, codesMeasurePolicy, rowSetMeasurePolicy);
                        Updater.d(composer, currentCompositionLocalScope5, rowSetResolvedCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(hashCode5, composer, rowSetCompositeKeyHash, composer, rowApplyOnAttach);
                        Updater.d(composer, codesModifier, rowSetModifier);
                        String baseCoinCode = uiMarket.getBaseCoinCode();
                        long coinSymbolColor = AppTheme.getColors(composer).textPrimary;
                        NobitaTypography rowTypography = TypeKt.typography;
                        TextKt.b(baseCoinCode, null, coinSymbolColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, rowTypography.bodySemibold,
                                composer, 0, 12582912, 131066);
                        float dividerWidth = 2;
                        Modifier dotModifier = SizeKt.p(rowCompanion, dividerWidth, 14);
                        long dividerColor = AppTheme.getColors(composer).border;
                        Shape rectangleShape = RectangleShapeKt.a;
                        Modifier dotBackground = BackgroundKt.b(dotModifier, dividerColor, rectangleShape);
                        RoundedCornerShape dividerShape = RoundedCornerShapeKt.a;
                        // The bar is a childless BoxKt.a node: a background with the rectangle
                        // shape, then a clip with RoundedCornerShapeKt.a.
                        BoxKt.a(ClipKt.a(dotBackground, dividerShape), composer, 0);
                        TextKt.b(uiMarket.getQuoteCurrencyCode(), null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, rowTypography.caption, composer, 0, 12582912, 131066);
                        composer.s();
                        // A spacer of dividerWidth 2 sits between the codes row and the NameFa row
                        // below it.
                        SpacerKt.a(composer, SizeKt.s(rowCompanion, dividerWidth));
                        RowMeasurePolicy namesRowMeasurePolicy = RowKt.a(Arrangement.g(smallSpacing), rowAlignment, composer, 54);
                        int hashCode6 = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap currentCompositionLocalScope6 = composer.o();
                        Modifier namesRowModifier = ComposedModifierKt.c(composer, rowCompanion);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(rowConstructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, namesRowMeasurePolicy, rowSetMeasurePolicy);
                        Updater.d(composer, currentCompositionLocalScope6, rowSetResolvedCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(hashCode6, composer, rowSetCompositeKeyHash, composer, rowApplyOnAttach);
                        Updater.d(composer, namesRowModifier, rowSetModifier);
                        // This second line uses bodySmall in textSecondary for the base name, then
                        // a 2 by 10 bar, then captionSmall in textTertiary for the quote name. It
                        // therefore reads smaller and lighter than the codes row.
                        TextKt.b(uiMarket.getBaseCoinNameFa(), null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, rowTypography.bodySmall, composer, 0, 12582912, 131066);
                        BoxKt.a(ClipKt.a(BackgroundKt.b(SizeKt.p(rowCompanion, dividerWidth, 10), AppTheme.getColors(composer).border, rectangleShape), dividerShape),
                                composer, 0);
                        TextKt.b(uiMarket.getQuoteCurrencyNameFa(), null, AppTheme.getColors(composer).textTertiary, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, rowTypography.captionSmall, composer, 0, 12582912, 131066);
                        // One composer.s() follows for each of the two layouts opened above, the
                        // NameFa row and the names column, innermost first. This keeps the count
                        // of D() and s() calls balanced within the row.
                        composer.s();
                        composer.s();
                        // rowScope2.a(rowCompanion, 1.0F, true) sizes this spacer, which sits
                        // between the names column and the percent text.
                        SpacerKt.a(composer, rowScope2.a(rowCompanion, 1.0F, true));
                        SpacerKt.a(composer, SizeKt.s(rowCompanion, spacing));
                        // The text colour and the percent string both read this single value, so
                        // they always reflect the same number.
                        double changePercent = uiMarket.getTicker().getPriceChangePercent();
                        long changeColor;
                        // A strictly positive value picks positive and a strictly negative value
                        // picks negative. Zero, -0.0 and NaN fail both comparisons and fall
                        // through to textTertiary. Each branch is wrapped in its own composer.N
                        // key and a composer.H call.
                        if (changePercent > 0.0) {
                            composer.N(620462156);
                            changeColor = AppTheme.getColors(composer).positive;
                            composer.H();
                        } else if (changePercent < 0.0) {
                            composer.N(620464588);
                            changeColor = AppTheme.getColors(composer).negative;
                            composer.H();
                        } else {
                            composer.N(620466663);
                            changeColor = AppTheme.getColors(composer).textTertiary;
                            composer.H();
                        }
                        Double changeValue = changePercent;
                        Integer fractionDigits = 2;
                        StringUtils.INSTANCE.getClass();
                        // The string is StringUtils.formatDecimal with 2 fraction digits plus a
                        // trailing percent sign. AnimatedTextDiffKt.d draws it in bodyNumeric with
                        // the colour picked above.
                        AnimatedTextDiffKt.d(StringUtils.formatDecimal(changeValue, fractionDigits).concat("%"), null, changeColor, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, rowTypography.bodyNumeric, 0.0F, 0.0F, null, null, null, null, null, null, composer,
                                0, 12582912, 0, 536739834);
                        SpacerKt.a(composer, SizeKt.s(rowCompanion, spacing));
                        BiasAlignment contentAlignment = Alignment.Companion.f;
                        // The chevron box reuses buttonHeight 40 as its size and topPadding 20 as
                        // the icon size, with Alignment.Companion.f as its content alignment.
                        Modifier chevronModifier = SizeKt.n(rowCompanion, buttonHeight);
                        MeasurePolicy boxMeasurePolicy = BoxKt.d(contentAlignment, false);
                        int hashCode7 = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap currentCompositionLocalScope7 = composer.o();
                        Modifier materialize2 = ComposedModifierKt.c(composer, chevronModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(rowConstructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, boxMeasurePolicy, rowSetMeasurePolicy);
                        Updater.d(composer, currentCompositionLocalScope7, rowSetResolvedCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(hashCode7, composer, rowSetCompositeKeyHash, composer, rowApplyOnAttach);
                        Updater.d(composer, materialize2, rowSetModifier);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        // The chevron loads resource id 2131230956, the same id as the history
                        // button icon, and is tinted with the theme's icon colour.
                        Painter chevron = PainterResources_androidKt.a(2131230956, 0, composer);
                        long chevronColor = AppTheme.getColors(composer).icon;
                        IconKt.a(chevron, "\u0646\u0645\u0627\u06cc\u0634 \u0628\u06cc\u0634\u062a\u0631",
                                SizeKt.n(rowCompanion, topPadding), chevronColor, composer, 440, 0);
                        // These two calls follow the chevron box and the market row, the last two
                        // layouts opened in this iteration.
                        composer.s();
                        composer.s();
                    }
                    // This composer.H() pairs with composer.N(1789632169) before the loop. The
                    // composer.s() that follows is the last one in this body and comes after the
                    // card column opened first.
                    composer.H();
                    composer.s();
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MarketsViewModel.UiState state = (MarketsViewModel.UiState) second;
                Function0 onBack = (Function0) first;
                Function1 onMarketSelected = (Function1) third;
                LazyItemScope lazyItemScope2 = (LazyItemScope) arg0;
                Composer composer2 = (Composer) arg1;
                int dirty2 = (Integer) arg2;
                // Unlike kind 0, no bits are added to dirty2 before the check. The second argument
                // is false only when dirty2 & 0x11 equals 16, for example dirty2 16 or 18, and
                // true for 0 or 17.
                if (composer2.q(dirty2 & 1, (dirty2 & 0x11) != 16)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a_4;
                    // Only state.currentMarket is read from the UiState; both captured callbacks
                    // are passed through unchanged.
                    ChartScreenMarketTopBarKt.ChartScreenMarketTopBar(state.currentMarket, onBack, onMarketSelected, composer2, 0);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 onPrimaryClick = (Function0) first;
                Function0 onClick = (Function0) second;
                String label = (String) third;
                ColumnScope columnScope2 = (ColumnScope) arg0;
                Composer composer3 = (Composer) arg1;
                int dirty3 = (Integer) arg2;
                if (composer3.q(1 & dirty3, (dirty3 & 0x11) != 16)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a_4;
                    float verticalPadding = 10;
                    Dp.Companion dpCompanion2 = Dp.b;
                    float horizontalPadding = 16;
                    // The first button calls onPrimaryClick and shows label through
                    // MarketRowContent with second argument 2, wrapped by ComposableLambdaKt.c
                    // under key 1451552813. Its content padding is built from horizontalPadding 16
                    // and verticalPadding 10.
                    ButtonKt.c(onPrimaryClick, null, false, null, null, null, PaddingKt.b(horizontalPadding, verticalPadding),
                            ComposableLambdaKt.c(1451552813, new MarketRowContent(label, 2), composer3), composer3,
                            805306368, 382);
                    // A 6 high spacer separates the two buttons. The second button reuses the 16
                    // and 10 padding but takes fixed content from
                    // ComposableSingletons$SubscriptionPaymentResultScreenKt.c, so label only
                    // reaches the first button.
                    SpacerKt.a(composer3, SizeKt.e(Modifier.n, 6));
                    PaddingValuesImpl contentPadding2 = PaddingKt.b(horizontalPadding, verticalPadding);
                    ComposableSingletons$SubscriptionPaymentResultScreenKt.a.getClass();
                    ButtonKt.c(onClick, null, false, null, null, null, contentPadding2,
                            ComposableSingletons$SubscriptionPaymentResultScreenKt.c, composer3, 805306368, 382);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ComparisonSection section = (ComparisonSection) first;
                List plans = (List) second;
                Function1 onPlanClick = (Function1) third;
                LazyItemScope lazyItemScope3 = (LazyItemScope) arg0;
                Composer composer4 = (Composer) arg1;
                int dirty4 = (Integer) arg2;
                float columnWidth = SubscriptionPlansComparisonKt.columnWidth;
                if (composer4.q(dirty4 & 1, (dirty4 & 0x11) != 16)) {
                    OpaqueKey opaqueKey6 = ComposerKt.a_4;
                    // Passes section.title, then plans, null in the third slot and section.items,
                    // and routes plan taps to onPlanClick.
                    SubscriptionPlansComparisonKt.ComparisonTable(section.title, plans, null, section.items, onPlanClick, composer4, 0);
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Delivers the undelivered element to the channel's handler when a select clause is cancelled
                BufferedChannel channel = (BufferedChannel) first;
                SelectInstance selectInstance = (SelectInstance) third;
                Throwable cause = (Throwable) arg0;
                CoroutineContext context = (CoroutineContext) arg2;
                AtomicLongFieldUpdater atomicLongFieldUpdater = BufferedChannel.d;
                // second is the element. When it is the same object as BufferedChannelKt.l (a
                // reference comparison, not equals), nothing is passed on. Otherwise
                // OnUndeliveredElementKt.a receives the channel's b_2 field, the element, and the
                // context of selectInstance rather than the arg2 context.
                if (second != BufferedChannelKt.l) {
                    OnUndeliveredElementKt.a(channel.b_2, second, selectInstance.getContext());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
