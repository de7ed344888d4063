/*
 * Builds a Compose column for a subscription panel from a captured snapshot of flags, a balance
 * and click callbacks, plus an ActiveSubscription passed in on each call. When hasSubscription is
 * false and the subscription is null or NONE, it emits two centered texts and an activation
 * button, then returns early. Otherwise it emits, in order: a status row with a colored badge, a
 * row with type icon, title and optional duration badge, an optional hint box, a header row with a
 * visibility toggle, the BalanceSection, and a row with a trade button and a wallet icon. Every
 * layout node repeats one opening sequence and is closed by a matching composer.s(), so the calls
 * must stay balanced.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextOverflow;

import ir.lantalor.app.domain.model.subscription.ActiveSubscription;
import ir.lantalor.app.domain.model.subscription.SubscriptionType;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.mapper.SubscriptionTypeMapperKt;
import ir.lantalor.app.presentation.model.UiSubscriptionType;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Immutable holder of UI state and callbacks, used as a four-argument function. Every value shown
 * comes from the final fields set in the constructor, so one instance always draws the same state.
 * A change, such as a new visibility flag or balance, needs a new instance.
 */
public final class SubscriptionContent implements Function4 {
    /**
     * Read only in the first test of invoke. It is checked together with the subscription
     * argument, so true on its own sends a null subscription down the status path.
     */
    public final boolean hasSubscription;
    /**
     * Invoked from two places: the button in the early path and the clickable row inside the hint
     * box.
     */
    public final kotlin.jvm.functions.Function0 onActivateClick;
    /**
     * Chooses the toggle icon and its description, and is also handed to BalanceSection, so both
     * always reflect the same value.
     */
    public final boolean areCardsVisible;
    public final boolean isLoading;
    public final Throwable error;
    /**
     * Boxed, so it may be null. It is only forwarded to BalanceSection and never read here.
     */
    public final Double balance;
    public final kotlin.jvm.functions.Function0 onRetryClick;
    public final kotlin.jvm.functions.Function0 onToggleCardsClick;
    public final kotlin.jvm.functions.Function0 onTradeClick;
    public final kotlin.jvm.functions.Function0 onWalletClick;

    /**
     * Stores every argument as given, with no null checks. A null callback is passed unchanged to
     * the clickables and buttons that use it.
     */
    public SubscriptionContent(boolean hasSubscription, kotlin.jvm.functions.Function0 onActivateClick, boolean areCardsVisible, boolean isLoading, Throwable error, Double balance, kotlin.jvm.functions.Function0 onRetryClick, kotlin.jvm.functions.Function0 onToggleCardsClick, kotlin.jvm.functions.Function0 onTradeClick, kotlin.jvm.functions.Function0 onWalletClick) {
        this.hasSubscription = hasSubscription;
        this.onActivateClick = onActivateClick;
        this.areCardsVisible = areCardsVisible;
        this.isLoading = isLoading;
        this.error = error;
        this.balance = balance;
        this.onRetryClick = onRetryClick;
        this.onToggleCardsClick = onToggleCardsClick;
        this.onTradeClick = onTradeClick;
        this.onWalletClick = onWalletClick;
    }

