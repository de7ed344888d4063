/*
 * Draws one bottom-tab item as a column: the tab's icon, then a spacer sized 2, then its title,
 * styled by whether the tab is selected. It is an AnimatedContent body whose Boolean argument is
 * the selection state. That state switches between the filled and outlined icon, between the
 * selected and unselected AppTheme colours, and between the two label styles. The column node is
 * set up by hand through the Composer and the ComposeUiNode setters before the children are
 * emitted, and composer.s() is called after them.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class TabItemContent implements Function4 {
    public final Tab tab;

    public TabItemContent(Tab tab) {
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope AnimatedContent = (AnimatedContentScope) p1;
        boolean selected = ((Boolean) p2).booleanValue();
        Composer composer = (Composer) p3;
        ((Integer) p4).getClass();
        AnimatedContent.getClass();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        Arrangement.INSTANCE.getClass();
        Arrangement.HorizontalOrVertical verticalArrangement = Arrangement.f;
        Alignment.Companion.getClass();
        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
        Modifier.Companion modifier = Modifier.Companion;
        ColumnMeasurePolicy measurePolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 54);
        // The hash of composer.m() is taken before the node is set up and is later handed to the
        // node through Updater.a.
        int hashCode = Long.hashCode(composer.m());
        PersistentCompositionLocalMap locals = composer.o();
        Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.b;
        if (composer.k() != null) {
            composer.D();
            if (composer.g()) {
                composer.E(factory);
            } else {
                composer.p();
            }
            // The five Updater calls pass the measure policy, the composition locals, the hash,
            // ComposeUiNode.Companion.h and the materialized modifier, each with its own
            // ComposeUiNode.Companion setter.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, locals, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The title is used twice: it is passed to IconKt.a alongside the painter and to
            // TextKt.b as the shown text.
            Painter painter = PainterResources_androidKt.a(selected ? this.tab.filledIcon : this.tab.outlinedIcon, 0, composer);
            String title = this.tab.title;
            long iconColor;
            if (selected) {
                // Each colour lookup sits between composer.N, with a key unique to its branch, and
                // composer.H, so the four lookups never share a key.
                composer.N(617383475);
                iconColor = AppTheme.getColors(composer).tabIconSelected;
                composer.H();
            } else {
                composer.N(617478707);
                iconColor = AppTheme.getColors(composer).tabIconUnselected;
                composer.H();
            }
            Modifier iconModifier = SizeKt.n(modifier, 24);
            Dp.Companion dpCompanion = Dp.Companion;
            IconKt.a(painter, title, iconModifier, iconColor, composer, 392, 0);
            SpacerKt.a(composer, SizeKt.e(modifier, 2));
            String label = this.tab.title;
            long textColor;
            if (selected) {
                composer.N(617863603);
                textColor = AppTheme.getColors(composer).tabTextSelected;
                composer.H();
            } else {
                composer.N(617958835);
                textColor = AppTheme.getColors(composer).tabTextUnselected;
                composer.H();
            }
            // The label style depends only on selected, so every unselected tab uses tabLabel.
            TextStyle labelStyle = selected ? TypeKt.AppTypography.tabLabelSelected : TypeKt.AppTypography.tabLabel;
            TextOverflow.Companion.getClass();
            TextKt.b(label, null, textColor, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, labelStyle, composer, 0, 24960, 110586);
            composer.s();
            return Unit.INSTANCE;
        }
        // This is reached only when composer.k() returns null. ComposablesKt.b() is called and the
        // method then throws, so no item is drawn and Unit is never returned.
        ComposablesKt.b();
        throw null;
    }
}
