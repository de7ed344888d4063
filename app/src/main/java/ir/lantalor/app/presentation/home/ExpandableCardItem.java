/*
 * Builds one lazy-list item on each invoke from the item scope, a composer and change flags. Five
 * layout nodes are emitted nested in order: outer column, header row, badge box, banner box and
 * details column. Each is set up by a composer.k check, composer.D, a composer.g branch and the
 * Updater sequence, and closed by composer.s. isSelected picks the badge colours and label and is
 * handed to ExpandableCardBody; isExpanded drives the chevron angle and details visibility;
 * onClick sits in the outer modifier chain. A Boolean state kept across invokes decides whether
 * SoftUpdateModal is emitted below the card.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.miscellaneous.SoftUpdateModalKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Collapsible card: a header row with title, status badge and rotating chevron,
// followed by a banner image and an animated details section.
public final class ExpandableCardItem implements Function3 {
    /**
     * Handed to ClickableKt.d in the outer column's modifier chain, not to any inner node.
     */
    public final Function0 onClick;
    /**
     * Picks published or coming-soon badge colours and label, and is forwarded to
     * ExpandableCardBody.
     */
    public final boolean isSelected;
    /**
     * Drives both the chevron's target angle and the visibility flag given to
     * AnimatedVisibilityKt.c.
     */
    public final boolean isExpanded;

    public ExpandableCardItem(Function0 function0, boolean selected, boolean expanded) {
        this.onClick = function0;
        this.isSelected = selected;
        this.isExpanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // If neither bit 1 nor bit 2 of the flags is set, the scope is checked with composer.M and
        // 4 (true) or 2 (false) is OR'd in; flags of 0 thus become 2 or 4.
        if ((dirty & 6) == 0) {
            dirty |= composer.M(lazyItemScope) ? 4 : 2;
        }
        // 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they mask to 18:
        // flags 0x12 give 18 and false, flags 0x14 give 0x10 and true.
        if (composer.q(dirty & 1, (dirty & 0x13) != 18)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Object rememberedState = composer.y();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            // Built only when the read value is the empty object, seeded with Boolean.FALSE; the
            // MutableState is then shared by ExpandableCardBody, the modal check and the dismiss
            // action below.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.g(Boolean.FALSE);
                composer.r(rememberedState);
            }
            MutableState mutableState = (MutableState) rememberedState;
            // One shape serves the card background, the card clip and the banner clip, so the
            // banner corners follow the same cardCorner radius.
            RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).cardCorner);
            Modifier modifier = LazyItemScope.c(lazyItemScope, Modifier.Companion);
            Dp.Companion companion = Dp.Companion;
            modifier = PaddingKt.m(modifier, 0.0f, 0.0f, 0.0f, 20, 7);
            // The same 16 goes to both PaddingKt.k calls and to the spacer after the banner, so
            // changing it moves all three together.
            float cardPadding = 16;
            Modifier cardModifier = PaddingKt.k(ClickableKt.d(ClipKt.a(BackgroundKt.b(SizeKt.d(PaddingKt.k(modifier, cardPadding,
                    0.0f, 2), 1.0f), AppTheme.getColors(composer).cardBackground, shape), shape), false, null, null, onClick, 15), cardPadding, 0.0f, 2);
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            Arrangement.Vertical vertical = Arrangement.d;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 48);
            int columnKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap columnLocalMap = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, cardModifier);
            Function0 nodeConstructor = ComposeUiNode.Companion.b;
            // throw null raises NullPointerException if ComposablesKt.b returns normally, so node
            // set-up never runs with a null composer.k(); the same guard precedes all five nodes.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g() chooses between composer.E with the shared nodeConstructor and
            // composer.p(); either way the Updater calls below follow.
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            // Set-up order is measure policy, local map, key hash, nodeUpdate, then modifier;
            // later nodes keep it, passing a_2.n the key hash, setKeyHash and nodeUpdate that
            // Updater.a and Updater.c get here.
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, columnLocalMap, setLocalMap);
            Integer columnKeyHashBoxed = columnKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, columnKeyHashBoxed, setKeyHash);
            Function1 nodeUpdate = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeUpdate);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, columnModifier, setModifier);
            // Passed later to AnimatedVisibilityKt.c, which thus receives this outer column's
            // scope although it runs inside the banner box.
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;

            // Header row
            Modifier headerModifier = SizeKt.d(SizeKt.g(Modifier.Companion, 56, 0.0f, 2), 1.0f);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rowLocalMap = composer.o();
            Modifier rowModifier = ComposedModifierKt.c(composer, headerModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Updater.d(composer, rowLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updater.d(composer, rowModifier, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            NobitaTypography typography = TypeKt.AppTypography;
            TextStyle titleStyle = typography.cardTitle;
            // Colour comes from AppTheme titleText and style from typography.cardTitle; the text
            // is a fixed string, not taken from the fields.
            TextKt.b("ترمینال جامع معاملاتی", null, AppTheme.getColors(composer).titleText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 12582912, 131066);
            float badgeSpacing = 4;
            // badgeSpacing is 4 for this spacer and also the second value given to PaddingKt.j on
            // the badge.
            SpacerKt.a(composer, SizeKt.s(Modifier.Companion, badgeSpacing));
            final boolean bl = this.isSelected;
            long badgeBackground;
            // True selects publishedBadgeBackground and false comingSoonBadgeBackground; each
            // branch passes its own constant to composer.N and calls composer.H before the badge
            // node begins.
            if (bl) {
                composer.N(-838428740);
                badgeBackground = AppTheme.getColors(composer).publishedBadgeBackground;
                composer.H();
            } else {
                composer.N(-838326502);
                badgeBackground = AppTheme.getColors(composer).comingSoonBadgeBackground;
                composer.H();
            }

            // Status badge
            Modifier badgeModifier = PaddingKt.j(BackgroundKt.b(Modifier.Companion, badgeBackground, RoundedCornerShapeKt.a), 8, badgeSpacing);
            BiasAlignment center = Alignment.Companion.f;
            MeasurePolicy badgePolicy = BoxKt.d(center, false);
            int badgeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap badgeLocalMap = composer.o();
            Modifier badgeNodeModifier = ComposedModifierKt.c(composer, badgeModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Updater.d(composer, badgePolicy, setMeasurePolicy);
            Updater.d(composer, badgeLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(badgeKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updater.d(composer, badgeNodeModifier, setModifier);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            // The same flag picks label and colour: true gives the first string with
            // publishedBadgeText, false the second with comingSoonBadgeText.
            String string2 = bl ? "منتشر شد" : "به زودی";
            TextStyle badgeStyle = typography.badgeLabel;
            long l;
            if (bl) {
                composer.N(-180681979);
                l = AppTheme.getColors(composer).publishedBadgeText;
                composer.H();
            } else {
                composer.N(-180594621);
                l = AppTheme.getColors(composer).comingSoonBadgeText;
                composer.H();
            }
            TextKt.b(string2, null, l, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 0, 12582912, 131066);
            // Closes the badge box; the five composer.D calls are matched by composer.s here,
            // after the chevron, twice after the details column and once at the end of the outer
            // column.
            composer.s();
            SpacerKt.a(composer, rowScopeInstance.a(Modifier.Companion, 1.0f, true));
            boolean bl2 = this.isExpanded;
            // Target angle is -90.0f while isExpanded is true and 0.0f otherwise; the current
            // value is read as a Number and its float passed to RotateKt.a.
            State rotation = AnimateAsStateKt.b(bl2 ? -90.0f : 0.0f, null, null, composer, 0, 30);
            Painter painter = PainterResources_androidKt.a(2131230956, 0, composer);
            long iconTint = AppTheme.getColors(composer).expandIconTint;
            IconKt.a(painter, "باز و بسته کردن بخش",
                    RotateKt.a(SizeKt.n(Modifier.Companion, 24), ((Number) rotation.getValue()).floatValue()), iconTint, composer, 56, 0);
            // Closes the header row, so the banner box below is the outer column's next child.
            composer.s();

            // Banner image with the expandable details on top of it
            Modifier bannerModifier = ClipKt.a(AspectRatioKt.a(SizeKt.d(Modifier.Companion, 1.0f), 1.3962264f), shape);
            MeasurePolicy bannerPolicy = BoxKt.d(center, false);
            int bannerKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap bannerLocalMap = composer.o();
            Modifier bannerNodeModifier = ComposedModifierKt.c(composer, bannerModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Updater.d(composer, bannerPolicy, setMeasurePolicy);
            Updater.d(composer, bannerLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(bannerKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updater.d(composer, bannerNodeModifier, setModifier);
            ImageKt.a(PainterResources_androidKt.a(2131231057, 0, composer), null, SizeKt.c, null, null, 0.0f, null,
                    composer, 440, 120);
            ColumnMeasurePolicy detailsPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap detailsLocalMap = composer.o();
            Modifier detailsModifier = ComposedModifierKt.c(composer, Modifier.Companion);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(nodeConstructor);
            } else {
                composer.p();
            }
            Updater.d(composer, detailsPolicy, setMeasurePolicy);
            Updater.d(composer, detailsLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(detailsKeyHash, composer, setKeyHash, composer, nodeUpdate);
            Updater.d(composer, detailsModifier, setModifier);
            // Visibility follows isExpanded; the body built through ComposableLambdaKt.c receives
            // isSelected and the shared MutableState, the same flag that gates the modal below.
            AnimatedVisibilityKt.c(columnScopeInstance, bl2, null, EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3),
                    null, ComposableLambdaKt.c(1062542997, new ExpandableCardBody(bl, mutableState, 0), composer), composer, 1600518,
                    18);
            // The two composer.s calls close the details column first and then the banner box.
            composer.s();
            composer.s();
            SpacerKt.a(composer, SizeKt.e(Modifier.Companion, cardPadding));
            // The modal is emitted only while the state reads true; its dismiss action is created
            // once, when the read value is the empty object, and captures that same MutableState.
            if ((Boolean) mutableState.getValue()) {
                composer.N(1862274437);
                Object dismissAction = composer.y();
                if (dismissAction == empty) {
                    dismissAction = new androidx.compose.foundation.lazy.j(mutableState, 3);
                    composer.r(dismissAction);
                }
                SoftUpdateModalKt.SoftUpdateModal((Function0) dismissAction, null, null, composer, 6, 6);
                composer.H();
            } else {
                // The false branch still opens composer.N with its own constant and closes it at
                // once, so both branches make a matched N/H pair.
                composer.N(1862362849);
                composer.H();
            }
            // Closes the outer column after the modal check, so the modal is emitted inside it.
            composer.s();
        } else {
            // Runs when composer.q returns false; no card node is built and the MutableState is
            // neither read nor created.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