    /**
     * Only the second argument (the subscription, which may be null) and the third (the Composer)
     * are read. The first and fourth are ignored. The return value is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A null value is accepted and handled by the null checks below. A value of any other type
        // throws ClassCastException here.
        ActiveSubscription activeSub = (ActiveSubscription) o1;
        Composer composer = (Composer) o2;
        Modifier.Companion companion = Modifier.n;
        Arrangement.Vertical top = Arrangement.d;
        BiasAlignment.Horizontal centerHorizontally = Alignment.Companion.n;
        // Root column policy: top arrangement, children centered horizontally. Both paths share
        // this column, and its scope is reused further down.
        ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(top, centerHorizontally, composer, 0);
        // The long from composer.m() is folded to an int with Long.hashCode. Each later node
        // recomputes it, because the value differs at each point in the composition.
        int compoundKeyHash = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap = composer.o();
        Modifier materialized = ComposedModifierKt.c(composer, companion);
        Function0 constructor = ComposeUiNode.Companion.b;
        // If composer.k() returns null, ComposablesKt.b() is called. If that call returns, throw
        // null raises a NullPointerException, so no node is started. Every node below repeats this
        // guard.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        // This D() is matched by the s() at the end of the early path and by the final s() of the
        // status path. Adding a return between them would leave the column unclosed.
        composer.D();
        // composer.g() picks between E(constructor) and p(). The constructor reference is fetched
        // once here and reused by every later node.
        if (composer.g()) {
            composer.E(constructor);
        } else {
            composer.p();
        }
        // The setter references fetched here are reused by every later node, so their declarations
        // must stay above both paths.
        Function2 measurePolicySet = ComposeUiNode.Companion.f;
        Updater.d(composer, columnMeasurePolicy, measurePolicySet);
        Function2 compositionLocalMapSet = ComposeUiNode.Companion.e;
        Updater.d(composer, compositionLocalMap, compositionLocalMapSet);
        Integer compoundKeyHashBoxed = compoundKeyHash;
        Function2 compoundKeyHashSet = ComposeUiNode.Companion.g;
        Updater.a(composer, compoundKeyHashBoxed, compoundKeyHashSet);
        Function1 materializedSet = ComposeUiNode.Companion.h;
        Updater.c(composer, materializedSet);
        Function2 modifierSet = ComposeUiNode.Companion.d_2;
        Updater.d(composer, materialized, modifierSet);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        // Captured once so the early button and the hint's clickable row use the same callback
        // reference.
        Function0 onActivate = this.onActivateClick;
        // Without a subscription the free trial offer is shown instead of the subscription status
        if (!this.hasSubscription && (activeSub == null || activeSub.equals(ActiveSubscription.NONE))) {
            composer.N(-861777215);
            NobitaTypography typography = TypeKt.typography;
            // The title style is derived from typography.headline together with
            // HomeScreenKt.trialTitleStyle(composer).
            TextStyle titleStyle = TextStyle.a(typography.headline, HomeScreenKt.trialTitleStyle(composer));
            int textAlignCenter = TextAlign.e;
            TextKt.b("\u06f7 \u0631\u0648\u0632 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627\u06cc\u06af\u0627\u0646",
                    null, 0L, 0L, null, 0L, null, TextAlign.a(textAlignCenter), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 6, 0, 130046);
            SpacerKt.a(composer, SizeKt.e(companion, 24));
            TextStyle body = typography.body;
            TextKt.b("\u0628\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u06f7 \u0631\u0648\u0632 \u0628\u0647 \u0635\u0648\u0631\u062a \u0631\u0627\u06cc\u06af\u0627\u0646 \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0632 \u0627\u0645\u06a9\u0627\u0646\u0627\u062a \u0646\u0648\u0628\u06cc\u062a\u0627 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u06a9\u0646\u06cc\u062f. \u067e\u06cc\u0634 \u0627\u0632 \u067e\u0627\u06cc\u0627\u0646 \u062f\u0648\u0631\u0647 \u0622\u0632\u0645\u0627\u06cc\u0634\u06cc \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u062a\u062c\u0631\u0628\u0647 \u062d\u0631\u0641\u0647\u200c\u0627\u06cc\u060c \u06cc\u06a9\u06cc \u0627\u0632 \u0637\u0631\u062e\u200c\u0647\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0647 \u0648 \u0628\u062f\u0648\u0646 \u0645\u062d\u062f\u0648\u062f\u06cc\u062a \u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647\u06cc\u062f.",
                    null, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, TextAlign.a(textAlignCenter), 0L,
                    0, false, 0, 0, null, body, composer, 6, 12582912, 130042);
            SpacerKt.a(composer, SizeKt.e(companion, 48));
            // A new l(0, onActivate) is built and passed to composer.r only when
            // composer.M(onActivate) is true or composer.y() returned Composer.Companion.b.
            // Otherwise the object already returned by y() goes to the button, so an unchanged
            // callback reuses the previous wrapper.
            boolean changed = composer.M(onActivate);
            Object onClick = composer.y();
            if (changed || onClick == Composer.Companion.b) {
                onClick = new l(0, onActivate);
                composer.r(onClick);
            }
            AppButtonKt.AppButton("\u0641\u0639\u0627\u0644\u200c\u0633\u0627\u0632\u06cc", null, false, false, null,
                    null, false, 0.0F, null, 0.0F, (Function0) onClick, composer, 6, 0, 1022);
            // H() pairs with N(-861777215) and s() pairs with D() of the root column. Both must
            // run before the early return.
            composer.H();
            composer.s();
            return Unit.INSTANCE;
        }
        // Reached whenever hasSubscription is true, or when the subscription is non-null and not
        // NONE. For example, hasSubscription true with a null subscription arrives here and shows
        // the error badge, the fallback title, no type icon, no duration badge and no hint. The
        // group key differs from the one used by the early path.
        composer.N(-859762928);
        BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
        // Modifier for the status row, built from the values 44, 0.0F and 2.
        Modifier statusRowModifier = SizeKt.g(companion, 44, 0.0F, 2);
        Arrangement.Horizontal start = Arrangement.b;
        RowMeasurePolicy rowMeasurePolicy = RowKt.a(start, centerVertically, composer, 48);
        int compoundKeyHash2 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap2 = composer.o();
        Modifier materialized2 = ComposedModifierKt.c(composer, statusRowModifier);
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
        Updater.d(composer, rowMeasurePolicy, measurePolicySet);
        Updater.d(composer, compositionLocalMap2, compositionLocalMapSet);
        // Receives the hash, the composer, the hash setter, the composer again and
        // materializedSet. These are the same inputs the root node passed separately to Updater.a
        // and Updater.c. Every later node uses this single call.
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash2, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized2, modifierSet);
        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
        NobitaTypography typography = TypeKt.typography;
        TextStyle bodySemibold = typography.body;
        long textPrimary = AppTheme.colors(composer).textPrimary;
        int textAlignCenter = TextAlign.e;
        int ellipsis = TextOverflow.d;
        TextKt.b("\u0648\u0636\u0639\u06cc\u062a \u0627\u0634\u062a\u0631\u0627\u06a9:", null, textPrimary, 0L, null, 0L,
                null, TextAlign.a(textAlignCenter), 0L, ellipsis, false, 1, 0, null, bodySemibold, composer, 6, 12607872,
                109562);
        // Spacer placed between the label and the badge, using rowScopeInstance with 1.0F and
        // true.
        SpacerKt.a(composer, rowScopeInstance.a(companion, 1.0F, true));
        long badgeColor;
        // Badge background: successBackground only when the subscription is non-null and isActive.
        // A null or inactive subscription gets errorBackground. Each branch has its own group key.
        if (activeSub != null && activeSub.isActive) {
            composer.N(-338361642);
            badgeColor = AppTheme.colors(composer).successBackground;
            composer.H();
        } else {
            composer.N(-338217802);
            badgeColor = AppTheme.colors(composer).errorBackground;
            composer.H();
        }
        RoundedCornerShape roundedShape = RoundedCornerShapeKt.a;
        Modifier badgeBackground = BackgroundKt.b(companion, badgeColor, roundedShape);
        float smallSpacing = 8;
        // The colored, rounded background is padded by 8 and 4, so the badge text sits inside the
        // fill.
        Modifier badgeModifier = PaddingKt.j(badgeBackground, smallSpacing, 4);
        BiasAlignment boxAlignment = Alignment.Companion.f;
        MeasurePolicy boxMeasurePolicy = BoxKt.d(boxAlignment, false);
        int compoundKeyHash3 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap3 = composer.o();
        Modifier materialized3 = ComposedModifierKt.c(composer, badgeModifier);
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
        Updater.d(composer, boxMeasurePolicy, measurePolicySet);
        Updater.d(composer, compositionLocalMap3, compositionLocalMapSet);
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash3, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized3, modifierSet);
        // Repeats the isActive test from the background choice, so the badge label and text color
        // always match its background within one pass.
        if (activeSub != null && activeSub.isActive) {
            composer.N(674210056);
            TextStyle labelSmSemibold = typography.labelSmSemibold;
            TextKt.b("\u0641\u0639\u0627\u0644", null, AppTheme.colors(composer).success, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, labelSmSemibold, composer, 6, 12582912, 131066);
            composer.H();
        } else {
            composer.N(674588225);
            TextStyle labelSmSemibold = typography.labelSmSemibold;
            TextKt.b("\u067e\u0627\u06cc\u0627\u0646\u200c\u06cc\u0627\u0641\u062a\u0647", null,
                    AppTheme.colors(composer).error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelSmSemibold, composer, 6, 12582912, 131066);
            composer.H();
        }
        // The first s() closes the badge box and the second closes the status row, in reverse
        // order of their D() calls.
        composer.s();
        composer.s();
        // The value 16 is reused for the spacers between sections and for the size of the buy
        // icon.
        float sectionSpacing = 16;
        SpacerKt.a(composer, SizeKt.e(companion, sectionSpacing));
        RowMeasurePolicy rowMeasurePolicy2 = RowKt.a(start, centerVertically, composer, 48);
        int compoundKeyHash4 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap4 = composer.o();
        Modifier materialized4 = ComposedModifierKt.c(composer, companion);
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
        Updater.d(composer, rowMeasurePolicy2, measurePolicySet);
        Updater.d(composer, compositionLocalMap4, compositionLocalMapSet);
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash4, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized4, modifierSet);
        // A null subscription gives a null type. toUi is then skipped and the icon slot below
        // receives null.
        SubscriptionType subscriptionType;
        if (activeSub != null) {
            subscriptionType = activeSub.type;
        } else {
            subscriptionType = null;
        }
        UiSubscriptionType uiType;
        if (subscriptionType == null) {
            composer.N(1421358321);
            composer.H();
            uiType = null;
        } else {
            // toUi is called only for a non-null type. Each branch is wrapped in its own N/H pair,
            // so the two cases keep distinct group keys.
            composer.N(-369791728);
            uiType = SubscriptionTypeMapperKt.toUi(subscriptionType, composer);
            composer.H();
        }
        // The icon id comes from uiType, or is null when there is no type. The size is 64, and the
        // constant resource id in the third argument is passed in either case.
        IconsKt.AppIcon(uiType != null ? Integer.valueOf(uiType.getIcon()) : null, SizeKt.n(companion, 64), 2131231005,
                null, composer, 48, 8);
        SpacerKt.a(composer, SizeKt.s(companion, smallSpacing));
        // The subscription's own title is used only when it is non-null and its type is not NONE.
        // Both a null subscription and one of type NONE show the fixed fallback string.
        String title = activeSub != null && activeSub.type != SubscriptionType.NONE ? activeSub.title
                : "\u0627\u0634\u062a\u0631\u0627\u06a9 \u0646\u062f\u0627\u0631\u06cc\u062f";
        TextStyle titleStyle = typography.title;
        TextKt.b(title, null, AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, TextAlign.a(textAlignCenter),
                0L, ellipsis, false, 1, 0, null, titleStyle, composer, 0, 12607872, 109562);
        SpacerKt.a(composer, rowScopeInstance.a(companion, 1.0F, true));
        String durationBadge;
        // A duration badge appears only when the subscription is non-null and active and its
        // durationBadge is neither null nor empty. An inactive subscription with a badge string
        // still shows nothing. The else branch emits an empty group with its own key.
        if (activeSub != null && activeSub.isActive && (durationBadge = activeSub.durationBadge) != null
                && durationBadge.length() != 0) {
            composer.N(1422835782);
            AppButtonKt.AppBadge(activeSub.durationBadge, null, null, null, false, typography.caption, composer,
                    1572864, 62);
            composer.H();
        } else {
            composer.N(1423129848);
            composer.H();
        }
        // Closes the type/title row opened before the subscription type was read.
        composer.s();
        String hintBadge;
        if (activeSub != null) {
            hintBadge = activeSub.hintBadge;
        } else {
            hintBadge = null;
        }
        // Only null hides the hint. An empty hintBadge string still produces the whole box with an
        // empty text, because its length is never checked.
        if (hintBadge == null) {
            composer.N(-855186740);
            composer.H();
        } else {
            composer.N(-855186739);
            SpacerKt.a(composer, SizeKt.e(companion, sectionSpacing));
            // Hint background: the info color at 0.1 alpha, clipped to a rounded shape using the
            // theme corner radius, then padded by 12.
            Modifier hintModifier = PaddingKt.i(BackgroundKt.b(companion, Color.c(AppTheme.colors(composer).info, 0.1F),
                    RoundedCornerShapeKt.b(AppTheme.dimensions(composer).cornerRadius)), 12);
            // Row with spacing 6 and vertical alignment Alignment.Companion.k. It holds the info
            // icon followed by a text column.
            RowMeasurePolicy rowMeasurePolicy3 = RowKt.a(Arrangement.g(6), Alignment.Companion.k, composer, 6);
            int compoundKeyHash5 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap compositionLocalMap5 = composer.o();
            Modifier materialized5 = ComposedModifierKt.c(composer, hintModifier);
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
            Updater.d(composer, rowMeasurePolicy3, measurePolicySet);
            Updater.d(composer, compositionLocalMap5, compositionLocalMapSet);
            com.google.android.datatransport.runtime.a_2.n(compoundKeyHash5, composer, compoundKeyHashSet, composer, materializedSet);
            Updater.d(composer, materialized5, modifierSet);
            Painter infoPainter = PainterResources_androidKt.a(2131231029, 0, composer);
            long infoTint = AppTheme.colors(composer).infoIcon;
            IconKt.a(infoPainter, "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0627\u0634\u062a\u0631\u0627\u06a9",
                    SizeKt.n(companion, 20), infoTint, composer, 440, 0);
            FillElement fillMaxWidth = SizeKt.c;
            // Nested column that fills the width, with children spaced by 8 and centered
            // horizontally. It holds the hint text and the buy row.
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnKt.a(Arrangement.g(smallSpacing), centerHorizontally,
                    composer, 6);
            int compoundKeyHash6 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap compositionLocalMap6 = composer.o();
            Modifier materialized6 = ComposedModifierKt.c(composer, fillMaxWidth);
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
            Updater.d(composer, columnMeasurePolicy2, measurePolicySet);
            Updater.d(composer, compositionLocalMap6, compositionLocalMapSet);
            com.google.android.datatransport.runtime.a_2.n(compoundKeyHash6, composer, compoundKeyHashSet, composer, materializedSet);
            Updater.d(composer, materialized6, modifierSet);
            TextStyle hintStyle = typography.bodyMediumSemibold;
            TextKt.b(hintBadge, null, AppTheme.colors(composer).infoText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, hintStyle, composer, 0, 12582912, 131066);
            Arrangement.SpacedAligned buySpacing = Arrangement.g(2);
            // The buy row is aligned within the column through the ColumnScopeInstance captured at
            // the start, with Alignment.Companion.p.
            Modifier buyAligned = columnScope.b(companion, Alignment.Companion.p);
            // A MutableInteractionSource is created by InteractionSourceKt.a() and passed to
            // composer.r only when composer.y() returned Composer.Companion.b. Later passes reuse
            // the stored one.
            Object interactionSource = composer.y();
            if (interactionSource == Composer.Companion.b) {
                interactionSource = InteractionSourceKt.a();
                composer.r(interactionSource);
            }
            // Clicking this row calls the same onActivate used by the early-path button.
            Modifier buyModifier = ClickableKt.b(buyAligned, (MutableInteractionSource) interactionSource, null, false,
                    null, onActivate, 28);
            // The buy row spaces its label and icon by 2 and centers them vertically. The flag
            // value is 54.
            RowMeasurePolicy rowMeasurePolicy4 = RowKt.a(buySpacing, centerVertically, composer, 54);
            int compoundKeyHash7 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap compositionLocalMap7 = composer.o();
            Modifier materialized7 = ComposedModifierKt.c(composer, buyModifier);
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
            Updater.d(composer, rowMeasurePolicy4, measurePolicySet);
            Updater.d(composer, compositionLocalMap7, compositionLocalMapSet);
            com.google.android.datatransport.runtime.a_2.n(compoundKeyHash7, composer, compoundKeyHashSet, composer, materializedSet);
            Updater.d(composer, materialized7, modifierSet);
            TextStyle caption = typography.caption;
            TextKt.b("\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9", null,
                    AppTheme.colors(composer).infoText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, caption,
                    composer, 6, 12582912, 131066);
            Painter buyPainter = PainterResources_androidKt.a(2131230956, 0, composer);
            long buyTint = AppTheme.colors(composer).infoIcon;
            // The buy icon is sized by sectionSpacing (16), unlike the 20 used for the info icon.
            IconKt.a(buyPainter, "\u062e\u0631\u06cc\u062f \u0627\u0634\u062a\u0631\u0627\u06a9",
                    SizeKt.n(companion, sectionSpacing), buyTint, composer, 440, 0);
            // The three s() calls close the buy row, the text column and the hint row, in that
            // order. H() then pairs with N(-855186739).
            composer.s();
            composer.s();
            composer.s();
            composer.H();
        }
        // Header row for the balance: a label, a spacer of 6 and the visibility toggle icon.
        SpacerKt.a(composer, SizeKt.e(companion, sectionSpacing));
        RowMeasurePolicy rowMeasurePolicy5 = RowKt.a(start, centerVertically, composer, 48);
        int compoundKeyHash8 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap8 = composer.o();
        Modifier materialized8 = ComposedModifierKt.c(composer, companion);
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
        Updater.d(composer, rowMeasurePolicy5, measurePolicySet);
        Updater.d(composer, compositionLocalMap8, compositionLocalMapSet);
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash8, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized8, modifierSet);
        TextStyle bodyMediumSemibold = typography.bodyMediumSemibold;
        TextKt.b("\u0627\u0631\u0632\u0634 \u06a9\u0644 \u062f\u0627\u0631\u0627\u06cc\u06cc", null,
                AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, TextAlign.a(textAlignCenter), 0L, 0, false,
                0, 0, null, bodyMediumSemibold, composer, 6, 12582912, 130042);
        SpacerKt.a(composer, SizeKt.s(companion, 6));
        boolean cardsVisible = this.areCardsVisible;
        // The toggle's drawable and content description are both chosen from one read of
        // areCardsVisible, so they never disagree.
        Painter visibilityPainter = PainterResources_androidKt.a(cardsVisible ? 2131230974 : 2131230975, 0, composer);
        long visibilityTint = AppTheme.colors(composer).iconSecondary;
        String visibilityDescription = cardsVisible
                ? "\u067e\u0646\u0647\u0627\u0646 \u06a9\u0631\u062f\u0646 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0647\u0627"
                : "\u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u0631\u0627\u06cc\u06cc \u0647\u0627";
        float iconSize = 20;
        // The icon is sized 20, clipped to the rounded shape and made clickable with
        // onToggleCardsClick. Because the field is final, the icon only switches when invoke runs
        // on an instance built with the other value.
        IconKt.a(visibilityPainter, visibilityDescription,
                ClickableKt.d(ClipKt.a(SizeKt.n(companion, iconSize), roundedShape), false, null, null,
                        this.onToggleCardsClick, 15),
                visibilityTint, composer, 8, 0);
        // Closes the balance header row.
        composer.s();
        SpacerKt.a(composer, SizeKt.e(companion, 14));
        // Receives the same cardsVisible value as the toggle, plus isLoading, error, balance and
        // onRetryClick unchanged. Deciding what to show for loading, error or a null balance is
        // left to BalanceSection.
        HomeScreenKt.BalanceSection(cardsVisible, this.isLoading, this.error, this.balance, this.onRetryClick, composer,
                0);
        SpacerKt.a(composer, SizeKt.e(companion, 24));
        // Action row with children spaced by 10 and centered vertically. The flag value is 54.
        RowMeasurePolicy rowMeasurePolicy6 = RowKt.a(Arrangement.g(10), centerVertically, composer, 54);
        int compoundKeyHash9 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap9 = composer.o();
        Modifier materialized9 = ComposedModifierKt.c(composer, companion);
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
        Updater.d(composer, rowMeasurePolicy6, measurePolicySet);
        Updater.d(composer, compositionLocalMap9, compositionLocalMapSet);
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash9, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized9, modifierSet);
        TextStyle caption = typography.caption;
        // The trade button takes the modifier built with 1.0F and true, with its height set to 40.
        // The wallet box next to it keeps a fixed size.
        Modifier tradeWeight = rowScopeInstance.a(companion, 1.0F, true);
        float buttonHeight = 40;
        AppButtonKt.AppButton("\u0645\u0639\u0627\u0645\u0644\u0647 \u0627\u0633\u067e\u0627\u062a",
                SizeKt.e(tradeWeight, buttonHeight), false, false, null, null, false, 0.0F, caption, 0.0F,
                this.onTradeClick, composer, 100663302, 0, 764);
        // The wallet box uses a surfaceVariant background, size 40 to match the trade button
        // height, and is clipped to the same rounded shape. It calls onWalletClick on click.
        Modifier walletModifier = ClickableKt.d(
                ClipKt.a(SizeKt.n(BackgroundKt.b(companion, AppTheme.colors(composer).surfaceVariant, roundedShape),
                        buttonHeight), roundedShape),
                false, null, null, this.onWalletClick, 15);
        MeasurePolicy boxMeasurePolicy2 = BoxKt.d(boxAlignment, false);
        int compoundKeyHash10 = Long.hashCode(composer.m());
        PersistentCompositionLocalMap compositionLocalMap10 = composer.o();
        Modifier materialized10 = ComposedModifierKt.c(composer, walletModifier);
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
        Updater.d(composer, boxMeasurePolicy2, measurePolicySet);
        Updater.d(composer, compositionLocalMap10, compositionLocalMapSet);
        com.google.android.datatransport.runtime.a_2.n(compoundKeyHash10, composer, compoundKeyHashSet, composer, materializedSet);
        Updater.d(composer, materialized10, modifierSet);
        Painter walletPainter = PainterResources_androidKt.a(2131231043, 0, composer);
        long walletTint = AppTheme.colors(composer).iconPrimary;
        // The wallet icon uses iconSize (20), the same size as the toggle icon.
        IconKt.a(walletPainter, "\u06a9\u06cc\u0641 \u067e\u0648\u0644", SizeKt.n(companion, iconSize), walletTint,
                composer, 440, 0);
        // These close, in order: the wallet box, the action row, the N(-859762928) group and the
        // root column.
        composer.s();
        composer.s();
        composer.H();
        composer.s();
        return Unit.INSTANCE;
    }
}
