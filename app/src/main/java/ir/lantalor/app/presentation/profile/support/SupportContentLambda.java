/*
 * Renders one of two pieces of Compose content, depending on kind. Kind 0 shows the empty-support
 * view: an icon, a message, a spacer and a button that calls the captured callback. Kind 1 passes
 * a captured Ticket to TicketPage. The constructor that is used sets kind and captured together,
 * so the casts in invoke depend on that pairing. Kind 0 builds its Column node by hand through the
 * Composer. It makes the measure policy first, then creates the node and writes its properties,
 * and only then emits the children.
 */
package ir.lantalor.app.presentation.profile.support;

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
import androidx.compose.runtime.RecomposeScopeImplKt;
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

import ir.lantalor.app.domain.model.profile.Ticket;
import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SupportContentLambda implements Function2 {
    // 0: empty ticket list content, 1: ticket page
    public final int kind;
    /**
     * Holds the Function0 for kind 0 and the Ticket for kind 1. invoke casts it by kind, so a
     * value of the other type would fail the cast with ClassCastException.
     */
    public final Object captured;

    /**
     * Fixes kind to 1, so invoke sends the ticket to TicketPage. The int argument does not affect
     * the result.
     */
    public SupportContentLambda(Ticket ticket, int i) {
        kind = 1;
        this.captured = ticket;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    Function0 onNewTicket = (Function0) captured;
                    Composer $composer = (Composer) obj;
                    int $changed = ((Number) obj2).intValue();
                    // The body runs unless the low two bits of $changed equal 2. When it is
                    // skipped, the else branch calls F() instead.
                    if ($composer.q($changed & 1, ($changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                        Modifier.Companion modifierCompanion = Modifier.n;
                        // The policy is built before the node exists because the Updater writes it
                        // into that node below.
                        ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.d, horizontalAlignment, $composer, 48);
                        int compositeKeyHash = Long.hashCode($composer.m());
                        PersistentCompositionLocalMap localMap = $composer.o();
                        Modifier materializedModifier = ComposedModifierKt.c($composer, modifierCompanion);
                        Function0 nodeFactory = ComposeUiNode.Companion.b;
                        // When k() returns null, ComposablesKt.b() runs and the following throw
                        // null raises a NullPointerException if b returns, so no node is emitted.
                        if ($composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        // When g() is true the node comes from nodeFactory; otherwise p() is
                        // called. Both paths then get the same Updater writes.
                        $composer.D();
                        if ($composer.g()) {
                            $composer.E(nodeFactory);
                        } else {
                            $composer.p();
                        }
                        // These writes set the measure policy, local map, key hash and modifier.
                        // They must come after the node is started and before any child is
                        // emitted.
                        Updater.d($composer, measurePolicy, ComposeUiNode.Companion.f);
                        Updater.d($composer, localMap, ComposeUiNode.Companion.e);
                        Updater.a($composer, compositeKeyHash, ComposeUiNode.Companion.g);
                        Updater.c($composer, ComposeUiNode.Companion.h);
                        Updater.d($composer, materializedModifier, ComposeUiNode.Companion.d_2);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // The drawable id depends on AppTheme.isDarkTheme, so the icon changes
                        // with the theme.
                        Painter emptyIcon = PainterResources_androidKt.a(
                                AppTheme.isDarkTheme($composer) ? 2131231127 : 2131231128, 0, $composer);
                        long iconTint = Color.h;
                        Dp.Companion dpCompanion = Dp.b;
                        // The icon is sized through SizeKt.n with 180 and SizeKt.d with fraction
                        // 1.0, and tinted with Color.h.
                        IconKt.a(emptyIcon, "\u0644\u06cc\u0633\u062a \u062e\u0627\u0644\u06cc",
                                SizeKt.d(SizeKt.n(modifierCompanion, 180), 1.0F), iconTint, $composer, 3512, 0);
                        NobitaTypography typography = TypeKt.typography;
                        TextStyle bodyStyle = typography.bodyStyle;
                        // The message uses the theme's secondaryText colour and the typography's
                        // body style.
                        TextKt.b("\u00a0\u062a\u0627\u06a9\u0646\u0648\u0646 \u062a\u06cc\u06a9\u062a\u06cc \u062b\u0628\u062a \u0646\u06a9\u0631\u062f\u0647\u200c\u0627\u06cc\u062f.",
                                null, AppTheme.colors($composer).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, bodyStyle, $composer, 6, 12582912, 131066);
                        // A 16 dp gap separates the message from the button.
                        SpacerKt.a($composer, SizeKt.e(modifierCompanion, 16));
                        Painter buttonIcon = PainterResources_androidKt.a(2131231013, 0, $composer);
                        TextStyle buttonStyle = typography.buttonStyle;
                        // A click calls onNewTicket, so the code that builds this lambda decides
                        // what starting a new ticket does.
                        AppButtonKt.AppButton("\u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f",
                                SizeKt.e(modifierCompanion, 40), false, false, buttonIcon, null, false, 0.0F,
                                buttonStyle, 0.0F, onNewTicket, $composer, 102268982, 0, 684);
                        // s() closes the node opened by D() and E() or p(). Without it, the
                        // composer's groups would be left unbalanced.
                        $composer.s();
                    } else {
                        $composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The incoming int is read but unused. TicketPage gets
                    // RecomposeScopeImplKt.a(1) as its changed flags.
                    Ticket ticket = (Ticket) captured;
                    Composer $composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    TicketScreenKt.TicketPage(ticket, $composer, RecomposeScopeImplKt.a(1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes kind to 0, so invoke renders the empty-support content and wires onNewTicket to its
     * button.
     */
    public SupportContentLambda(Function0 onNewTicket) {
        kind = 0;
        this.captured = onNewTicket;
    }
}
