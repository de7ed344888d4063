/*
 * Renders one of three Compose bodies, picked by the variant each constructor fixes, when invoked
 * as a Function3 with a scope, a Composer and an int of changed bits. The constructors store their
 * arguments in the same five captured fields, so each field's type and meaning depend on the
 * variant. Variants 0 and 1 take a LazyItemScope and pass a category list's emptiness, a loading
 * flag, an error and a retry callback to PagesKt.b. Variant 0 also lays out two heading texts and
 * hands PagesKt.b a content lambda built from the list and the selection callback. Variant 2 takes
 * a ColumnScope, drives a sheet through a remembered SheetActionLauncher, and passes portfolio
 * data to PagesKt.b. Each call returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.contextmenu.h_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.n0_2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.wallet.WalletPortfolio;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertDefaultFactory;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.PieChartModalKt;
import ir.lantalor.app.presentation.wallet.modal.SheetActionLauncher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class HomeComposableLambda implements Function3 {
    // Selects which composable body invoke renders.
    public final int variant;
    /**
     * Holds the category List in variants 0 and 1 and the CoroutineScope in variant 2; invoke
     * casts it by variant, so a mismatched constructor and variant would fail with
     * ClassCastException.
     */
    public final Object capturedCategories;
    /**
     * Holds a Function1 selection callback in variant 0, a Modifier in variant 1 and a
     * WalletPortfolio in variant 2.
     */
    public final Object capturedOnCategorySelected;
    /**
     * Always a Function0: the retry callback in variants 0 and 1 and the sheet action in variant
     * 2.
     */
    public final Function0 capturedOnRetry;
    /**
     * The loading flag in variants 0 and 1; in variant 2 it is the showDetails flag passed into
     * the portfolio content lambda.
     */
    public final boolean capturedStateLoading;
    /**
     * Holds a Throwable error in variants 0 and 1 and the SheetState in variant 2.
     */
    public final Object capturedStateMarkets;

    /**
     * Builds variant 0; the error may be null, and it reaches PagesKt.b unchanged.
     */
    public HomeComposableLambda(List categories, boolean loading, Throwable error, Function0 onRetry, Function1 onCategorySelected) {
        this.variant = 0;
        this.capturedCategories = categories;
        this.capturedStateLoading = loading;
        this.capturedStateMarkets = error;
        this.capturedOnRetry = onRetry;
        this.capturedOnCategorySelected = onCategorySelected;
    }

    /**
     * Builds variant 2; walletPortfolio may be null, which invoke treats as an empty portfolio.
     */
    public HomeComposableLambda(CoroutineScope coroutineScope, SheetState sheetState, Function0 onSheetAction, WalletPortfolio walletPortfolio, boolean showDetails) {
        this.variant = 2;
        this.capturedCategories = coroutineScope;
        this.capturedStateMarkets = sheetState;
        this.capturedOnRetry = onSheetAction;
        this.capturedOnCategorySelected = walletPortfolio;
        this.capturedStateLoading = showDetails;
    }

    /**
     * Builds variant 1; its parameter order differs from variant 0, with the Modifier in place of
     * the selection callback.
     */
    public HomeComposableLambda(List categories, Modifier modifier, boolean loading, Throwable error, Function0 onRetry) {
        this.variant = 1;
        this.capturedCategories = categories;
        this.capturedOnCategorySelected = modifier;
        this.capturedOnRetry = onRetry;
        this.capturedStateLoading = loading;
        this.capturedStateMarkets = error;
    }

    /**
     * The three arguments are cast to their concrete types only inside the branch that matches
     * variant, so their runtime types must fit that variant.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Stays null unless variant 2 finds a non-null portfolio, which keeps the later emptiness
        // check null-safe.
        List list = null;
        boolean defaultFlag = false;
        int defaultChangedBits = 2;
        // Reads both multi-typed fields once up front; each branch then casts these locals to the
        // type its variant stores.
        Object capturedState = this.capturedStateMarkets;
        Object capturedSelection = this.capturedOnCategorySelected;
        // Any variant value other than 0 or 1 falls to the default branch, though the constructors
        // only ever set 0, 1 or 2.
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // When bits 1 and 2 of the changed value are both clear, 4 or 2 is ORed in
                // according to composer.M(itemScope); for example 0 becomes 4 or 2, while 6 is
                // left as it is.
                if ((intValue & 6) == 0) {
                    intValue |= composer.M(itemScope) ? 4 : 2;
                }
                // The body runs only when composer.q returns true for bit 0 and for (bits & 19) !=
                // 18; with changed = 2 that test is 2 != 18, so true, and with 18 it is false,
                // which leads to composer.F().
                if (composer.q(intValue & 1, (intValue & 19) != 18)) {
                    OpaqueKey itemGroupKey = ComposerKt.a_4;
                    BiasAlignment.Horizontal horizontal = Alignment.a_4.o;
                    Modifier itemModifier = LazyItemScope.c(itemScope, Modifier.n);
                    Dp.Companion dpCompanion = Dp.b;
                    Modifier paddedModifier = PaddingKt.k(itemModifier, 0.0f, 40, 1);
                    Arrangement.a_4.getClass();
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its two halves,
                    // so 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // The node and its five Updater steps are only reached when composer.k() is
                    // non-null; otherwise ComposablesKt.b() runs and throw null raises a
                    // NullPointerException if it returns.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // A new node is made from nodeFactory when composer.g() is true, else
                    // composer.p() is called; either way the five Updater calls below receive the
                    // column policy, local map, hash code and materialized modifier in fixed
                    // order.
                    composer.D();
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    TextStyle textStyle = TypeKt.a.s;
                    AppTheme appTheme = AppTheme.a;
                    appTheme.getClass();
                    // Title and subtitle take different theme colours (v and x) and different text
                    // styles (s and j) but the same TextAlign.e and the same argument layout.
                    long titleColor = AppTheme.a(composer).v;
                    TextAlign.b.getClass();
                    TextKt.b("بازارهای معاملاتی", PaddingKt.k(Modifier.n, 16, 0.0f, 2), titleColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, textStyle, composer, 54, 12582912, 130040);
                    Modifier.Companion baseModifier = Modifier.n;
                    SpacerKt.a(composer, SizeKt.e(baseModifier, 8));
                    TextStyle subtitleStyle = TypeKt.a.j;
                    appTheme.getClass();
                    long subtitleColor = AppTheme.a(composer).x;
                    int textAlign = TextAlign.e;
                    TextKt.b("برای شروع تمرین، می\u200cتوانید یکی از ارزهای زیر را انتخاب کنید", PaddingKt.k(baseModifier, 16, 0.0f, 2), subtitleColor, 0L, null, 0L, null, TextAlign.a(textAlign), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 54, 12582912, 130040);
                    SpacerKt.a(composer, SizeKt.e(baseModifier, 20));
                    // The list is both measured for emptiness here and captured inside the h_2
                    // content lambda, so the emptiness flag and the rendered items come from the
                    // same list instance.
                    List categories = (List) this.capturedCategories;
                    boolean isEmpty = categories.isEmpty();
                    Modifier pagesModifier = SizeKt.g(SizeKt.d(baseModifier, 1.0f), 144, 0.0f, 2);
                    // Wraps h_2 with the categories and the selection callback under the fixed key
                    // 1225237739; PagesKt.b receives it as its content argument.
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.c(1225237739, new h_2(categories, 7, (Function1) capturedSelection), composer);
                    // Loading, emptiness, error and retry come straight from the captured state;
                    // true and false fill the next two flags, and the four nulls leave those
                    // parameters to PagesKt.b.
                    PagesKt.b(this.capturedStateLoading, isEmpty, (Throwable) capturedState, this.capturedOnRetry, pagesModifier, true, false, null, null, null, null, composableLambdaImpl, composer, 221184, 48, 1984);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope listItemScope = (LazyItemScope) scopeArg;
                Composer listComposer = (Composer) composerArg;
                int listChanged = ((Number) changedArg).intValue();
                if ((listChanged & 6) == 0) {
                    listChanged |= listComposer.M(listItemScope) ? 4 : defaultChangedBits;
                }
                if (listComposer.q(listChanged & 1, (listChanged & 19) != 18)) {
                    OpaqueKey listGroupKey = ComposerKt.a_4;
                    // Variant 1 passes the same state inputs as variant 0 but no heading texts and
                    // a null content lambda, with the mask 4064 instead of 1984.
                    boolean categoriesEmpty = ((List) this.capturedCategories).isEmpty();
                    Modifier modifier = (Modifier) this.capturedOnCategorySelected;
                    boolean loading = this.capturedStateLoading;
                    Throwable error = (Throwable) capturedState;
                    // The captured Modifier is widened by SizeKt.d with 1.0f and then wrapped by
                    // LazyItemScope.c and PaddingKt.k, so callers can add their own modifiers
                    // while the row treatment stays the same.
                    PagesKt.b(loading, categoriesEmpty, error, this.capturedOnRetry, PaddingKt.k(LazyItemScope.c(listItemScope, SizeKt.d(modifier, 1.0f)), 0.0f, 40, 1), defaultFlag, false, null, null, null, null, null, listComposer, 0, 0, 4064);
                } else {
                    listComposer.F();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer sheetComposer = (Composer) composerArg;
                int sheetChanged = ((Number) changedArg).intValue();
                // Unlike the other variants, the changed bits are never widened from the scope
                // here; only bit 0 and (bits & 17) != 16 are passed to composer.q.
                if (sheetComposer.q(sheetChanged & 1, (sheetChanged & 17) != 16)) {
                    OpaqueKey sheetGroupKey = ComposerKt.a_4;
                    SystemUIUtilsKt.a(sheetComposer, 0);
                    CoroutineScope coroutineScope = (CoroutineScope) this.capturedCategories;
                    SheetState sheetState = (SheetState) capturedState;
                    Function0 sheetAction = this.capturedOnRetry;
                    // Each of the three checks is evaluated with the non-short-circuit |, so every
                    // one of them runs even when an earlier one is already true.
                    boolean changed = sheetComposer.A(coroutineScope) | sheetComposer.M(sheetState) | sheetComposer.M(sheetAction);
                    Object remembered = sheetComposer.y();
                    Composer.a_4.getClass();
                    // The launcher is rebuilt and stored with composer.r whenever any input
                    // changed or the stored value equals Composer.Companion.b, so it always
                    // captures the current scope, sheet state and action.
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new SheetActionLauncher(coroutineScope, 5, sheetState, sheetAction);
                        sheetComposer.r(remembered);
                    }
                    // PieChartModalKt.a receives the remembered launcher as its Function0; the
                    // surrounding code does not call it directly.
                    PieChartModalKt.a(0, sheetComposer, null, (Function0) remembered);
                    Modifier.Companion sheetModifier = Modifier.n;
                    Dp.Companion sheetDp = Dp.b;
                    SpacerKt.a(sheetComposer, SizeKt.e(sheetModifier, 20));
                    WalletPortfolio walletPortfolio = (WalletPortfolio) capturedSelection;
                    // The content column uses ScrollKt.b with a state from ScrollKt.a and true,
                    // and PaddingKt.k then applies 24 to it.
                    Modifier scrollModifier = ScrollKt.b(sheetModifier, ScrollKt.a(sheetComposer), true);
                    Modifier contentModifier = PaddingKt.k(scrollModifier, 24, 0.0f, 2);
                    Arrangement.a_4.getClass();
                    Arrangement.Vertical vertical = Arrangement.d;
                    Alignment.a_4.getClass();
                    ColumnMeasurePolicy contentPolicy = ColumnKt.a(vertical, Alignment.Companion.n, sheetComposer, 0);
                    int contentHashCode = Long.hashCode(sheetComposer.m());
                    PersistentCompositionLocalMap contentLocalMap = sheetComposer.o();
                    Modifier materializedContent = ComposedModifierKt.c(sheetComposer, contentModifier);
                    ComposeUiNode.s.getClass();
                    Function0 contentNodeFactory = ComposeUiNode.Companion.b;
                    // The condition is the reverse of variant 0's guard: the node setup and
                    // portfolio content run only when composer.k() is non-null.
                    if (sheetComposer.k() != null) {
                        sheetComposer.D();
                        if (sheetComposer.g()) {
                            sheetComposer.E(contentNodeFactory);
                        } else {
                            sheetComposer.p();
                        }
                        boolean showDetails = this.capturedStateLoading;
                        Updater.d(sheetComposer, contentPolicy, ComposeUiNode.Companion.f);
                        Updater.d(sheetComposer, contentLocalMap, ComposeUiNode.Companion.e);
                        Updater.a(sheetComposer, contentHashCode, ComposeUiNode.Companion.g);
                        Updater.c(sheetComposer, ComposeUiNode.Companion.h);
                        Updater.d(sheetComposer, materializedContent, ComposeUiNode.Companion.d_2);
                        ColumnScopeInstance contentScopeInstance = ColumnScopeInstance.a;
                        if (walletPortfolio != null) {
                            list = walletPortfolio.g;
                        }
                        // A null portfolio and a portfolio with a null or empty g list all give
                        // true, so PagesKt.b receives the same empty signal for each of those
                        // cases.
                        boolean portfolioEmpty = list == null || list.isEmpty();
                        Modifier fillModifier = SizeKt.d(sheetModifier, 1.0f);
                        Object defaultAction = sheetComposer.y();
                        Composer.a_4.getClass();
                        // Unlike the launcher, this PriceAlertDefaultFactory(12) has no inputs to
                        // compare, so it is created and stored only the first time the stored
                        // value equals Composer.Companion.b.
                        if (defaultAction == Composer.Companion.b) {
                            defaultAction = new PriceAlertDefaultFactory(12);
                            sheetComposer.r(defaultAction);
                        }
                        // Loading is fixed to false and the error to null, so only the emptiness
                        // flag varies; the portfolio and showDetails reach the content through
                        // n0_2 under key -1627540653, along with a fixed empty-state message.
                        PagesKt.b(false, portfolioEmpty, null, (Function0) defaultAction, fillModifier, false, false, "دیتایی برای نمایش وجود ندارد.", null, null, null, ComposableLambdaKt.c(-1627540653, new n0_2(8, walletPortfolio, showDetails), sheetComposer), sheetComposer, 12610950, 48, 1888);
                        SpacerKt.a(sheetComposer, SizeKt.e(sheetModifier, 44));
                        sheetComposer.s();
                    } else {
                        ComposablesKt.b();
                        throw null;
                    }
                } else {
                    // When composer.q returns false, composer.F() is called instead, and the
                    // launcher, the factory and the content are not built in this call.
                    sheetComposer.F();
                }
                return Unit.INSTANCE;
        }
    }
}
