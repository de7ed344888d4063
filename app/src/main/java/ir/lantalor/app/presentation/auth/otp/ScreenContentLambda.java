/*
 * Renders one of five column-scoped Compose bodies, chosen by the integer kind: an OTP title over
 * OtpScreenSubcontent (0), a market detail sheet with info rows and action buttons (1), a
 * price-alert modal that switches between two sections (2), a market picker with a loading, empty
 * or error page (3), and a warning sheet listing wallet portfolio items with a confirm button (any
 * other kind). Each constructor fills six untyped slots plus onBack, and invoke casts them back in
 * the layout that matches the kind. Actions built inside the bodies are held by the composer and
 * rebuilt only when their inputs change. Every layout opened in a branch is closed, in reverse
 * order, before that branch returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.analytics.VisitKt;
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.markets.modal.ComposableSingletons$MarketModalKt;
import ir.lantalor.app.presentation.markets.modal.MarketModalKt;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.paper.pricealert.ComposableSingletons$PriceAlertMarketSelectorKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertBottomSheetKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.components.WalletItemKt;
import ir.lantalor.app.presentation.wallet.modal.DelistModalKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * One instance per body variant, whose meaning is fixed at construction by kind and the slot
 * layout its constructor writes; invoking it with a kind whose casts do not fit the stored slots
 * fails with ClassCastException at the first mismatching cast.
 */
