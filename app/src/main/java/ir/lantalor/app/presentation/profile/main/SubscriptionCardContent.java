/*
 * Draws the subscription card from uiState.activeSubscription. The card is a clickable column
 * whose tap goes to a remembered SubscriptionClickAction. It holds a top row with the type icon,
 * the title, the subtitle and an optional chevron, then an optional action button, then an
 * optional tinted info box with its own buy link. Null subscription fields fall back to empty text
 * or drop their part. Each nested node is opened with the same setup sequence, and the number of
 * it.s() calls after a block matches the nodes opened in it, so adding or removing a node means
 * changing both.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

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

/**
 * Invoked with a Composer and a flags int; the captured state and both callbacks are only read,
 * never replaced.
 */
public final class SubscriptionCardContent implements Function2 {
    public final ProfileViewModel.UiState uiState;
    public final Function0 onActiveClick;
    public final Function0 onBuyClick;

    public SubscriptionCardContent(ProfileViewModel.UiState uiState, Function0 function0, Function0 function02) {
        this.uiState = uiState;
        this.onActiveClick = function0;
        this.onBuyClick = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Same branch choice as the other content lambdas, here on the mask 3. For example a flags
        // value of 2 gives 0 and false, while 3 gives 1 and true.
        if (!it.q(intValue & 1, (intValue & 3) != 2)) {
            it.F();
        } else {
            OpaqueKey invocationKey = ComposerKt.a_4;
            Arrangement arrangement = Arrangement.a_4;
            float f = (float) 12;
            Dp.Companion companion = Dp.b;
            arrangement.getClass();
            // The same 12 dp value f spaces the card column and the top row, and it also pads the
            // info box.
            Arrangement.SpacedAligned spacedAligned = Arrangement.g(f);
            Modifier.Companion companion2 = Modifier.n;
            ProfileViewModel.UiState uiState = this.uiState;
            boolean zA = it.A(uiState);
            Function0 function0 = this.onActiveClick;
            // The non-short-circuit | makes all three checks run on every composition, so the
            // sequence of stored comparisons stays the same whichever one reports a change.
            boolean zM = zA | it.M(function0) | it.M(this.onBuyClick);
            Object objY = it.y();
            // A new click action is built only when the state or either callback changed, or when
            // nothing is stored yet; otherwise the stored instance is reused. This keeps the
            // card's click modifier stable across recompositions.
            if (zM || objY == Composer.Companion.b) {
                objY = new SubscriptionClickAction(this.uiState, this.onActiveClick, this.onBuyClick);
                it.r(objY);
            }
            // The whole card column is clickable with the remembered action, which routes to the
            // active or the buy callback when tapped.
            Modifier modifierB = ClickableKt.b(companion2, null, null, false, null, (Function0) objY, 28);
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnMeasurePolicyA = ColumnKt.a(spacedAligned, horizontal, it, 6);
            int iM = Long.hashCode(it.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO = it.o();
            Modifier modifierC = ComposedModifierKt.c(it, modifierB);
            ComposeUiNode.s.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            if (it.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            it.D();
            if (it.g()) {
                it.E(function02);
            } else {
                it.p();
            }
            Function2 function2 = ComposeUiNode.Companion.f;
            Updater.d(it, columnMeasurePolicyA, function2);
            Function2 function22 = ComposeUiNode.Companion.e;
            Updater.d(it, persistentCompositionLocalMapO, function22);
            Function2 function23 = ComposeUiNode.Companion.g;
            Updater.a(it, Integer.valueOf(iM), function23);
            Function1 function1 = ComposeUiNode.Companion.h;
            Updater.c(it, function1);
            Function2 function24 = ComposeUiNode.Companion.d_2;
            Updater.d(it, modifierC, function24);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // This fill modifier is reused for the top row and, later, for the column holding the
            // info text.
            FillElement fillElementC = SizeKt.c;
            companion2.getClass();
            BiasAlignment.Vertical vertical = Alignment.Companion.l;
            // The top row spaces its children by the same 12 dp as the card column.
            RowMeasurePolicy rowMeasurePolicyA = RowKt.a(Arrangement.g(f), vertical, it, 54);
            int iM2 = Long.hashCode(it.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO2 = it.o();
            Modifier modifierC2 = ComposedModifierKt.c(it, fillElementC);
            if (it.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            it.D();
            if (it.g()) {
                it.E(function02);
            } else {
                it.p();
            }
            Updater.d(it, rowMeasurePolicyA, function2);
            Updater.d(it, persistentCompositionLocalMapO2, function22);
            com.google.android.datatransport.runtime.a_2.n(iM2, it, function23, it, function1);
            Updater.d(it, modifierC2, function24);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            SubscriptionType subscriptionType = null;
            ActiveSubscription activeSubscription = this.uiState.activeSubscription;
            // A null subscription leaves the type null, which then skips the mapping below.
            if (activeSubscription != null) {
                subscriptionType = activeSubscription.type;
            }
            UiSubscriptionType uiSubscriptionType;
            // Each branch opens its own group with a distinct key, so toUiSubscriptionType is only
            // composed when a type exists.
            if (subscriptionType == null) {
                it.N(128922464);
                it.H();
                uiSubscriptionType = null;
            } else {
                it.N(-134388543);
                uiSubscriptionType = SubscriptionTypeMapperKt.toUiSubscriptionType(subscriptionType, it);
                it.H();
            }
            // 2131231005 is the drawable shown until the subscription icon is available
            IconsKt.remoteImage(uiSubscriptionType != null ? Integer.valueOf(uiSubscriptionType.getIcon()) : null, SizeKt.n(companion2, 40), 2131231005, null, it, 48, 8);
            Modifier modifierA = rowScopeInstance.a(companion2, 1.0f, true);
            ColumnMeasurePolicy columnMeasurePolicyA2 = ColumnKt.a(Arrangement.d, horizontal, it, 0);
            int iM3 = Long.hashCode(it.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO3 = it.o();
            Modifier modifierC3 = ComposedModifierKt.c(it, modifierA);
            if (it.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            it.D();
            if (it.g()) {
                it.E(function02);
            } else {
                it.p();
            }
            Updater.d(it, columnMeasurePolicyA2, function2);
            Updater.d(it, persistentCompositionLocalMapO3, function22);
            com.google.android.datatransport.runtime.a_2.n(iM3, it, function23, it, function1);
            Updater.d(it, modifierC3, function24);
            String str = "";
            // Without a subscription the title becomes the empty string; with one, the fixed
            // prefix is joined directly to activeSubscription.title.
            String strX = activeSubscription != null ? "اشتراک ".concat(activeSubscription.title) : null;
            if (strX == null) {
                strX = "";
            }
            NobitaTypography nobitaTypography = TypeKt.typography;
            TextStyle textStyle = nobitaTypography.bodyMdSemibold;
            TextStyle textStyle2 = nobitaTypography.bodySm;
            AppTheme.INSTANCE.getClass();
            // The title uses the primary text color and bodyMdSemibold; the subtitle below uses
            // bodySm and the secondary color.
            TextKt.b(strX, null, AppTheme.getColors(it).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, it, 0, 12582912, 131066);
            float f2 = (float) 2;
            // A 2 dp gap under the title; f2 is reused as the spacing inside the subtitle row and
            // in the buy link row.
            SpacerKt.a(it, SizeKt.e(companion2, f2));
            RowMeasurePolicy rowMeasurePolicyA2 = RowKt.a(Arrangement.g(f2), vertical, it, 54);
            int iM4 = Long.hashCode(it.m());
            PersistentCompositionLocalMap persistentCompositionLocalMapO4 = it.o();
            Modifier modifierC4 = ComposedModifierKt.c(it, companion2);
            if (it.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            it.D();
            if (it.g()) {
                it.E(function02);
            } else {
                it.p();
            }
            Updater.d(it, rowMeasurePolicyA2, function2);
            Updater.d(it, persistentCompositionLocalMapO4, function22);
            com.google.android.datatransport.runtime.a_2.n(iM4, it, function23, it, function1);
            Updater.d(it, modifierC4, function24);
            // The subtitle falls back to the empty string held in str when there is no
            // subscription or no subtitle.
            String str2 = activeSubscription != null ? activeSubscription.subtitle : null;
            if (str2 != null) {
                str = str2;
            }
            TextKt.b(str, null, AppTheme.getColors(it).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, it, 0, 12582912, 131066);
            // The chevron is drawn whenever the type is not NONE. That includes a null
            // subscription, since null compared with NONE is unequal, so only an explicit NONE
            // hides it.
            if ((activeSubscription != null ? activeSubscription.type : null) != SubscriptionType.NONE) {
                it.N(-1624954082);
                Painter painterD = PainterResources_androidKt.a(2131230956, 0, it);
                long j = AppTheme.getColors(it).iconSecondary;
                IconKt.a(painterD, "جزئیات اشتراک", SizeKt.n(companion2, 16), j, it, 440, 0);
                it.H();
            } else {
                it.N(-1624606355);
                it.H();
            }
            // These two calls match the subtitle row and the text column opened above; the top row
            // is matched at the next it.s().
            it.s();
            it.s();
            // The action button needs a non-null, non-empty actionLabel. The short-circuit also
            // means activeSubscription is non-null when actionLabel is read again inside the else
            // branch.
            if ((activeSubscription != null ? activeSubscription.actionLabel : null) == null || activeSubscription.actionLabel.length() == 0) {
                it.N(130730695);
                it.H();
            } else {
                it.N(130516392);
                String str3 = activeSubscription.actionLabel;
                BiasAlignment.Vertical vertical2 = Alignment.Companion.k;
                // The button is wrapped in a VerticalAlignElement built from
                // Alignment.Companion.k.
                VerticalAlignElement verticalAlignElement = new VerticalAlignElement(vertical2);
                AppButtonKt.TintedButton(str3, verticalAlignElement, null, null, false, null, it, 0, 124);
                it.H();
            }
            it.s();
            // Unlike actionLabel, only null is tested here, so an empty infoMessage still draws
            // the tinted box with no text.
            if ((activeSubscription != null ? activeSubscription.infoMessage : null) == null) {
                it.N(384656826);
                it.H();
            } else {
                it.N(384656827);
                // The box background is the theme accent at 0.1 alpha, clipped to the theme corner
                // radius, with 12 dp padding inside.
                Modifier modifierI = PaddingKt.i(BackgroundKt.b(companion2, Color.c(AppTheme.getColors(it).accent, 0.1f), RoundedCornerShapeKt.b(AppTheme.getDimens(it).cornerRadius)), f);
                // The info icon and the text column sit 6 dp apart in this row.
                RowMeasurePolicy rowMeasurePolicyA3 = RowKt.a(Arrangement.g((float) 6), Alignment.Companion.k, it, 6);
                int iM5 = Long.hashCode(it.m());
                PersistentCompositionLocalMap persistentCompositionLocalMapO5 = it.o();
                Modifier modifierC5 = ComposedModifierKt.c(it, modifierI);
                if (it.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                it.D();
                if (it.g()) {
                    it.E(function02);
                } else {
                    it.p();
                }
                Updater.d(it, rowMeasurePolicyA3, function2);
                Updater.d(it, persistentCompositionLocalMapO5, function22);
                com.google.android.datatransport.runtime.a_2.n(iM5, it, function23, it, function1);
                Updater.d(it, modifierC5, function24);
                Painter painterD2 = PainterResources_androidKt.a(2131231029, 0, it);
                long j2 = AppTheme.getColors(it).accentIcon;
                IconKt.a(painterD2, "اطلاعات اشتراک", SizeKt.n(companion2, 20), j2, it, 440, 0);
                ColumnMeasurePolicy columnMeasurePolicyA3 = ColumnKt.a(Arrangement.g(8), horizontal, it, 6);
                int iM6 = Long.hashCode(it.m());
                PersistentCompositionLocalMap persistentCompositionLocalMapO6 = it.o();
                Modifier modifierC7 = ComposedModifierKt.c(it, fillElementC);
                if (it.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                it.D();
                if (it.g()) {
                    it.E(function02);
                } else {
                    it.p();
                }
                Updater.d(it, columnMeasurePolicyA3, function2);
                Updater.d(it, persistentCompositionLocalMapO6, function22);
                com.google.android.datatransport.runtime.a_2.n(iM6, it, function23, it, function1);
                Updater.d(it, modifierC7, function24);
                // Safe to dereference here, since reaching this branch needs a non-null
                // infoMessage and so a non-null activeSubscription.
                TextKt.b(activeSubscription.infoMessage, null, AppTheme.getColors(it).accentText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, it, 0, 12582912, 131066);
                Arrangement.SpacedAligned spacedAligned2 = Arrangement.g(f2);
                Modifier modifierB2 = columnScopeInstance.b(companion2, Alignment.Companion.p);
                Object objY4 = it.y();
                // The interaction source is created only when the slot is empty and is then kept
                // for the life of this composition.
                if (objY4 == Composer.Companion.b) {
                    objY4 = InteractionSourceKt.a();
                    it.r(objY4);
                }
                // This link calls onBuyClick directly, whatever the subscription type, while a tap
                // elsewhere on the card goes through SubscriptionClickAction.
                Modifier modifierB3 = ClickableKt.b(modifierB2, (MutableInteractionSource) objY4, null, false, null, this.onBuyClick, 28);
                RowMeasurePolicy rowMeasurePolicyA4 = RowKt.a(spacedAligned2, vertical, it, 54);
                int iM7 = Long.hashCode(it.m());
                PersistentCompositionLocalMap persistentCompositionLocalMapO7 = it.o();
                Modifier modifierC8 = ComposedModifierKt.c(it, modifierB3);
                if (it.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                it.D();
                if (it.g()) {
                    it.E(function02);
                } else {
                    it.p();
                }
                Updater.d(it, rowMeasurePolicyA4, function2);
                Updater.d(it, persistentCompositionLocalMapO7, function22);
                com.google.android.datatransport.runtime.a_2.n(iM7, it, function23, it, function1);
                Updater.d(it, modifierC8, function24);
                TextKt.b("خرید اشتراک", null, AppTheme.getColors(it).accentText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, nobitaTypography.labelSmSemibold, it, 6, 12582912, 131066);
                Painter painterD3 = PainterResources_androidKt.a(2131230956, 0, it);
                long j3 = AppTheme.getColors(it).accentIcon;
                IconKt.a(painterD3, "خرید اشتراک", SizeKt.n(companion2, 16), j3, it, 440, 0);
                // These three calls match the buy link row, the info text column and the info box
                // row opened above, in that order.
                it.s();
                it.s();
                it.s();
                Unit unit = Unit.INSTANCE;
                it.H();
            }
            // Matches the outer card column opened at the start of this branch.
            it.s();
        }
        return Unit.INSTANCE;
    }
}
