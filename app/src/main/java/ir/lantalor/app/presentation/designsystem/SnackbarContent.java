/*
 * Lays out one snackbar as a single row inside a BoxScope: a leading icon, a gap, the message,
 * then an optional action area and an optional dismiss button. The SnackbarTypeConfig supplies the
 * leading icon resource, its description and colour, and the content colour, while the captured
 * message, callbacks, flags and iconRes decide which optional parts appear. The action area
 * depends first on onAction being non-null and then on hasAction, which picks between
 * SnackBarKt.ActionButton and a hand-built inner row of label and icon. Every conditional branch
 * opens with composer.N under its own constant and closes with composer.H, so each if/else issues
 * one matching pair whichever path runs.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SnackbarContent implements Function3 {
    public final SnackbarTypeConfig config;
    public final String message;
    public final Function0 onAction;
    public final boolean hasAction;
    public final String actionLabel;
    public final boolean hasDismiss;
    public final Function0 onDismiss;
    public final Integer iconRes;

    public SnackbarContent(SnackbarTypeConfig config, String message, Function0 onAction, boolean hasAction,
            String actionLabel, boolean hasDismiss, Function0 onDismiss, Integer iconRes) {
        this.config = config;
        this.message = message;
        this.onAction = onAction;
        this.hasAction = hasAction;
        this.actionLabel = actionLabel;
        this.hasDismiss = hasDismiss;
        this.onDismiss = onDismiss;
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Runs the body unless the composer can skip this group.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Alignment.Companion.getClass();
            BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
            Modifier.Companion companion = Modifier.Companion;
            Arrangement.INSTANCE.getClass();
            RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier composedModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null composer.k() ends in throw null, a NullPointerException, before composer.D();
            // the inner action row repeats the same guard.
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
            // The setters are held in locals, like the constructor, because the inner action row
            // below writes through the same ones.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, rowMeasurePolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, map, setLocalMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 applyNode = ComposeUiNode.Companion.h;
            Updater.c(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, composedModifier, setModifier);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            SnackbarTypeConfig config = this.config;
            // The leading icon always comes from config.iconRes; the iconRes field never reaches
            // it and only feeds the action icon further down.
            Painter painter = PainterResources_androidKt.a(config.iconRes, 0, composer);
            String iconDescription = config.iconDescription;
            long iconColor = config.iconColor;
            float iconSize = 24;
            Dp.Companion dpCompanion = Dp.Companion;
            IconKt.a(painter, iconDescription, SizeKt.n(companion, iconSize), iconColor, composer, 392, 0);
            // spacing 8 is reused for the gaps before the action area and before the dismiss
            // button, so all three gaps match; iconSize 24 likewise sizes the dismiss button.
            float spacing = 8;
            SpacerKt.a(composer, SizeKt.s(companion, spacing));
            long contentColor = config.contentColor;
            NobitaTypography typography = TypeKt.AppTypography;
            TextStyle messageStyle = typography.bodySmSemibold;
            Modifier messageModifier = rowScopeInstance.a(companion, 1.0F, true);
            TextKt.b(this.message, messageModifier, contentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    messageStyle, composer, 0, 12582912, 131064);
            Function0 onAction = this.onAction;
            // A null onAction removes the whole action area, including its gap, even when
            // hasAction, actionLabel or iconRes are set.
            if (onAction != null) {
                composer.N(2099192753);
                SpacerKt.a(composer, SizeKt.s(companion, spacing));
                boolean hasAction = this.hasAction;
                String actionLabel = this.actionLabel;
                if (hasAction) {
                    composer.N(2099257357);
                    // A null actionLabel becomes an empty string, so ActionButton receives a
                    // non-null String; e.g. hasAction true with no label still reaches
                    // ActionButton, with "".
                    String label = actionLabel == null ? "" : actionLabel;
                    SnackBarKt.ActionButton(label, config.contentColor, onAction, composer, 0);
                    composer.H();
                } else {
                    // With hasAction false the inner row shows only the label and icon; onAction
                    // is handed to nothing in this branch.
                    composer.N(2099540604);
                    RowMeasurePolicy actionRowPolicy = RowKt.a(Arrangement.g(2), verticalAlignment, composer, 54);
                    int actionHashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap actionMap = composer.o();
                    Modifier actionModifier = ComposedModifierKt.c(composer, companion);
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
                    Updater.d(composer, actionRowPolicy, setMeasurePolicy);
                    Updater.d(composer, actionMap, setLocalMap);
                    // Here the key hash and applyNode go through a_2.n in one call instead of the
                    // separate Updater.a and Updater.c used for the outer row.
                    com.google.android.datatransport.runtime.a_2.n(actionHashCode, composer, setKeyHash, composer,
                            applyNode);
                    Updater.d(composer, actionModifier, setModifier);
                    // Label and icon are independent: either, both or neither may appear, and with
                    // both null the inner row has no children.
                    if (actionLabel != null) {
                        composer.N(-835523380);
                        TextKt.b(actionLabel, null, config.contentColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                                null, typography.labelXsSemibold, composer, 0, 12607488, 114682);
                        composer.H();
                    } else {
                        composer.N(-835243884);
                        composer.H();
                    }
                    Integer iconRes = this.iconRes;
                    if (iconRes != null) {
                        composer.N(-835155999);
                        // The action icon uses the iconRes field at size 16 with config.iconColor
                        // and a fixed content description.
                        Painter actionPainter = PainterResources_androidKt.a(iconRes, 0, composer);
                        long actionIconColor = config.iconColor;
                        IconKt.a(actionPainter, "\u0622\u06cc\u06a9\u0646 \u0627\u0642\u062f\u0627\u0645",
                                SizeKt.n(companion, 16), actionIconColor, composer, 440, 0);
                        composer.H();
                    } else {
                        composer.N(-834835180);
                        composer.H();
                    }
                    // composer.s() mirrors this branch's composer.D(), and the two H calls after
                    // it match N(2099540604) and then N(2099192753), in reverse order of opening.
                    composer.s();
                    composer.H();
                }
                composer.H();
            } else {
                composer.N(2100520855);
                composer.H();
            }
            // hasDismiss alone decides whether the dismiss button appears; onDismiss is passed to
            // IconButtonKt.a as-is, so a null callback is not filtered here.
            if (this.hasDismiss) {
                composer.N(2100569246);
                SpacerKt.a(composer, SizeKt.s(companion, spacing));
                Modifier dismissModifier = SizeKt.n(companion, iconSize);
                // The icon content is a SnackbarDismissIcon built from config only, wrapped by
                // ComposableLambdaKt.c with the current composer.
                ComposableLambdaImpl dismissIcon = ComposableLambdaKt.c(-593680645, new SnackbarDismissIcon(config),
                        composer);
                IconButtonKt.a(this.onDismiss, dismissModifier, false, null, null, dismissIcon, composer, 1572912, 60);
                composer.H();
            } else {
                composer.N(2101085303);
                composer.H();
            }
            // Pairs with the outer composer.D(), so the dismiss button is the last child between
            // the two calls.
            composer.s();
        } else {
            // On this path only composer.F() runs; none of the row's children or N/H pairs are
            // issued.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