public final class ScreenContentLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int kind;
    /**
     * Holds the phone String for kind 0, the screen name String for kind 2, the CoroutineScope for
     * kinds 1 and 4, and the PriceAlertViewModel.UiState snapshot for kind 3.
     */
    public final Object first;
    /**
     * Used by every kind: kind 0 hands it to OtpScreenSubcontent, kinds 1, 2 and 4 wrap it in
     * their close and confirm actions, and kind 3 passes it to AnimatedPageContent. The rebuild
     * condition of each action built around it includes a composer check on this value.
     */
    public final Function0 onBack;
    /**
     * Holds the OtpViewModel.UiState for kind 0, the SheetState for kinds 1 and 4, and the
     * CoroutineScope for kinds 2 and 3.
     */
    public final Object second;
    /**
     * Holds onChangePhoneNumberAction for kind 0, the Integer ohlcCount for kind 1, the
     * PriceAlertViewModel for kind 2, the SheetState for kind 3 and the Boolean menu flag for kind
     * 4.
     */
    public final Object fifth;
    /**
     * Holds onEnterPhoneNumberAction for kind 0, the Function0 passed as onSelectMarket for kind
     * 1, the State of the price-alert UI for kind 2, onDismiss for kind 3 and the List of wallet
     * items for kind 4.
     */
    public final Object fourth;
    /**
     * Holds the Function1 onOtpComplete for kind 0, the UiMarket for kind 1, the SheetState for
     * kind 2, onMarketSelected for kind 3 and onItemClick for kind 4.
     */
    public final Object third;

    /**
     * The first three arguments must be a ColumnScope, a Composer and a non-null Integer. A null
     * third argument fails on unboxing. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj0, Object obj1, Object obj2) {
        // Every field is copied to a local once; cases 0, 2 and 3 still read this.onBack in
        // places, which holds the same value as the local onBack.
        int kind = this.kind;
        Function0 onBack = this.onBack;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Kinds 0 to 3 have their own arms; every other value, including the 4 written by the last
        // constructor, runs the default arm.
        switch (kind) {
            case 0: {
                // Supplies the 2 that is ORed in when the check on columnScope returns false; a
                // true result ORs in 4.
                int changedFlag = 2;
                String phone = (String) first;
                OtpViewModel.UiState uiState = (OtpViewModel.UiState) second;
                Function1 onOtpComplete = (Function1) third;
                Function0 onEnterPhoneNumberAction = (Function0) fourth;
                Function0 onChangePhoneNumberAction = (Function0) fifth;
                ColumnScope columnScope = (ColumnScope) obj0;
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                columnScope.getClass();
                // Bits 1 and 2 (mask 6) belong to the ColumnScope argument, and they are filled in
                // only when both are clear. Example: changed 0 becomes 2 or 4, while a caller
                // passing 6 keeps 6.
                if ((changed & 6) == 0) {
                    changed |= composer.M(columnScope) ? 4 : changedFlag;
                }
                // Mask 0x13 keeps bits 0, 1 and 4, and the second argument is false only when
                // those bits read exactly 18. Example: changed 18 gives 18 & 19 = 18, so false;
                // changed 20 gives 20 & 19 = 16, so true. When composer.q returns false the else
                // arm runs composer.F() and nothing is drawn.
                if (composer.q(changed & 1, (changed & 0x13) != 18)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // The escaped prefix ends in a space, so the phone follows it directly;
                    // String.concat throws NullPointerException if phone is null.
                    String title = "\u062a\u0627\u06cc\u06cc\u062f ".concat(phone);
                    TextStyle titleStyle = TypeKt.AppTypography.headline;
                    AppTheme.INSTANCE.getClass();
                    // Headline style in the theme's textPrimary colour; every trailing argument is
                    // a fixed literal.
                    TextKt.b(title, null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 0, 12582912, 131066);
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Dp.Companion dp = Dp.b;
                    // A 48 spacer separates the title from the subcontent below it.
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 48));
                    // Passes changed & 0xe, which keeps bits 1 to 3 and drops bit 0; with changed
                    // 20 this is 4.
                    OtpScreenKt.OtpScreenSubcontent(columnScope, phone, uiState, onOtpComplete, this.onBack,
                            onEnterPhoneNumberAction, onChangePhoneNumberAction, composer, changed & 0xe);
                } else {
                    // Runs in place of the body when composer.q returns false; the method still
                    // returns Unit.INSTANCE.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same role as in case 0; here 4 is the value taken when the columnScope check
                // returns true.
                int changedFlag = 4;
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SheetState sheetState = (SheetState) second;
                UiMarket uiMarket = (UiMarket) third;
                Function0 onSelectMarket = (Function0) fourth;
                Integer ohlcCount = (Integer) fifth;
                ColumnScope columnScope = (ColumnScope) obj0;
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                columnScope.getClass();
                if ((changed & 6) == 0) {
                    // Inverted form of case 0's test with the same outcome: a false check gives 2
                    // and a true check gives 4.
                    changed |= !composer.M(columnScope) ? 2 : changedFlag;
                }
                if (composer.q(changed & 1, (changed & 0x13) != 18)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Runs before any layout is opened, so it is called on every pass that draws
                    // this body.
                    SystemUIUtilsKt.SystemUiEffect(composer, 0);
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal startAlignment = Alignment.Companion.n;
                    // Only the close button is placed through the outer column scope, with the
                    // start alignment and 12 padding; everything after it goes into a new centred
                    // column.
                    Modifier alignedModifier = columnScope.b(modifierCompanion, startAlignment);
                    Dp.Companion dp = Dp.b;
                    Modifier closeButtonModifier = PaddingKt.i(alignedModifier, 12);
                    // Uses | rather than ||, so all three composer checks run on every pass
                    // whatever the earlier ones return.
                    boolean invalid = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(onBack);
                    Object onCloseClick = composer.y();
                    // A new SheetDismissAction is built only when a check reports true or the
                    // value from composer.y() is Composer.Companion.b. Otherwise the stored object
                    // is reused, so the close button keeps the same Function0 instance across
                    // passes.
                    if (invalid || onCloseClick == Composer.Companion.b) {
                        onCloseClick = new ir.lantalor.app.presentation.paper.pricealert.SheetDismissAction(coroutineScope,
                                sheetState, onBack, 0);
                        composer.r(onCloseClick);
                    }
                    Function0 closeAction = (Function0) onCloseClick;
                    ComposableSingletons$MarketModalKt.INSTANCE.getClass();
                    // The icon comes from ComposableSingletons$MarketModalKt.closeIcon, and the
                    // button receives closeButtonModifier.
                    IconButtonKt.a(closeAction, closeButtonModifier, false, null, null,
                            ComposableSingletons$MarketModalKt.closeIcon, composer, 1572864, 60);
                    BiasAlignment.Horizontal centerAlignment = Alignment.Companion.o;
                    float horizontalPadding = 24;
                    // The same 24 is later reused, through horizontalPadding, as the height of two
                    // spacers.
                    Modifier contentModifier = PaddingKt.k(modifierCompanion, horizontalPadding, 0.0F, 2);
                    Arrangement.a_4.getClass();
                    // The centred column holding the icon, the name row, the info block and the
                    // buttons.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, centerAlignment, composer, 48);
                    // Long.hashCode folds the 64-bit value as (int)(v ^ (v >>> 32)); for example
                    // 0x0000000100000002 gives 1 ^ 2 = 3. The result is handed to Updater below as
                    // compositeKey.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, contentModifier);
                    ComposeUiNode.s.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // When composer.k() is null, ComposablesKt.b() is called and throw null then
                    // raises NullPointerException, so the column is never opened.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // The open sequence is D(), then E(constructor) if g() is true or p()
                    // otherwise, then columnPolicy, localMap, compositeKey, onAttach and
                    // materialized go to Updater in that order. Each layout opened this way is
                    // closed by a later composer.s(): first the row, then the info column, then
                    // this column.
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer compositeKey = hashCode;
                    Function2 setCompositeKey = ComposeUiNode.Companion.g;
                    Updater.a(composer, compositeKey, setCompositeKey);
                    Function1 onAttach = ComposeUiNode.Companion.h;
                    Updater.c(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, materialized, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    // The market's icon URL and base coin code are drawn at size 56 before the
                    // name row.
                    IconsKt.labeledIconWithBadge(uiMarket.getIconUrl(), uiMarket.getBaseCoinCode(), 56, null, false,
                            null, composer, 384, 56);
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 10));
                    BiasAlignment.Vertical verticalCenter = Alignment.Companion.l;
                    // A row with 6 spacing, vertically centred, holding the coin code, the
                    // separator box and the Persian name.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(6), verticalCenter, composer, 54);
                    int rowHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap rowLocalMap = composer.o();
                    Modifier rowMaterialized = ComposedModifierKt.c(composer, modifierCompanion);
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
                    Updater.d(composer, rowPolicy, setMeasurePolicy);
                    Updater.d(composer, rowLocalMap, setLocalMap);
                    // For the row, the key and onAttach go through
                    // com.google.android.datatransport.runtime.a_2.n in place of the separate
                    // Updater.a and Updater.c calls used for the outer column.
                    com.google.android.datatransport.runtime.a_2.n(rowHashCode, composer, setCompositeKey, composer,
                            onAttach);
                    Updater.d(composer, rowMaterialized, setModifier);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                    String baseCoinCode = uiMarket.getBaseCoinCode();
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.colors(composer).textPrimary;
                    NobitaTypography typography = TypeKt.AppTypography;
                    TextKt.b(baseCoinCode, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            typography.title, composer, 0, 12582912, 131066);
                    float separatorHeight = 16;
                    // The separator is a 2 by 16 box filled with the theme's divider colour, then
                    // clipped, and placed between the code and the name.
                    BoxKt.a(ClipKt.a(BackgroundKt.b(SizeKt.p(modifierCompanion, 2, separatorHeight),
                            AppTheme.colors(composer).divider, RectangleShapeKt.a), RoundedCornerShapeKt.a), composer,
                            0);
                    TextKt.b(uiMarket.getBaseCoinNameFa(), null, AppTheme.colors(composer).textSecondary, 0L, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, typography.caption, composer, 0, 12582912,
                            131066);
                    // Closes the row, so the following spacer lands in the centred column.
                    composer.s();
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, horizontalPadding));
                    // The info block has a surface background in the medium shape, inner padding
                    // 16 (reusing separatorHeight), and start-aligned children spaced 8 apart.
                    Modifier infoModifier = PaddingKt.i(BackgroundKt.b(modifierCompanion,
                            AppTheme.colors(composer).surface, RoundedCornerShapeKt.b(AppTheme.shapes(composer).medium)),
                            separatorHeight);
                    ColumnMeasurePolicy infoPolicy = ColumnKt.a(Arrangement.g(8), startAlignment, composer, 6);
                    int infoHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap infoLocalMap = composer.o();
                    Modifier infoMaterialized = ComposedModifierKt.c(composer, infoModifier);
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
                    Updater.d(composer, infoPolicy, setMeasurePolicy);
                    Updater.d(composer, infoLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(infoHashCode, composer, setCompositeKey, composer,
                            onAttach);
                    Updater.d(composer, infoMaterialized, setModifier);
                    // Five rows in fixed order: rows 1, 3, 4 and 5 take MarketInfoValue with
                    // selectors 0 to 3 on the same uiMarket, and row 2 takes MarketPriceLambda
                    // with ohlcCount. Every row receives 390 and null, and each wrapper gets its
                    // own constant through ComposableLambdaKt.c.
                    MarketModalKt.MarketInfoRow(390, composer,
                            ComposableLambdaKt.c(1478679783,
                                    new ir.lantalor.app.presentation.markets.modal.MarketInfoValue(uiMarket, 0),
                                    composer),
                            null, "\u0642\u06cc\u0645\u062a \u0648\u0627\u062d\u062f");
                    MarketModalKt.MarketInfoRow(390, composer,
                            ComposableLambdaKt.c(-1976209570,
                                    new ir.lantalor.app.presentation.markets.modal.MarketPriceLambda(uiMarket,
                                            ohlcCount, 0),
                                    composer),
                            null, "\u062a\u063a\u06cc\u06cc\u0631 \u06f2\u06f4h");
                    MarketModalKt.MarketInfoRow(390, composer,
                            ComposableLambdaKt.c(-2061019041,
                                    new ir.lantalor.app.presentation.markets.modal.MarketInfoValue(uiMarket, 1),
                                    composer),
                            null, "\u062d\u062c\u0645 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u06f2\u06f4h");
                    MarketModalKt.MarketInfoRow(390, composer,
                            ComposableLambdaKt.c(-2145828512,
                                    new ir.lantalor.app.presentation.markets.modal.MarketInfoValue(uiMarket, 2),
                                    composer),
                            null, "\u06a9\u0645\u062a\u0631\u06cc\u0646 \u06f2\u06f4h");
                    MarketModalKt.MarketInfoRow(390, composer,
                            ComposableLambdaKt.c(2064329313,
                                    new ir.lantalor.app.presentation.markets.modal.MarketInfoValue(uiMarket, 3),
                                    composer),
                            null, "\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u06f2\u06f4h");
                    // Closes the info column, so the 32 spacer and the buttons land in the centred
                    // column.
                    composer.s();
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 32));
                    // Rebuild rule is the same as the close action's, on the same three values, so
                    // both actions are rebuilt together when any of them changes.
                    boolean actionInvalid = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(onBack);
                    Object onAction = composer.y();
                    if (actionInvalid || onAction == Composer.Companion.b) {
                        onAction = new ir.lantalor.app.presentation.markets.modal.MarketActionHandler(sheetState,
                                onBack, coroutineScope);
                        composer.r(onAction);
                    }
                    // Casts the action to Function1 and gives it to MarketActionButtons together
                    // with onSelectMarket, which the kind-1 constructor stores from
                    // onPreviousPriceAlert.
                    MarketModalKt.MarketActionButtons((Function1) onAction, onSelectMarket, composer, 0);
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, horizontalPadding));
                    // Closes the centred column opened after the close button.
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String screenName = (String) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SheetState sheetState = (SheetState) third;
                State uiState = (State) fourth;
                PriceAlertViewModel viewModel = (PriceAlertViewModel) fifth;
                ColumnScope columnScope = (ColumnScope) obj0;
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                columnScope.getClass();
                // No scope bits are filled in here. Mask 0x11 keeps bits 0 and 4, and the test is
                // false only when they read 16. Example: changed 16 gives false and 17 gives true.
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // visitParams depends only on screenName: a different name rebuilds it, and
                    // any other change reuses the stored object.
                    boolean invalid = composer.M(screenName);
                    Object visitParams = composer.y();
                    if (invalid || visitParams == Composer.Companion.b) {
                        visitParams = new androidx.navigation.internal.g(screenName, 1);
                        composer.r(visitParams);
                    }
                    // The event name is a fixed literal, and the second argument is the remembered
                    // visitParams.
                    VisitKt.VisitAnalytics("price_alert_modal", (Function0) visitParams, composer, 6, 0);
                    Modifier.Companion modifierCompanion = Modifier.n;
                    // The same FillElement is used both as the box modifier and as the modifier
                    // passed into each PriceAlertSection.
                    FillElement fillMaxSize = SizeKt.c;
                    modifierCompanion.getClass();
                    Alignment.a_4.getClass();
                    // The box has no scope-specific children; its single child is the chosen
                    // section.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, fillMaxSize);
                    ComposeUiNode.s.getClass();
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
                    Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    // The flag is read through uiState.getValue() on every pass, so a change in
                    // the State switches the arm shown.
                    boolean isAddingAlert = ((PriceAlertViewModel.UiState) uiState.getValue()).isAddingAlert;
                    Function0 onDismiss = this.onBack;
                    // Each arm sits between composer.N with its own constant and composer.H, so
                    // the two arms never share a group key.
                    if (isAddingAlert) {
                        composer.N(-1551926890);
                        // Rebuilds the back action when any of the three composer checks reports
                        // true; the | form runs all three checks.
                        boolean backInvalid = composer.A(coroutineScope) | composer.M(sheetState)
                                | composer.M(onDismiss);
                        Object onBackPressed = composer.y();
                        if (backInvalid || onBackPressed == Composer.Companion.b) {
                            // SheetCloseAction with selector 1; case 3 builds the same class with
                            // selector 0.
                            onBackPressed = new ir.lantalor.app.presentation.markets.modal.SheetCloseAction(
                                    coroutineScope, sheetState, onDismiss, 1);
                            composer.r(onBackPressed);
                        }
                        // BackHandlerKt.a is called only in this arm, so the other arm installs no
                        // handler from here.
                        BackHandlerKt.a(false, (Function0) onBackPressed, composer, 0, 1);
                        // The content lambda captures scope, sheet, onDismiss, viewModel and
                        // uiState in that order, and the section gets 438 and fillMaxSize.
                        PriceAlertBottomSheetKt.PriceAlertSection(438, composer,
                                ComposableLambdaKt.c(-947230096,
                                        new ir.lantalor.app.presentation.paper.pricealert.PriceAlertSheetContent(
                                                coroutineScope, sheetState, onDismiss, viewModel, uiState),
                                        composer),
                                fillMaxSize,
                                "\u062a\u0646\u0638\u06cc\u0645 \u0647\u0634\u062f\u0627\u0631 \u0642\u06cc\u0645\u062a");
                        composer.H();
                    } else {
                        composer.N(-1550934642);
                        // This arm builds PriceAlertSheetContent with viewModel first, a different
                        // argument order from the adding arm, and uses a different title literal
                        // and wrapper constant.
                        PriceAlertBottomSheetKt.PriceAlertSection(438, composer,
                                ComposableLambdaKt.c(-2132252665,
                                        new ir.lantalor.app.presentation.paper.pricealert.PriceAlertSheetContent(
                                                viewModel, coroutineScope, sheetState, onDismiss, uiState),
                                        composer),
                                fillMaxSize,
                                "\u0647\u0634\u062f\u0627\u0631\u0647\u0627\u06cc \u0642\u06cc\u0645\u062a");
                        composer.H();
                    }
                    // Closes the box opened before the branch on isAddingAlert.
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Slots are read in the layout the kind-3 constructor writes: sheetState from
                // fifth, onDismiss from fourth and onMarketSelected from third.
                PriceAlertViewModel.UiState uiState = (PriceAlertViewModel.UiState) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                SheetState sheetState = (SheetState) fifth;
                Function0 onDismiss = (Function0) fourth;
                Function1 onMarketSelected = (Function1) third;
                ColumnScope columnScope = (ColumnScope) obj0;
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                columnScope.getClass();
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Runs before the outer column opens, as in cases 1 and 4.
                    SystemUIUtilsKt.SystemUiEffect(composer, 0);
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal centerAlignment = Alignment.Companion.o;
                    Modifier modifierCompanion = Modifier.n;
                    Arrangement.a_4.getClass();
                    // The outer centred column holds the spacer, the header box, the divider and
                    // the page content.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, centerAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, modifierCompanion);
                    ComposeUiNode.s.getClass();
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
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer compositeKey = hashCode;
                    Function2 setCompositeKey = ComposeUiNode.Companion.g;
                    Updater.a(composer, compositeKey, setCompositeKey);
                    Function1 onAttach = ComposeUiNode.Companion.h;
                    Updater.c(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, materialized, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    float padding = 12;
                    Dp.Companion dp = Dp.b;
                    // The same 12 is the top spacer's height and the header's horizontal padding.
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, padding));
                    // listState is created here and shared by the scroll flag below and
                    // MarketListContent, so the divider reacts to the same list the content shows.
                    LazyListState listState = LazyListStateKt.a(0, 3, composer);
                    // The header is a full-width box, holding the title and the close button.
                    Modifier headerModifier = PaddingKt.k(SizeKt.d(modifierCompanion, 1.0F), padding, 0.0F, 2);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int boxHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap boxLocalMap = composer.o();
                    Modifier boxMaterialized = ComposedModifierKt.c(composer, headerModifier);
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy);
                    Updater.d(composer, boxLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(boxHashCode, composer, setCompositeKey, composer,
                            onAttach);
                    Updater.d(composer, boxMaterialized, setModifier);
                    BoxScopeInstance boxScope = BoxScopeInstance.a;
                    AppTheme.INSTANCE.getClass();
                    long textColor = AppTheme.colors(composer).textPrimary;
                    TextStyle titleStyle = TypeKt.AppTypography.title;
                    // The title is placed with boxScope.f and Alignment.Companion.f, while the
                    // close button gets the policy's Alignment.Companion.b placement.
                    TextKt.b("\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0631\u0632",
                            boxScope.f(modifierCompanion, Alignment.Companion.f), textColor, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, titleStyle, composer, 6, 12582912, 131064);
                    // The close action is rebuilt when any of scope, sheet or onDismiss fails its
                    // check; it uses SheetCloseAction with selector 0.
                    boolean invalid = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(onDismiss);
                    Object onCloseClick = composer.y();
                    if (invalid || onCloseClick == Composer.Companion.b) {
                        onCloseClick = new ir.lantalor.app.presentation.markets.modal.SheetCloseAction(coroutineScope,
                                sheetState, onDismiss, 0);
                        composer.r(onCloseClick);
                    }
                    Function0 closeAction = (Function0) onCloseClick;
                    ComposableSingletons$PriceAlertMarketSelectorKt.INSTANCE.getClass();
                    IconButtonKt.a(closeAction, null, false, null, null,
                            ComposableSingletons$PriceAlertMarketSelectorKt.closeIcon, composer, 1572864, 62);
                    // Closes the header box before the divider.
                    composer.s();
                    // Only the Composer.Companion.b comparison guards this, so the derived state
                    // is built once per slot and keeps the listState it captured on that pass.
                    Object isScrolled = composer.y();
                    if (isScrolled == Composer.Companion.b) {
                        isScrolled = SnapshotStateKt.e(new androidx.compose.foundation.lazy.c(listState, 4));
                        composer.r(isScrolled);
                    }
                    // The target is 1.0 when the derived Boolean is true and 0.0 when it is false;
                    // the animated State's current float is applied to the divider through
                    // AlphaKt.a.
                    State dividerAlpha = AnimateAsStateKt.b(((Boolean) ((State) isScrolled).getValue()).booleanValue()
                            ? 1.0F : 0.0F, null, null, composer, 0, 30);
                    DividerKt.a(0.0F, 0, 2, AppTheme.colors(composer).outline, composer,
                            AlphaKt.a(modifierCompanion, ((Number) dividerAlpha.getValue()).floatValue()));
                    // uiState is a plain snapshot given at construction, not a State, so this
                    // branch draws the loading flag, markets and error it was built with.
                    boolean isLoading = uiState.isLoading;
                    List markets = uiState.markets;
                    String error = uiState.error;
                    // A non-null error string becomes the message of a new Throwable; null gives
                    // null, and AnimatedPageContent receives whichever results.
                    Throwable throwable = error != null ? new Throwable(error) : null;
                    boolean empty = markets.isEmpty();
                    // An empty list adds 40 through PaddingKt.k, and a non-empty one uses the bare
                    // modifier; empty and this choice come from the same isEmpty result.
                    Modifier pageModifier = markets.isEmpty() ? PaddingKt.k(modifierCompanion, 0.0F, 40, 1)
                            : modifierCompanion;
                    // The list content captures listState, scope, sheet, onMarketSelected and
                    // uiState under constant -984114780.
                    ComposableLambdaImpl listContent = ComposableLambdaKt.c(-984114780,
                            new ir.lantalor.app.presentation.paper.pricealert.MarketListContent(listState,
                                    coroutineScope, sheetState, onMarketSelected, uiState),
                            composer);
                    // Gets isLoading, empty and throwable first, then this.onBack (named onRetry
                    // in the kind-3 constructor), pageModifier and listContent as its last lambda.
                    PagesKt.AnimatedPageContent(isLoading, empty, throwable, this.onBack, pageModifier, false, false,
                            null, null, null, null, listContent, composer, 0, 48, 2016);
                    // Closes the outer column opened at the top of this arm.
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Slots follow the kind-4 constructor: list from fourth, Boolean from fifth and
                // onItemClick from third.
                CoroutineScope coroutineScope = (CoroutineScope) first;
                SheetState sheetState = (SheetState) second;
                List items = (List) fourth;
                Boolean isMenuEnabled = (Boolean) fifth;
                Function1 onItemClick = (Function1) third;
                ColumnScope columnScope = (ColumnScope) obj0;
                Composer composer = (Composer) obj1;
                int changed = (Integer) obj2;
                columnScope.getClass();
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    SystemUIUtilsKt.SystemUiEffect(composer, 0);
                    // The close action uses SheetActionLauncher with selector 0; the confirm
                    // action below uses the same class with 1.
                    boolean invalid = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(onBack);
                    Object onCloseClick = composer.y();
                    if (invalid || onCloseClick == Composer.Companion.b) {
                        onCloseClick = new ir.lantalor.app.presentation.wallet.modal.SheetActionLauncher(coroutineScope,
                                0, sheetState, onBack);
                        composer.r(onCloseClick);
                    }
                    // The close button is emitted before the column, so it stays outside the
                    // scroll modifier built next.
                    DelistModalKt.CloseButton(0, composer, null, (Function0) onCloseClick);
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal centerAlignment = Alignment.Companion.o;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    // The scroll modifier wraps the whole column, including the item list, so a
                    // long list scrolls together with the texts and the button.
                    Modifier scrollModifier = ScrollKt.b(modifierCompanion, ScrollKt.a(composer), true);
                    float horizontalPadding = 24;
                    Dp.Companion dp = Dp.b;
                    Modifier contentModifier = PaddingKt.k(scrollModifier, horizontalPadding, 0.0F, 2);
                    Arrangement.a_4.getClass();
                    Arrangement.Vertical top = Arrangement.d;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(top, centerAlignment, composer, 48);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, contentModifier);
                    ComposeUiNode.s.getClass();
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
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer compositeKey = hashCode;
                    Function2 setCompositeKey = ComposeUiNode.Companion.g;
                    Updater.a(composer, compositeKey, setCompositeKey);
                    Function1 onAttach = ComposeUiNode.Companion.h;
                    Updater.c(composer, onAttach);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, materialized, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    AppTheme.INSTANCE.getClass();
                    // The 56 icon box uses the warning colour, passed through Color.c with 0.1, as
                    // its background.
                    Modifier iconBoxModifier = SizeKt.n(BackgroundKt.b(modifierCompanion,
                            Color.c(AppTheme.colors(composer).warning, 0.1F), RoundedCornerShapeKt.a), 56);
                    // The icon is placed inside the box with Alignment.Companion.f.
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    int boxHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap boxLocalMap = composer.o();
                    Modifier boxMaterialized = ComposedModifierKt.c(composer, iconBoxModifier);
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
                    Updater.d(composer, boxPolicy, setMeasurePolicy);
                    Updater.d(composer, boxLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(boxHashCode, composer, setCompositeKey, composer,
                            onAttach);
                    Updater.d(composer, boxMaterialized, setModifier);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                    IconKt.a(PainterResources_androidKt.a(2131230970, 0, composer),
                            "\u0647\u0634\u062f\u0627\u0631 \u062d\u0630\u0641 \u0627\u0632 \u0641\u0647\u0631\u0633\u062a",
                            null, AppTheme.colors(composer).warningIcon, composer, 56, 4);
                    // Closes the icon box before the 12 spacer.
                    composer.s();
                    float itemPadding = 12;
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, itemPadding));
                    // The count is items.size(), so an empty list still yields a headline,
                    // starting with 0 followed by a space and the escaped text.
                    String headline = items.size()
                            + " \u0631\u0645\u0632\u0627\u0631\u0632 \u0627\u0632 \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u0634\u0645\u0627 \u0628\u0647 \u0632\u0648\u062f\u06cc \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u200c\u0634\u0648\u062f!";
                    NobitaTypography typography = TypeKt.AppTypography;
                    TextStyle headlineStyle = typography.subtitle;
                    long textColor = AppTheme.colors(composer).textPrimary;
                    TextAlign.b.getClass();
                    // The same centred TextAlign value is used for both the headline and the body
                    // text.
                    int centerTextAlign = TextAlign.e;
                    TextKt.b(headline, null, textColor, 0L, null, 0L, null, TextAlign.a(centerTextAlign), 0L, 0,
                            false, 0, 0, null, headlineStyle, composer, 0, 12582912, 130042);
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 10));
                    TextStyle bodyStyle = typography.body;
                    TextKt.b("\u0627\u06cc\u0646 \u0631\u0645\u0632\u0627\u0631\u0632\u0647\u0627 \u062f\u0631 \u0641\u0631\u0627\u06cc\u0646\u062f \u062d\u0630\u0641 (\u062f\u06cc\u200c\u0644\u06cc\u0633\u062a\u200c) \u0627\u0632 \u0646\u0645\u0648\u0646\u0647 \u0642\u0631\u0627\u0631 \u06af\u0631\u0641\u062a\u0647\u200c\u0627\u0646\u062f. \u0644\u0637\u0641\u0627 \u0647\u0631\u0686\u0647 \u0633\u0631\u06cc\u0639\u200c\u062a\u0631 \u0646\u0633\u0628\u062a \u0628\u0647 \u0641\u0631\u0648\u0634 \u0622\u0646\u0647\u0627 \u0627\u0642\u062f\u0627\u0645 \u06a9\u0646\u06cc\u062f.",
                            null, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null,
                            TextAlign.a(centerTextAlign), 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 12582912,
                            130042);
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 40));
                    BiasAlignment.Horizontal startAlignment = Alignment.Companion.n;
                    // The outer list column holds the rounded item list and the 32 spacer below
                    // it.
                    ColumnMeasurePolicy outerListPolicy = ColumnKt.a(top, startAlignment, composer, 0);
                    int outerListHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap outerListLocalMap = composer.o();
                    Modifier outerListMaterialized = ComposedModifierKt.c(composer, modifierCompanion);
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
                    Updater.d(composer, outerListPolicy, setMeasurePolicy);
                    Updater.d(composer, outerListLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(outerListHashCode, composer, setCompositeKey,
                            composer, onAttach);
                    Updater.d(composer, outerListMaterialized, setModifier);
                    // Background and clip use the same large shape, so item content is cut to the
                    // rounded corners.
                    Modifier listModifier = ClipKt.a(BackgroundKt.b(modifierCompanion,
                            AppTheme.colors(composer).surfaceVariant,
                            RoundedCornerShapeKt.b(AppTheme.shapes(composer).large)),
                            RoundedCornerShapeKt.b(AppTheme.shapes(composer).large));
                    ColumnMeasurePolicy listPolicy = ColumnKt.a(top, startAlignment, composer, 0);
                    int listHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap listLocalMap = composer.o();
                    Modifier listMaterialized = ComposedModifierKt.c(composer, listModifier);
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
                    Updater.d(composer, listPolicy, setMeasurePolicy);
                    Updater.d(composer, listLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(listHashCode, composer, setCompositeKey, composer,
                            onAttach);
                    Updater.d(composer, listMaterialized, setModifier);
                    // The whole loop runs inside one group with constant -1997679921, closed by
                    // composer.H() after the loop.
                    composer.N(-1997679921);
                    int index = 0;
                    // index follows the iteration from 0; nextIndex is computed first and assigned
                    // at the end of the body.
                    for (Object element : items) {
                        int nextIndex = index + 1;
                        // index can go negative only after wrapping past Integer.MAX_VALUE; then
                        // CollectionsKt.h0() is called and throw null raises NullPointerException.
                        if (index < 0) {
                            CollectionsKt.h0();
                            throw null;
                        }
                        WalletPortfolioItem walletPortfolioItem = (WalletPortfolioItem) element;
                        Modifier.Companion itemCompanion = Modifier.n;
                        // The first PaddingKt.m call passes 16 for the first item and 12
                        // otherwise; the second passes 16 for the last item and 12 otherwise. A
                        // single item gets 16 in both, and in a three-item list the middle item
                        // gets 12 in both.
                        Modifier paddedModifier = PaddingKt.m(PaddingKt.m(SizeKt.d(itemCompanion, 1.0F), 0.0F,
                                index == 0 ? 16 : itemPadding, 0.0F, 0.0F, 13), 0.0F, 0.0F, 0.0F,
                                index == items.size() - 1 ? 16 : itemPadding, 7);
                        float itemHorizontalPadding = 20;
                        // The same 20 is also the horizontal inset of the dividers between items.
                        Modifier itemModifier = PaddingKt.k(paddedModifier, itemHorizontalPadding, 0.0F, 2);
                        // Checks both the callback and the item, so each item's click action is
                        // rebuilt when either one changes.
                        boolean clickInvalid = composer.M(onItemClick) | composer.M(walletPortfolioItem);
                        Object onClick = composer.y();
                        if (clickInvalid || onClick == Composer.Companion.b) {
                            // WalletItemClickAction with selector 2 binds onItemClick to this
                            // item.
                            onClick = new ir.lantalor.app.presentation.wallet.components.WalletItemClickAction(
                                    onItemClick, walletPortfolioItem, 2);
                            composer.r(onClick);
                        }
                        // isMenuEnabled is passed through unchanged; the other flags are fixed
                        // literals for every item.
                        WalletItemKt.WalletItem(walletPortfolioItem, itemModifier, false, false, isMenuEnabled, true,
                                false, 0L, null, null, (Function0) onClick, composer, 1769472, 908);
                        // Dividers go only between items, so n items give n - 1 dividers; three
                        // items get dividers after indexes 0 and 1.
                        if (index != items.size() - 1) {
                            composer.N(-922075131);
                            Modifier dividerModifier = PaddingKt.k(itemCompanion, itemHorizontalPadding, 0.0F, 2);
                            AppTheme.INSTANCE.getClass();
                            DividerKt.a(0.0F, 6, 2, AppTheme.colors(composer).divider, composer, dividerModifier);
                            composer.H();
                        } else {
                            // The last item still opens and closes an empty group with its own
                            // constant, so both arms emit exactly one N/H pair.
                            composer.N(-921830076);
                            composer.H();
                        }
                        index = nextIndex;
                    }
                    // Closes the loop's group and then the rounded list column, in that order.
                    composer.H();
                    composer.s();
                    Modifier.Companion footerCompanion = Modifier.n;
                    SpacerKt.a(composer, SizeKt.e(footerCompanion, 32));
                    // Closes the outer list column after its 32 spacer.
                    composer.s();
                    // The confirm action is rebuilt under the same three checks as the close
                    // action and differs only by selector 1.
                    boolean confirmInvalid = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(onBack);
                    Object onConfirm = composer.y();
                    if (confirmInvalid || onConfirm == Composer.Companion.b) {
                        onConfirm = new ir.lantalor.app.presentation.wallet.modal.SheetActionLauncher(coroutineScope, 1,
                                sheetState, onBack);
                        composer.r(onConfirm);
                    }
                    // The label is a fixed literal, and onConfirm is the action built above.
                    AppButtonKt.IconTextButton("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, false,
                            false, null, null, false, 0.0F, null, 0.0F, (Function0) onConfirm, composer, 6, 0, 1022);
                    SpacerKt.a(composer, SizeKt.e(footerCompanion, horizontalPadding));
                    // Closes the scrolling column.
                    composer.s();
                    OpaqueKey endKey = ComposerKt.a_4;
                } else {
                    // Runs in place of the body when composer.q returns false.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only kinds 0 and 2 read first as a String, so these are the kinds this layout fits; with any
     * other kind the first cast of first throws ClassCastException unless it is null.
     */
    public ScreenContentLambda(String first, Object second, Object third, Function0 onBack, Object fourth,
            Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.onBack = onBack;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Writes the kind-1 layout; onPreviousPriceAlert goes into fourth, which the branch passes to
     * MarketActionButtons as onSelectMarket.
     */
    public ScreenContentLambda(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss,
            UiMarket uiMarket, Function0 onPreviousPriceAlert, Integer ohlcCount) {
        this.kind = 1;
        this.first = coroutineScope;
        this.second = sheetState;
        this.onBack = onDismiss;
        this.third = uiMarket;
        this.fourth = onPreviousPriceAlert;
        this.fifth = ohlcCount;
    }

    /**
     * Writes the kind-3 layout, with sheetState in fifth, onDismiss in fourth and onMarketSelected
     * in third; onRetry goes into onBack.
     */
    public ScreenContentLambda(PriceAlertViewModel.UiState uiState, Function0 onRetry, CoroutineScope coroutineScope,
            SheetState sheetState, Function0 onDismiss, Function1 onMarketSelected) {
        this.kind = 3;
        this.first = uiState;
        this.onBack = onRetry;
        this.second = coroutineScope;
        this.fifth = sheetState;
        this.fourth = onDismiss;
        this.third = onMarketSelected;
    }

    /**
     * Writes 4, which reaches the default arm, with the list in fourth, the Boolean in fifth and
     * onItemClick in third.
     */
    public ScreenContentLambda(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, List list,
            Boolean bool, Function1 onItemClick) {
        this.kind = 4;
        this.first = coroutineScope;
        this.second = sheetState;
        this.onBack = onDismiss;
        this.fourth = list;
        this.fifth = bool;
        this.third = onItemClick;
    }
}
