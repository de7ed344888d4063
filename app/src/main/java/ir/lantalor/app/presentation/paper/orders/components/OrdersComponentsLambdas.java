/*
 * Supplies composable bodies to its callers through one Function3 object. The index fixed at
 * construction picks which switch case runs each time invoke is called with a receiver value, a
 * Composer and an Integer flags word. Indices 0 to 5 and 28, and any unmatched index, place
 * spacers. Indices 6 to 11 map an order filter enum to a string resource id through OrdersMapperKt
 * and return the resolved String. Indices 12 to 27 draw icons, loaders, a spinner, a divider,
 * text, notices, a profile box, or content laid out in a Box or Row. The only state is the
 * immutable index, and every case except 6 to 11 returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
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
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import ir.lantalor.app.domain.model.paper.HistoricalOrderTimeRangeFilter;
import ir.lantalor.app.domain.model.paper.OrderSideFilter;
import ir.lantalor.app.domain.model.paper.OrderStatusFilter;
import ir.lantalor.app.domain.model.paper.OrderTypeFilter;
import ir.lantalor.app.presentation.designsystem.LoadingKt;
import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SpinnerKt;
import ir.lantalor.app.presentation.mapper.OrdersMapperKt;
import ir.lantalor.app.presentation.paper.pricealert.ComposableSingletons$PriceAlertMarketSelectorKt;
import ir.lantalor.app.presentation.paper.recenttrades.ComposableSingletons$RecentTradesTabContentKt;
import ir.lantalor.app.presentation.profile.aboutus.ComposableSingletons$TermsAndConditionsScreenKt;
import ir.lantalor.app.presentation.profile.components.ProfileBoxKt;
import ir.lantalor.app.presentation.profile.components.SocialKt;
import ir.lantalor.app.presentation.profile.faq.ComposableSingletons$FaqModalKt;
import ir.lantalor.app.presentation.profile.main.ComposableSingletons$ProfileScreenKt;
import ir.lantalor.app.presentation.profile.security.ComposableSingletons$SecurityScreenKt;
import ir.lantalor.app.presentation.profile.support.ComposableSingletons$NewTicketModalKt;
import ir.lantalor.app.presentation.profile.support.ComposableSingletons$SupportScreenKt;
import ir.lantalor.app.presentation.profile.support.ComposableSingletons$TicketScreenKt;
import ir.lantalor.app.presentation.profile.support.NewTicketModalKt;
import ir.lantalor.app.presentation.profile.support.TicketScreenKt;
import ir.lantalor.app.presentation.profile.support.SupportScreenLambda;
import ir.lantalor.app.presentation.subscription.components.ComposableSingletons$CurrencyLayerInfoModalKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Each instance stands for exactly one body, chosen by the index passed to the constructor. For
 * example, new OrdersComponentsLambdas(7) runs the OrderSideFilter label lookup on every call.
 * Callers must pass the receiver type that the chosen case casts to.
 */
public final class OrdersComponentsLambdas implements Function3 {

    /**
     * Read once at the top of invoke to select the case. Because it is final, an instance never
     * switches to another body after construction.
     */
    public final int index;

    /**
     * The index is not range-checked. Any int is accepted, and one with no matching case selects
     * the default body.
     */
    public OrdersComponentsLambdas(int i) {
        this.index = i;
    }

