/*
 * Packs many small Compose callbacks into one Function2 class, where the int switchId fixed at
 * construction picks which body invoke runs. Most cases take a Composer and an Integer of change
 * flags. They run a guard on those flags and then emit one fixed piece of UI: a text, an icon, an
 * image inside a box, a divider or a delegated placeholder, and return Unit. Cases 5, 22, 27 and
 * the default instead take an Integer and a domain item and return a value read from that item.
 * switchId is the only state, and it never changes after construction.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.domain.model.profile.Notification;
import ir.lantalor.app.domain.model.profile.Ticket;
import ir.lantalor.app.domain.model.subscription.Transaction;
import ir.lantalor.app.presentation.paper.orders.OrdersTab;
import ir.lantalor.app.presentation.paper.orders.components.LoadingStateKt;
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertListViewKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Each instance acts as one lambda: the caller builds it with the case number it wants and hands
 * it to a Compose API or list helper that later calls invoke with two arguments.
 */
public final class OrderInfoLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 hit a named case, and every other value,
     * negatives included, falls to the default branch that reads a Transaction.
     */
    public final int switchId;

    /**
     * The case number is taken from the second argument, so new OrderInfoLambda(5, 3) behaves the
     * same as new OrderInfoLambda(3).
     */
    public OrderInfoLambda(int i, int i2) {
        this.switchId = i2;
    }

    /**
     * Stores the given value directly as the case number.
     */
    public OrderInfoLambda(int i) {
        this.switchId = i;
    }

    /**
     * The argument types depend on the case. A caller that passes the wrong types gets a
     * ClassCastException from the casts, and a null Integer makes the unboxing throw a
     * NullPointerException before any UI work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z;
        // The case bodies are independent, and each one ends in a break or a return, so no case
        // falls through into the next.
        switch (this.switchId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue0 = ((Integer) obj2).intValue();
                // Worked flags: intValue0 = 2 gives (2 & 3) == 2, so z is false and the low bit is
                // 0. intValue0 = 3 gives 3, so z is true and the low bit is 1. intValue0 = 6 also
                // masks to 2 and gives false.
                if ((intValue0 & 3) == 2) {
                    z = false;
                } else {
                    z = true;
                }
                // When q returns false, F is called and nothing is emitted. Otherwise the body
                // below runs. The same guard shape repeats in every Composer case that checks
                // flags.
                if (!composer.q(intValue0 & 1, z)) {
                    composer.F();
                    break;
                } else {
                    // Passes a fixed string, a Modifier built by SizeKt.d with 1.0f, the theme's
                    // textPrimary color and bodyStyle to TextKt.b. The trailing ints 54, 12582912
                    // and 131064 are flag words passed as they stand.
                    TextKt.b("\u0628\u0631\u0627\u06cc \u062b\u0628\u062a \u0633\u0641\u0627\u0631\u0634 \u0627\u0628\u062a\u062f\u0627 \u0648\u0627\u0631\u062f \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0634\u0648\u06cc\u062f.", SizeKt.d(Modifier.Companion, 1.0f), AppTheme.colors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.bodyStyle, composer, 54, 12582912, 131064);
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This is the same guard as case 0, with the boolean computed inline instead of
                // through z. For intValue = 1, (1 & 3) is 1, which is not 2, so the second
                // argument is true.
                if (!composer2.q(intValue & 1, (intValue & 3) != 2)) {
                    composer2.F();
                    break;
                } else {
                    TextStyle captionStyle = TypeKt.appTypography.captionStyle;
                    long textPrimary = AppTheme.colors(composer2).textPrimary;
                    // Wraps the 1.0f sized modifier with PaddingKt.k using 0.0f, 8 and 1. The text
                    // call then gets 48 as its first flag word, not the 54 used in case 0.
                    Modifier modifierPadding2 = PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 0.0f, 8, 1);
                    TextKt.b("\u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u0647\u200c\u0627\u0646\u062f. \u0635\u0641\u062d\u0647 \u0631\u0627 \u0628\u0647 \u067e\u0627\u06cc\u06cc\u0646 \u0628\u06a9\u0634\u06cc\u062f \u062a\u0627 \u0628\u0647\u200c\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0634\u0648\u062f.", modifierPadding2, textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer2, 48, 12582912, 131064);
                    break;
                }
            case 2:
                ((Integer) obj2).intValue();
                // Calls RtlWrapper without checking the flags. It passes 7 through
                // updateChangedFlags rather than forwarding the received Integer, which is only
                // unboxed.
                OrderInfoSectionKt.RtlWrapper((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 3:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer3.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer3.F();
                    break;
                } else {
                    // Builds the box modifier from the 1.0f sized modifier, the theme's
                    // surfaceVariant color and a shape made by RoundedCornerShapeKt.b from the
                    // theme's medium shape.
                    Modifier modifierB = BackgroundKt.b(SizeKt.d(Modifier.Companion, 1.0f), AppTheme.colors(composer3).surfaceVariant, RoundedCornerShapeKt.b(AppTheme.shapes(composer3).medium));
                    MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.b, false);
                    // Long.hashCode folds the 64-bit value from m() into an int by XOR-ing its two
                    // halves. For example, 0x1_00000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap persistentCompositionLocalMapO = composer3.o();
                    Modifier modifierC = ComposedModifierKt.c(composer3, modifierB);

                    Function0 function0 = ComposeUiNode.Companion.b;

                    // When k() returns null, invalidApplier is called and the method leaves by
                    // throwing, so no box node is started without an applier.
                    if (composer3.k() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The steps from D to s run in a fixed order: D, then E or p depending on g(),
                    // then the five Updater calls, then the content, then s. Every path that
                    // reaches D also reaches s, so a new early break between them would leave that
                    // pair unbalanced.
                    composer3.D();
                    if (composer3.g()) {
                        composer3.E(function0);
                    } else {
                        composer3.p();
                    }
                    // The measure policy, the local map, the hash, the Updater.c step and the
                    // composed modifier are each written against their own ComposeUiNode.Companion
                    // field, f, e, g, h and d_2, before any child content.
                    Updater.d(composer3, (Object) measurePolicyD, ComposeUiNode.Companion.f);
                    Updater.d(composer3, (Object) persistentCompositionLocalMapO, ComposeUiNode.Companion.e);
                    Updater.a(composer3, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer3, ComposeUiNode.Companion.h);
                    Updater.d(composer3, (Object) modifierC, ComposeUiNode.Companion.d_2);
                    // This is the only child of the box: a fixed string with PaddingKt.i of 12 on
                    // a 1.0f sized modifier, the theme's textSecondary color and labelStyle.
                    TextKt.b("\u062f\u0631 \u0633\u0641\u0627\u0631\u0634 \u0645\u0627\u0631\u06a9\u062a\u060c \u0633\u0641\u0627\u0631\u0634 \u0634\u0645\u0627 \u0628\u0627 \u0628\u0647\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a\u200c\u0647\u0627\u06cc \u0628\u0627\u0632\u0627\u0631 \u067e\u0631 \u062e\u0648\u0627\u0647\u062f \u0634\u062f", PaddingKt.i(SizeKt.d(Modifier.Companion, 1.0f), 12), AppTheme.colors(composer3).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.labelStyle, composer3, 54, 12582912, 131064);
                    // Closes the sequence opened by D, after the child text has been emitted.
                    composer3.s();
                    break;
                }
            case 4:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Only the guard runs here. When q returns true the case emits nothing and still
                // returns Unit.
                if (!composer4.q(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer4.F();
                    break;
                } else {
                    break;
                }
            case 5:
                ((Integer) obj).intValue();
                // Returns the tab's name(). The Integer in the first argument is unboxed, so it
                // must not be null.
                OrdersTab ordersTab = (OrdersTab) obj2;
                return ordersTab.name();
            case 6:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates to LoadingState with 1 passed through updateChangedFlags and does not
                // check the received flags. Cases 7, 13 and 14 follow the same pattern with other
                // composables.
                LoadingStateKt.LoadingState(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                LoadingStateKt.LoadingPlaceholder(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                Composer composer7 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                // This is the same guard as case 4 with an empty body, so a true result from q
                // also emits nothing.
                if (!composer7.q(intValue4 & 1, (intValue4 & 3) != 2)) {
                    composer7.F();
                    break;
                } else {
                    break;
                }
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer8.q(intValue5 & 1, (intValue5 & 3) != 2)) {
                    composer8.F();
                    break;
                } else {
                    // Passes the painter for resource 2131231046, a fixed content description,
                    // SizeKt.n of 24, the theme's iconColor and flags 440 and 0 to IconKt.a. Cases
                    // 15, 19, 20, 24 and 28 repeat this call unchanged.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer8), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer8).iconColor, composer8, 440, 0);
                    break;
                }
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (!composer9.q(intValue6 & 1, (intValue6 & 3) != 2)) {
                    composer9.F();
                    break;
                } else {
                    TextStyle searchStyle = TypeKt.appTypography.searchStyle;
                    // The modifier argument is null here, so the first flag word is 6 and the last
                    // is 131066, unlike the 54 and 131064 used where a modifier is passed. Case 16
                    // is identical.
                    TextKt.b("\u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f", null, AppTheme.colors(composer9).hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchStyle, composer9, 6, 12582912, 131066);
                    break;
                }
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (!composer10.q(intValue7 & 1, (intValue7 & 3) != 2)) {
                    composer10.F();
                    break;
                } else {
                    // The box is sized with SizeKt.n of 24 and follows the same D to s sequence
                    // and applier check as case 3. Case 17 repeats this whole body.
                    Modifier modifierN2 = SizeKt.n(Modifier.Companion, 24);
                    MeasurePolicy measurePolicyD2 = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode2 = Long.hashCode(composer10.m());
                    PersistentCompositionLocalMap persistentCompositionLocalMapO2 = composer10.o();
                    Modifier modifierC2 = ComposedModifierKt.c(composer10, modifierN2);

                    Function0 function02 = ComposeUiNode.Companion.b;

                    if (composer10.k() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer10.D();
                    if (composer10.g()) {
                        composer10.E(function02);
                    } else {
                        composer10.p();
                    }
                    Updater.d(composer10, (Object) measurePolicyD2, ComposeUiNode.Companion.f);
                    Updater.d(composer10, (Object) persistentCompositionLocalMapO2, ComposeUiNode.Companion.e);
                    Updater.a(composer10, hashCode2, ComposeUiNode.Companion.g);
                    Updater.c(composer10, ComposeUiNode.Companion.h);
                    Updater.d(composer10, (Object) modifierC2, ComposeUiNode.Companion.d_2);
                    // Draws the painter for resource 2131231014 with SizeKt.c and a ColorFilter
                    // built from the theme's iconTint. The middle null, null and 0.0f arguments
                    // are passed as they stand, with flags 440 and 56.
                    ImageKt.a(PainterResources_androidKt.a(2131231014, 0, composer10), "\u062c\u0633\u062a\u062c\u0648", SizeKt.c, null, null, 0.0f, ColorFilter.Companion.a(ColorFilter.Companion, AppTheme.colors(composer10).iconTint), composer10, 440, 56);
                    composer10.s();
                    break;
                }
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (!composer11.q(intValue8 & 1, (intValue8 & 3) != 2)) {
                    composer11.F();
                    break;
                } else {
                    // Uses the same resource as case 9 but passes a null Modifier, iconTint
                    // instead of iconColor, and flags 56 and 4. Case 18 is identical.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer11), "\u0628\u0633\u062a\u0646", (Modifier) null, AppTheme.colors(composer11).iconTint, composer11, 56, 4);
                    break;
                }
            case 13:
                ((Integer) obj2).intValue();
                // Delegates to PriceAlertListPlaceholder with no flag check, passing 1 through
                // updateChangedFlags.
                PriceAlertListViewKt.PriceAlertListPlaceholder((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Delegates to PriceAlertListEmptyView in the same way as case 13.
                PriceAlertListViewKt.PriceAlertListEmptyView(composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                Composer composer13 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (!composer13.q(intValue9 & 1, (intValue9 & 3) != 2)) {
                    composer13.F();
                    break;
                } else {
                    // Identical to case 9.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer13), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer13).iconColor, composer13, 440, 0);
                    break;
                }
            case 16:
                Composer composer14 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (!composer14.q(intValue10 & 1, (intValue10 & 3) != 2)) {
                    composer14.F();
                    break;
                } else {
                    TextStyle searchStyle2 = TypeKt.appTypography.searchStyle;
                    // Identical to case 10, including the null modifier and the 6 and 131066 flag
                    // words.
                    TextKt.b("\u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f", null, AppTheme.colors(composer14).hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, searchStyle2, composer14, 6, 12582912, 131066);
                    break;
                }
            case 17:
                Composer composer15 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (!composer15.q(intValue11 & 1, (intValue11 & 3) != 2)) {
                    composer15.F();
                    break;
                } else {
                    // Identical to case 11, from the size 24 box through the final s.
                    Modifier modifierN3 = SizeKt.n(Modifier.Companion, 24);
                    MeasurePolicy measurePolicyD3 = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode3 = Long.hashCode(composer15.m());
                    PersistentCompositionLocalMap persistentCompositionLocalMapO3 = composer15.o();
                    Modifier modifierC3 = ComposedModifierKt.c(composer15, modifierN3);

                    Function0 function03 = ComposeUiNode.Companion.b;

                    if (composer15.k() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer15.D();
                    if (composer15.g()) {
                        composer15.E(function03);
                    } else {
                        composer15.p();
                    }
                    Updater.d(composer15, (Object) measurePolicyD3, ComposeUiNode.Companion.f);
                    Updater.d(composer15, (Object) persistentCompositionLocalMapO3, ComposeUiNode.Companion.e);
                    Updater.a(composer15, hashCode3, ComposeUiNode.Companion.g);
                    Updater.c(composer15, ComposeUiNode.Companion.h);
                    Updater.d(composer15, (Object) modifierC3, ComposeUiNode.Companion.d_2);
                    ImageKt.a(PainterResources_androidKt.a(2131231014, 0, composer15), "\u062c\u0633\u062a\u062c\u0648", SizeKt.c, null, null, 0.0f, ColorFilter.Companion.a(ColorFilter.Companion, AppTheme.colors(composer15).iconTint), composer15, 440, 56);
                    composer15.s();
                    break;
                }
            case 18:
                Composer composer16 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (!composer16.q(intValue12 & 1, (intValue12 & 3) != 2)) {
                    composer16.F();
                    break;
                } else {
                    // Identical to case 12.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer16), "\u0628\u0633\u062a\u0646", (Modifier) null, AppTheme.colors(composer16).iconTint, composer16, 56, 4);
                    break;
                }
            case 19:
                Composer composer17 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (!composer17.q(intValue13 & 1, (intValue13 & 3) != 2)) {
                    composer17.F();
                    break;
                } else {
                    // Identical to case 9.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer17), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer17).iconColor, composer17, 440, 0);
                    break;
                }
            case 20:
                Composer composer18 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (!composer18.q(intValue14 & 1, (intValue14 & 3) != 2)) {
                    composer18.F();
                    break;
                } else {
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer18), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer18).iconColor, composer18, 440, 0);
                    break;
                }
            case 21:
                Composer composer19 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (!composer19.q(intValue15 & 1, (intValue15 & 3) != 2)) {
                    composer19.F();
                    break;
                } else {
                    Modifier modifierK = PaddingKt.k(Modifier.Companion, 20, 0.0f, 2);
                    // Passes 1, 54, 0, the theme's dividerColor and a modifier from PaddingKt.k
                    // with 20, 0.0f and 2 to DividerKt.a. Here the modifier is the last argument,
                    // not the second.
                    DividerKt.a(1, 54, 0, AppTheme.colors(composer19).dividerColor, composer19, modifierK);
                    break;
                }
            case 22:
                ((Integer) obj).intValue();
                Notification notification = (Notification) obj2;
                // Returns the notification's notificationId. The first argument must still be a
                // non-null Integer, because it is unboxed first.
                return notification.notificationId;
            case 23:
                Composer composer20 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (!composer20.q(intValue16 & 1, (intValue16 & 3) != 2)) {
                    composer20.F();
                    break;
                } else {
                    // Uses the same resource and description as case 9 but with size 16 and the
                    // theme's iconColorMuted.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer20), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 16), AppTheme.colors(composer20).iconColorMuted, composer20, 440, 0);
                    break;
                }
            case 24:
                Composer composer21 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (!composer21.q(intValue17 & 1, (intValue17 & 3) != 2)) {
                    composer21.F();
                    break;
                } else {
                    // Identical to case 9.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer21), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer21).iconColor, composer21, 440, 0);
                    break;
                }
            case 25:
                Composer composer22 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (!composer22.q(intValue18 & 1, (intValue18 & 3) != 2)) {
                    composer22.F();
                    break;
                } else {
                    TextStyle titleStyle = TypeKt.appTypography.titleStyle;
                    long hintColor = AppTheme.colors(composer22).hintColor;
                    // Shows a fixed string with PaddingKt.j of 4 and 16, the theme's hintColor and
                    // titleStyle.
                    TextKt.b("\u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", PaddingKt.j(Modifier.Companion, 4, 16), hintColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer22, 54, 12582912, 131064);
                    break;
                }
            case 26:
                Composer composer23 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (!composer23.q(intValue19 & 1, (intValue19 & 3) != 2)) {
                    composer23.F();
                    break;
                } else {
                    // Uses the same icon call as case 9 but colors it with the theme's errorColor.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer23), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer23).errorColor, composer23, 440, 0);
                    break;
                }
            case 27:
                ((Integer) obj).intValue();
                Ticket ticket = (Ticket) obj2;
                // Returns the ticket's ticketId, after the same unboxing of the first argument as
                // cases 5 and 22.
                return ticket.ticketId;
            case 28:
                Composer composer24 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (!composer24.q(intValue20 & 1, (intValue20 & 3) != 2)) {
                    composer24.F();
                    break;
                } else {
                    // Identical to case 9.
                    IconKt.a(PainterResources_androidKt.a(2131231046, 0, composer24), "\u0628\u0633\u062a\u0646", SizeKt.n(Modifier.Companion, 24), AppTheme.colors(composer24).iconColor, composer24, 440, 0);
                    break;
                }
            // Any switchId outside 0 to 28 ends here and returns the transaction's id. A lambda
            // built with an unintended number therefore fails with a ClassCastException here, and
            // the fallback stays hidden until invoke is called.
            default:
                ((Integer) obj).intValue();
                Transaction transaction = (Transaction) obj2;
                return transaction.id;
        }
        // Every case that leaves through break, including the guard's F path and the empty bodies,
        // returns Unit.INSTANCE. Only the item cases return a different value.
        return Unit.INSTANCE;
    }
}