    /**
     * Each case casts its three untyped arguments to the types it expects. A receiver of the wrong
     * type for this index throws ClassCastException, and a null flags object throws
     * NullPointerException when unboxed. The result is a String for indices 6 to 11 and
     * Unit.INSTANCE for all others, so callers must know which kind their index yields.
     */
    @Override
    public final Object invoke(Object value, Object composerObject, Object flagsObject) {
        int i = this.index;
        // Starts as false on every call. Only the spacer cases set it, and only when their mask-17
        // test passes; the other cases ignore it.
        boolean execute = false;
        switch (i) {
            case 0:
                LazyItemScope item = (LazyItemScope) value;
                Composer composer = (Composer) composerObject;
                int changed = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt = ComposableSingletons$FiltersKt.INSTANCE;
                // The mask 17 (16 + 1) keeps bits 4 and 0 of the flags, and the test fails only
                // when bit 4 is set and bit 0 is clear. Trace: changed = 16 gives 16 & 17 = 16, so
                // execute stays false. Changed = 0 gives 0, and changed = 17 gives 17, and both
                // set it true.
                if ((changed & 17) != 16) {
                    execute = true;
                }
                // Bit 0 of the flags and the outcome above go to q together. When q returns false,
                // the else branch calls F and no spacer is emitted on this pass.
                if (composer.q(changed & 1, execute)) {
                    SpacerKt.a(composer, SizeKt.s(Modifier.Companion, 16));
                } else {
                    composer.F();
                }
                Unit unit = Unit.INSTANCE;
                return unit;
            // Same flag test and branch as case 0. Only the value given to SizeKt.s differs, 8
            // instead of 16.
            case 1:
                LazyItemScope item2 = (LazyItemScope) value;
                Composer composer2 = (Composer) composerObject;
                int changed2 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt2 = ComposableSingletons$FiltersKt.INSTANCE;
                if ((changed2 & 17) != 16) {
                    execute = true;
                }
                if (composer2.q(changed2 & 1, execute)) {
                    SpacerKt.a(composer2, SizeKt.s(Modifier.Companion, 8));
                } else {
                    composer2.F();
                }
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            // Identical to case 0: the same mask-17 test and a spacer built from SizeKt.s with 16.
            case 2:
                LazyItemScope item3 = (LazyItemScope) value;
                Composer composer3 = (Composer) composerObject;
                int changed3 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt3 = ComposableSingletons$FiltersKt.INSTANCE;
                if ((changed3 & 17) != 16) {
                    execute = true;
                }
                if (composer3.q(changed3 & 1, execute)) {
                    SpacerKt.a(composer3, SizeKt.s(Modifier.Companion, 16));
                } else {
                    composer3.F();
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            // Identical to case 0, again with 16 passed to SizeKt.s.
            case 3:
                LazyItemScope item4 = (LazyItemScope) value;
                Composer composer4 = (Composer) composerObject;
                int changed4 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt4 = ComposableSingletons$FiltersKt.INSTANCE;
                if ((changed4 & 17) != 16) {
                    execute = true;
                }
                if (composer4.q(changed4 & 1, execute)) {
                    SpacerKt.a(composer4, SizeKt.s(Modifier.Companion, 16));
                } else {
                    composer4.F();
                }
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            // Identical to case 1, with 8 passed to SizeKt.s.
            case 4:
                LazyItemScope item5 = (LazyItemScope) value;
                Composer composer5 = (Composer) composerObject;
                int changed5 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt5 = ComposableSingletons$FiltersKt.INSTANCE;
                if ((changed5 & 17) != 16) {
                    execute = true;
                }
                if (composer5.q(changed5 & 1, execute)) {
                    SpacerKt.a(composer5, SizeKt.s(Modifier.Companion, 8));
                } else {
                    composer5.F();
                }
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            // Identical to case 0, with 16 passed to SizeKt.s.
            case 5:
                LazyItemScope item6 = (LazyItemScope) value;
                Composer composer6 = (Composer) composerObject;
                int changed6 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FiltersKt composableSingletons$FiltersKt6 = ComposableSingletons$FiltersKt.INSTANCE;
                if ((changed6 & 17) != 16) {
                    execute = true;
                }
                if (composer6.q(changed6 & 1, execute)) {
                    SpacerKt.a(composer6, SizeKt.s(Modifier.Companion, 16));
                } else {
                    composer6.F();
                }
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            // Returns a label rather than drawing anything. The receiver is the OrderTypeFilter to
            // name, and no flags test guards the lookup.
            case 6:
                OrderTypeFilter it = (OrderTypeFilter) value;
                Composer composer7 = (Composer) composerObject;
                int changed7 = ((Integer) flagsObject).intValue();
                // N is given a fixed int before the lookup and H is called after it, so the two
                // calls enclose the resource read. Keep them paired and in this order if the
                // lookup changes.
                composer7.N(1186510611);
                OpaqueKey opaqueKey = ComposerKt.a_4;
                // The enum value becomes a resource id through
                // OrdersMapperKt.orderTypeFilterToResId. That id goes with the composer to
                // StringResources_androidKt.a, whose result becomes the label.
                String label = StringResources_androidKt.a(composer7, OrdersMapperKt.orderTypeFilterToResId(it));
                composer7.H();
                // This is a String, not Unit, so a caller that expects Unit from other indices
                // must not use indices 6 to 11.
                return label;
            // Same pattern as case 6 for an OrderSideFilter, mapped through
            // orderSideFilterToResId, with its own fixed int given to N.
            case 7:
                OrderSideFilter it2 = (OrderSideFilter) value;
                Composer composer8 = (Composer) composerObject;
                int changed8 = ((Integer) flagsObject).intValue();
                composer8.N(-337730905);
                OpaqueKey opaqueKey2 = ComposerKt.a_4;
                String label2 = StringResources_androidKt.a(composer8, OrdersMapperKt.orderSideFilterToResId(it2));
                composer8.H();
                return label2;
            // Same pattern as case 6 for a HistoricalOrderTimeRangeFilter, mapped through
            // historicalTimeRangeToResId.
            case 8:
                HistoricalOrderTimeRangeFilter it3 = (HistoricalOrderTimeRangeFilter) value;
                Composer composer9 = (Composer) composerObject;
                int changed9 = ((Integer) flagsObject).intValue();
                composer9.N(725610056);
                OpaqueKey opaqueKey3 = ComposerKt.a_4;
                String label3 = StringResources_androidKt.a(composer9, OrdersMapperKt.historicalTimeRangeToResId(it3));
                composer9.H();
                return label3;
            // Same pattern as case 6 for an OrderStatusFilter, mapped through
            // orderStatusFilterToResId.
            case 9:
                OrderStatusFilter it4 = (OrderStatusFilter) value;
                Composer composer10 = (Composer) composerObject;
                int changed10 = ((Integer) flagsObject).intValue();
                composer10.N(1958265097);
                OpaqueKey opaqueKey4 = ComposerKt.a_4;
                String label4 = StringResources_androidKt.a(composer10, OrdersMapperKt.orderStatusFilterToResId(it4));
                composer10.H();
                return label4;
            // Same enum and mapper as case 6. Only the int given to N differs, so the two indices
            // yield the same label for the same filter.
            case 10:
                OrderTypeFilter it5 = (OrderTypeFilter) value;
                Composer composer11 = (Composer) composerObject;
                int changed11 = ((Integer) flagsObject).intValue();
                composer11.N(-1727047846);
                OpaqueKey opaqueKey5 = ComposerKt.a_4;
                String label5 = StringResources_androidKt.a(composer11, OrdersMapperKt.orderTypeFilterToResId(it5));
                composer11.H();
                return label5;
            // Same enum and mapper as case 7. As with case 10, only the int given to N differs.
            case 11:
                OrderSideFilter it6 = (OrderSideFilter) value;
                Composer composer12 = (Composer) composerObject;
                int changed12 = ((Integer) flagsObject).intValue();
                composer12.N(679205446);
                OpaqueKey opaqueKey6 = ComposerKt.a_4;
                String label6 = StringResources_androidKt.a(composer12, OrdersMapperKt.orderSideFilterToResId(it6));
                composer12.H();
                return label6;
            // Draws a tinted icon whatever the incoming flags hold; there is no test and no F
            // branch here.
            case 12:
                AnimatedVisibilityScope pageScope = (AnimatedVisibilityScope) value;
                Composer composer13 = (Composer) composerObject;
                int changed13 = ((Integer) flagsObject).intValue();
                ComposableSingletons$PriceAlertMarketSelectorKt composableSingletons$PriceAlertMarketSelectorKt = ComposableSingletons$PriceAlertMarketSelectorKt.instance;
                OpaqueKey opaqueKey7 = ComposerKt.a_4;
                // A drawable resource id literal and 0 go to PainterResources_androidKt.a with the
                // composer. The painter is then drawn by ImageKt.a with a fixed Persian content
                // description.
                Painter painter = PainterResources_androidKt.a(2131230951, 0, composer13);
                Modifier iconModifier = SizeKt.n(Modifier.Companion, 16);
                ColorFilter.Companion companion = ColorFilter.Companion;
                // The tint is the theme's selectedIconTint passed through ColorFilter.Companion.a,
                // so the icon follows AppTheme's current colors. The values 440 and 56 are fixed
                // flag words for ImageKt.a.
                ImageKt.a(painter, "مورد انتخاب شده", iconModifier, null, null, 0.0f, ColorFilter.Companion.a(companion, AppTheme.getColors(composer13).selectedIconTint), composer13, 440, 56);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            case 13:
                LazyItemScope lazyScope = (LazyItemScope) value;
                Composer composer14 = (Composer) composerObject;
                int changed14 = ((Integer) flagsObject).intValue();
                ComposableSingletons$PriceAlertMarketSelectorKt composableSingletons$PriceAlertMarketSelectorKt2 = ComposableSingletons$PriceAlertMarketSelectorKt.instance;
                // When neither bit in mask 6 is set, M is called with the scope, and its answer
                // ORs in 4 if true or 2 if false. When either bit is already set, M is not called
                // and the flags are used as given.
                if ((changed14 & 6) == 0) {
                    changed14 |= composer14.M(lazyScope) ? 4 : 2;
                }
                // The mask 19 (16 + 2 + 1) test fails only for the pattern 18, where bits 4 and 1
                // are set and bit 0 is clear. Trace: changed = 0 with M true becomes 4, and 4 & 19
                // = 4, so the body runs. Changed = 18 skips M because 18 & 6 = 2, and 18 & 19 = 18
                // sends control to F.
                if (composer14.q(changed14 & 1, (changed14 & 19) != 18)) {
                    OpaqueKey opaqueKey8 = ComposerKt.a_4;
                    // The Box modifier starts from the item scope's LazyItemScope.c and then goes
                    // through SizeKt.d with 1.0f. BoxKt.d builds the measure policy from
                    // Alignment.Companion.f and false.
                    Modifier boxModifier = SizeKt.d(LazyItemScope.c(lazyScope, Modifier.Companion), 1.0f);
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.f, false);
                    // The int hash of composer.m(), the map from composer.o() and the modifier
                    // from ComposedModifierKt.c are all captured before the node is started. The
                    // Updater calls below consume them.
                    int keyHash = Long.hashCode(composer14.m());
                    PersistentCompositionLocalMap localMap = composer14.o();
                    Modifier materialized = ComposedModifierKt.c(composer14, boxModifier);
                    Function0 factory = ComposeUiNode.Companion.b;
                    // A null from k() ends the call. ComposablesKt.b runs, and if it returns,
                    // throw null raises NullPointerException, so none of the node setup below
                    // runs.
                    if (composer14.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // D comes first, then the E or p branch, then the Updater calls and the
                    // content, and finally s at the end of the block. Moving any step out of this
                    // order changes what gets applied to the node.
                    composer14.D();
                    // g() selects the branch. When it is true, E receives
                    // ComposeUiNode.Companion.b as the factory; otherwise p is called.
                    if (composer14.g()) {
                        composer14.E(factory);
                    } else {
                        composer14.p();
                    }
                    // Five updates run in a fixed order: the measure policy, the local map, the
                    // key hash, Updater.c with h, and the materialized modifier. Each is paired
                    // with its own ComposeUiNode.Companion field.
                    Updater.d(composer14, boxPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer14, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer14, keyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer14, ComposeUiNode.Companion.h);
                    Updater.d(composer14, materialized, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The box holds one AnimatedPageContent call. Its first two arguments are
                    // false and true, the rest are null or false, and it takes flag words 3510, 0
                    // and 4080.
                    PagesKt.AnimatedPageContent(false, true, null, null, null, false, false, null, null, null, null, null, composer14, 3510, 0, 4080);
                    // Called after the box content, closing the sequence that began with D above.
                    composer14.s();
                } else {
                    composer14.F();
                }
                Unit unit8 = Unit.INSTANCE;
                return unit8;
            case 14:
                LazyItemScope item7 = (LazyItemScope) value;
                Composer composer15 = (Composer) composerObject;
                int changed15 = ((Integer) flagsObject).intValue();
                ComposableSingletons$RecentTradesTabContentKt composableSingletons$RecentTradesTabContentKt = ComposableSingletons$RecentTradesTabContentKt.instance;
                // The same mask-17 test as the spacer cases, written inline. Bit 0 and the test
                // result go to q, and F is called when q returns false.
                if (composer15.q(changed15 & 1, (changed15 & 17) != 16)) {
                    OpaqueKey opaqueKey9 = ComposerKt.a_4;
                    LoadingKt.FullScreenSpinner(composer15, 0);
                } else {
                    composer15.F();
                }
                Unit unit9 = Unit.INSTANCE;
                return unit9;
            case 15:
                AnimatedVisibilityScope pageScope2 = (AnimatedVisibilityScope) value;
                Composer composer16 = (Composer) composerObject;
                int changed16 = ((Integer) flagsObject).intValue();
                ComposableSingletons$TermsAndConditionsScreenKt composableSingletons$TermsAndConditionsScreenKt = ComposableSingletons$TermsAndConditionsScreenKt.instance;
                OpaqueKey opaqueKey10 = ComposerKt.a_4;
                // LottieLoader is drawn with a modifier from SizeKt.n with 120 and flag 6. No
                // flags test guards it.
                LoadingKt.LottieLoader(SizeKt.n(Modifier.Companion, 120), composer16, 6);
                Unit unit10 = Unit.INSTANCE;
                return unit10;
            case 16:
                LazyItemScope lazyScope2 = (LazyItemScope) value;
                Composer composer17 = (Composer) composerObject;
                int changed17 = ((Integer) flagsObject).intValue();
                ComposableSingletons$FaqModalKt composableSingletons$FaqModalKt = ComposableSingletons$FaqModalKt.INSTANCE;
                // Identical to case 13: the same mask-6 resolution against the item scope, the
                // same mask-19 test, the same Box setup and the same AnimatedPageContent
                // arguments.
                if ((changed17 & 6) == 0) {
                    changed17 |= composer17.M(lazyScope2) ? 4 : 2;
                }
                if (composer17.q(changed17 & 1, (changed17 & 19) != 18)) {
                    OpaqueKey opaqueKey11 = ComposerKt.a_4;
                    Modifier boxModifier2 = SizeKt.d(LazyItemScope.c(lazyScope2, Modifier.Companion), 1.0f);
                    MeasurePolicy boxPolicy2 = BoxKt.d(Alignment.Companion.f, false);
                    int keyHash2 = Long.hashCode(composer17.m());
                    PersistentCompositionLocalMap localMap2 = composer17.o();
                    Modifier materialized2 = ComposedModifierKt.c(composer17, boxModifier2);
                    Function0 factory2 = ComposeUiNode.Companion.b;
                    if (composer17.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer17.D();
                    if (composer17.g()) {
                        composer17.E(factory2);
                    } else {
                        composer17.p();
                    }
                    Updater.d(composer17, boxPolicy2, ComposeUiNode.Companion.f);
                    Updater.d(composer17, localMap2, ComposeUiNode.Companion.e);
                    Updater.a(composer17, keyHash2, ComposeUiNode.Companion.g);
                    Updater.c(composer17, ComposeUiNode.Companion.h);
                    Updater.d(composer17, materialized2, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance2 = BoxScopeInstance.INSTANCE;
                    PagesKt.AnimatedPageContent(false, true, null, null, null, false, false, null, null, null, null, null, composer17, 3510, 0, 4080);
                    composer17.s();
                } else {
                    composer17.F();
                }
                Unit unit11 = Unit.INSTANCE;
                return unit11;
            case 17:
                AnimatedVisibilityScope pageScope3 = (AnimatedVisibilityScope) value;
                Composer composer18 = (Composer) composerObject;
                int changed18 = ((Integer) flagsObject).intValue();
                ComposableSingletons$ProfileScreenKt composableSingletons$ProfileScreenKt = ComposableSingletons$ProfileScreenKt.instance;
                OpaqueKey opaqueKey12 = ComposerKt.a_4;
                // Social gets null as its first argument and flag 0. The incoming flags are
                // unboxed but never tested.
                SocialKt.Social(null, composer18, 0);
                Unit unit12 = Unit.INSTANCE;
                return unit12;
            case 18:
                BoxScope boxScope = (BoxScope) value;
                Composer composer19 = (Composer) composerObject;
                int changed19 = ((Integer) flagsObject).intValue();
                ComposableSingletons$ProfileScreenKt composableSingletons$ProfileScreenKt2 = ComposableSingletons$ProfileScreenKt.instance;
                // The same mask-6 resolution as case 13, here asked of the BoxScope receiver,
                // followed by the same mask-19 test.
                if ((changed19 & 6) == 0) {
                    changed19 |= composer19.M(boxScope) ? 4 : 2;
                }
                if (composer19.q(changed19 & 1, (changed19 & 19) != 18)) {
                    OpaqueKey opaqueKey13 = ComposerKt.a_4;
                    // The row is built from the vertical alignment Alignment.Companion.l and the
                    // spacing from Arrangement.g(12), passed to RowKt.a with flag 54. The row's
                    // modifier comes from boxScope.f with Alignment.Companion.f.
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.SpacedAligned spacing = Arrangement.g(12);
                    Modifier rowModifier = boxScope.f(Modifier.Companion, Alignment.Companion.f);
                    RowMeasurePolicy rowPolicy = RowKt.a(spacing, vertical, composer19, 54);
                    int keyHash3 = Long.hashCode(composer19.m());
                    PersistentCompositionLocalMap localMap3 = composer19.o();
                    Modifier materialized3 = ComposedModifierKt.c(composer19, rowModifier);
                    Function0 factory3 = ComposeUiNode.Companion.b;
                    // Same null check and node setup order as the Box in case 13, except that the
                    // row policy is the one written to the node.
                    if (composer19.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer19.D();
                    if (composer19.g()) {
                        composer19.E(factory3);
                    } else {
                        composer19.p();
                    }
                    Updater.d(composer19, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer19, localMap3, ComposeUiNode.Companion.e);
                    Updater.a(composer19, keyHash3, ComposeUiNode.Companion.g);
                    Updater.c(composer19, ComposeUiNode.Companion.h);
                    Updater.d(composer19, materialized3, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // The row holds an icon and then a text, both colored from AppTheme. The icon
                    // uses logoutIconTint at the size given to SizeKt.n (20), and the text uses
                    // logoutTextColor with AppTypography.k.
                    Painter logoutPainter = PainterResources_androidKt.a(2131230992, 0, composer19);
                    IconKt.a(logoutPainter, "خروج از حساب کاربری", SizeKt.n(Modifier.Companion, 20), AppTheme.getColors(composer19).logoutIconTint, composer19, 440, 0);
                    // The literal differs from the icon's content description above by one extra
                    // space, so the two strings are not equal.
                    TextKt.b("خروج  از حساب کاربری", null, AppTheme.getColors(composer19).logoutTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.k, composer19, 6, 12582912, 131066);
                    composer19.s();
                } else {
                    composer19.F();
                }
                Unit unit13 = Unit.INSTANCE;
                return unit13;
            // Draws a spinner with no flags test. The flags object is still unboxed, so a null
            // there throws before the spinner is reached.
            case 19:
                AnimatedVisibilityScope pageScope4 = (AnimatedVisibilityScope) value;
                Composer spinnerComposer = (Composer) composerObject;
                ((Integer) flagsObject).intValue();
                ComposableSingletons$SecurityScreenKt composableSingletons$SecurityScreenKt = ComposableSingletons$SecurityScreenKt.INSTANCE;
                OpaqueKey opaqueKey14 = ComposerKt.a_4;
                // SpinnerKt.Spinner receives 24, 6, 6 and 0L, then the composer and null.
                SpinnerKt.Spinner(24, 6, 6, 0L, spinnerComposer, null);
                Unit unit14 = Unit.INSTANCE;
                return unit14;
            case 20:
                AnimatedVisibilityScope pageScope5 = (AnimatedVisibilityScope) value;
                Composer composer20 = (Composer) composerObject;
                int changed21 = ((Integer) flagsObject).intValue();
                ComposableSingletons$NewTicketModalKt composableSingletons$NewTicketModalKt = ComposableSingletons$NewTicketModalKt.INSTANCE;
                OpaqueKey opaqueKey15 = ComposerKt.a_4;
                // DividerKt.a receives 1, 48 and 1, then the theme's dividerColor, the composer
                // and null. No flags test guards the call.
                DividerKt.a(1, 48, 1, AppTheme.getColors(composer20).dividerColor, composer20, null);
                Unit unit15 = Unit.INSTANCE;
                return unit15;
            // The receiver is the String to display, so the mask-6 resolution below asks M about
            // that String itself.
            case 21:
                String it7 = (String) value;
                Composer composer21 = (Composer) composerObject;
                int changed22 = ((Integer) flagsObject).intValue();
                ComposableSingletons$NewTicketModalKt composableSingletons$NewTicketModalKt2 = ComposableSingletons$NewTicketModalKt.INSTANCE;
                if ((changed22 & 6) == 0) {
                    changed22 |= composer21.M(it7) ? 4 : 2;
                }
                if (composer21.q(changed22 & 1, (changed22 & 19) != 18)) {
                    OpaqueKey opaqueKey16 = ComposerKt.a_4;
                    TextStyle textStyle = TypeKt.AppTypography.d;
                    // The text flags forward bits 1 to 3 of changed22 (mask 14) and add 48. For
                    // example, changed22 = 4 gives 4 | 48 = 52. Padding comes from PaddingKt.j
                    // with 4 and 16, and the color from labelTextColor.
                    TextKt.b(it7, PaddingKt.j(Modifier.Companion, 4, 16), AppTheme.getColors(composer21).labelTextColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer21, (changed22 & 14) | 48, 12582912, 131064);
                } else {
                    composer21.F();
                }
                Unit unit16 = Unit.INSTANCE;
                return unit16;
            case 22:
                AnimatedVisibilityScope pageScope6 = (AnimatedVisibilityScope) value;
                Composer composer22 = (Composer) composerObject;
                int changed23 = ((Integer) flagsObject).intValue();
                ComposableSingletons$NewTicketModalKt composableSingletons$NewTicketModalKt3 = ComposableSingletons$NewTicketModalKt.INSTANCE;
                OpaqueKey opaqueKey17 = ComposerKt.a_4;
                // AllowedFilesInfo gets a modifier from PaddingKt.m with 12 in the fourth slot and
                // 7 last, plus flag 6, and no flags test.
                NewTicketModalKt.AllowedFilesInfo(PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7), composer22, 6);
                Unit unit17 = Unit.INSTANCE;
                return unit17;
            case 23:
                LazyItemScope item8 = (LazyItemScope) value;
                Composer composer23 = (Composer) composerObject;
                int changed24 = ((Integer) flagsObject).intValue();
                ComposableSingletons$SupportScreenKt composableSingletons$SupportScreenKt = ComposableSingletons$SupportScreenKt.INSTANCE;
                if ((changed24 & 6) == 0) {
                    changed24 |= composer23.M(item8) ? 4 : 2;
                }
                if (composer23.q(changed24 & 1, (changed24 & 19) != 18)) {
                    OpaqueKey opaqueKey18 = ComposerKt.a_4;
                    // The spacer's modifier is the item's LazyItemScope.c passed through
                    // WindowInsetsPadding_androidKt.b, so its size comes from that inset call
                    // rather than a fixed number.
                    SpacerKt.a(composer23, WindowInsetsPadding_androidKt.b(LazyItemScope.c(item8, Modifier.Companion)));
                } else {
                    composer23.F();
                }
                Unit unit18 = Unit.INSTANCE;
                return unit18;
            case 24:
                LazyItemScope item9 = (LazyItemScope) value;
                Composer composer24 = (Composer) composerObject;
                int changed25 = ((Integer) flagsObject).intValue();
                ComposableSingletons$SupportScreenKt composableSingletons$SupportScreenKt2 = ComposableSingletons$SupportScreenKt.INSTANCE;
                // Unlike cases 13 and 16, the receiver is never given to M here; only the mask-17
                // test decides between the Box and F.
                if (composer24.q(changed25 & 1, (changed25 & 17) != 16)) {
                    OpaqueKey opaqueKey19 = ComposerKt.a_4;
                    Modifier boxModifier3 = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, 0.0f, 12, 7);
                    // The Box uses Alignment.Companion.b and the same PaddingKt.m arguments as
                    // case 22, then follows the node setup order of case 13.
                    MeasurePolicy boxPolicy3 = BoxKt.d(Alignment.Companion.b, false);
                    int keyHash4 = Long.hashCode(composer24.m());
                    PersistentCompositionLocalMap localMap4 = composer24.o();
                    Modifier materialized4 = ComposedModifierKt.c(composer24, boxModifier3);
                    Function0 factory4 = ComposeUiNode.Companion.b;
                    if (composer24.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer24.D();
                    if (composer24.g()) {
                        composer24.E(factory4);
                    } else {
                        composer24.p();
                    }
                    Updater.d(composer24, boxPolicy3, ComposeUiNode.Companion.f);
                    Updater.d(composer24, localMap4, ComposeUiNode.Companion.e);
                    Updater.a(composer24, keyHash4, ComposeUiNode.Companion.g);
                    Updater.c(composer24, ComposeUiNode.Companion.h);
                    Updater.d(composer24, materialized4, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance3 = BoxScopeInstance.INSTANCE;
                    // A Context is read from the composer through l with
                    // AndroidCompositionLocals_androidKt.b_2, cast, and handed to
                    // SupportScreenLambda with index 1. ComposableLambdaKt.c wraps that under the
                    // fixed key 1892483012. The result is ProfileBox's third argument, passed with
                    // flags 384 and 3.
                    ProfileBoxKt.ProfileBox(null, null, ComposableLambdaKt.c(1892483012, new SupportScreenLambda((Context) composer24.l(AndroidCompositionLocals_androidKt.b_2), 1), composer24), composer24, 384, 3);
                    composer24.s();
                } else {
                    composer24.F();
                }
                Unit unit19 = Unit.INSTANCE;
                return unit19;
            case 25:
                LazyItemScope item10 = (LazyItemScope) value;
                Composer composer25 = (Composer) composerObject;
                int changed26 = ((Integer) flagsObject).intValue();
                ComposableSingletons$TicketScreenKt composableSingletons$TicketScreenKt = ComposableSingletons$TicketScreenKt.INSTANCE;
                if ((changed26 & 6) == 0) {
                    changed26 |= composer25.M(item10) ? 4 : 2;
                }
                if (composer25.q(changed26 & 1, (changed26 & 19) != 18)) {
                    OpaqueKey opaqueKey20 = ComposerKt.a_4;
                    // ClosedTicketNotice receives the item's LazyItemScope.c modifier and flag 0,
                    // after the same mask-6 and mask-19 handling as case 13.
                    TicketScreenKt.ClosedTicketNotice(LazyItemScope.c(item10, Modifier.Companion), composer25, 0);
                } else {
                    composer25.F();
                }
                Unit unit20 = Unit.INSTANCE;
                return unit20;
            case 26:
                RowScope rowScope = (RowScope) value;
                Composer composer26 = (Composer) composerObject;
                int changed27 = ((Integer) flagsObject).intValue();
                ComposableSingletons$CurrencyLayerInfoModalKt composableSingletons$CurrencyLayerInfoModalKt = ComposableSingletons$CurrencyLayerInfoModalKt.INSTANCE;
                if (composer26.q(changed27 & 1, (changed27 & 17) != 16)) {
                    OpaqueKey opaqueKey21 = ComposerKt.a_4;
                    // Draws a fixed Persian label in AppTypography.c with every other argument at
                    // 0, null or false, and flag words 6, 12582912 and 131070.
                    TextKt.b("متوجه شدم", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.c, composer26, 6, 12582912, 131070);
                } else {
                    composer26.F();
                }
                Unit unit21 = Unit.INSTANCE;
                return unit21;
            case 27:
                RowScope buttonScope = (RowScope) value;
                Composer composer27 = (Composer) composerObject;
                int changed28 = ((Integer) flagsObject).intValue();
                ComposableSingletons$CurrencyLayerInfoModalKt composableSingletons$CurrencyLayerInfoModalKt2 = ComposableSingletons$CurrencyLayerInfoModalKt.INSTANCE;
                if (composer27.q(changed28 & 1, (changed28 & 17) != 16)) {
                    OpaqueKey opaqueKey22 = ComposerKt.a_4;
                    TextStyle textStyle2 = TypeKt.AppTypography.c;
                    // Differs from case 26 in two places: TextAlign.a(TextAlign.e) fills the
                    // alignment slot, and the last flag word is 130046 instead of 131070, a
                    // difference of 1024.
                    TextKt.b("مشاهده لیست ارزها", null, 0L, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, textStyle2, composer27, 6, 12582912, 130046);
                } else {
                    composer27.F();
                }
                Unit unit22 = Unit.INSTANCE;
                return unit22;
            case 28:
                LazyItemScope item11 = (LazyItemScope) value;
                Composer composer28 = (Composer) composerObject;
                int changed29 = ((Integer) flagsObject).intValue();
                ComposableSingletons$CurrencyLayerInfoModalKt composableSingletons$CurrencyLayerInfoModalKt3 = ComposableSingletons$CurrencyLayerInfoModalKt.INSTANCE;
                // The same mask-17 test as case 0, but the spacer's modifier comes from SizeKt.e
                // with 8 rather than from SizeKt.s.
                if ((changed29 & 17) != 16) {
                    execute = true;
                }
                if (composer28.q(changed29 & 1, execute)) {
                    SpacerKt.a(composer28, SizeKt.e(Modifier.Companion, 8));
                } else {
                    composer28.F();
                }
                Unit unit23 = Unit.INSTANCE;
                return unit23;
            // Reached by index 29 and by any other unmatched value, including negatives. It runs
            // the same spacer as case 28.
            default:
                LazyItemScope item12 = (LazyItemScope) value;
                Composer composer29 = (Composer) composerObject;
                int changed30 = ((Integer) flagsObject).intValue();
                ComposableSingletons$CurrencyLayerInfoModalKt composableSingletons$CurrencyLayerInfoModalKt4 = ComposableSingletons$CurrencyLayerInfoModalKt.INSTANCE;
                if ((changed30 & 17) != 16) {
                    execute = true;
                }
                if (composer29.q(changed30 & 1, execute)) {
                    SpacerKt.a(composer29, SizeKt.e(Modifier.Companion, 8));
                } else {
                    composer29.F();
                }
                Unit unit24 = Unit.INSTANCE;
                return unit24;
        }
    }
}
