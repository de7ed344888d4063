/*
 * Emits one of three pieces of the subscription screen as a three-argument Kotlin function, chosen
 * by kind, with first and second holding that piece's inputs; scopeArg is never read. Kind 0 shows
 * the FAQ section from a screen UiState with a callback bound to the screen view model, kind 1
 * shows the connection error banner with a refresh action on the plans view model, and any other
 * kind builds a padded column holding a row of diamond icon, spacer and title, then a spacer and
 * body text.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.designsystem.BannersKt;
import ir.lantalor.app.presentation.subscription.components.SubscriptionFaqKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class SubscriptionContentLambda implements Function3 {
    /**
     * 0 means first is a SubscriptionScreenViewModel.UiState and second its view model; 1 means a
     * SubscriptionPlansViewModel.UiState and its view model; anything else means first is the body
     * string and second the title. Wrong types fail with ClassCastException in invoke.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * kind sits between the two values, so for the text card callers pass the body first and the
     * title last.
     */
    public SubscriptionContentLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer.Companion companion = Composer.a_4;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (this.kind) {
            case 0: {
                SubscriptionScreenViewModel.UiState state = (SubscriptionScreenViewModel.UiState) firstValue;
                SubscriptionScreenViewModel model = (SubscriptionScreenViewModel) secondValue;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Bit 0 of changed and whether bits 0 and 4 together differ from 16 go to
                // composer.q; changed = 16 gives false, 17 gives true. A false result runs only
                // composer.F; the other two kinds test the same way.
                if (composer.q(changed & 1, (changed & 17) != 16)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // faqs, the loading flag and the error are read from state on every pass
                    // rather than through composer.y, so FaqSection always gets the current
                    // values.
                    List faqs = state.faqs;
                    boolean faqLoading = state.isFaqLoading;
                    String faqError = state.faqError;
                    boolean modelChanged = composer.A(model);
                    Object cached = composer.y();
                    // The callback is built anew, bound to model, only when the model check
                    // returns true or composer.y gives companion.b.
                    if (modelChanged || cached == companion.b) {
                        cached = new SubscriptionScreenContentKt$SubscriptionScreenContent$3$1$2$1$1$6$1$1(model);
                        composer.r(cached);
                    }
                    SubscriptionFaqKt.FaqSection(faqs, faqLoading, faqError, (Function0) ((KFunction) cached), composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SubscriptionPlansViewModel.UiState plansState = (SubscriptionPlansViewModel.UiState) firstValue;
                SubscriptionPlansViewModel plansViewModel = (SubscriptionPlansViewModel) secondValue;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.q(changed2 & 1, (changed2 & 17) != 16)) {
                    OpaqueKey key2 = ComposerKt.a_4;
                    boolean hasConnectionError = plansState.hasConnectionError;
                    boolean modelChanged2 = composer2.A(plansViewModel);
                    Object cached2 = composer2.y();
                    if (modelChanged2 || cached2 == companion.b) {
                        // PlansActionLambda with kind 0 calls refresh on the plans view model when
                        // invoked.
                        cached2 = new PlansActionLambda(plansViewModel, 0);
                        composer2.r(cached2);
                    }
                    // Only hasConnectionError and the action vary; null and the trailing 0 and 4
                    // are passed as given.
                    BannersKt.ConnectionErrorBanner(hasConnectionError, (Function0) cached2, null, composer2, 0, 4);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                String body = (String) firstValue;
                String title = (String) secondValue;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                if (composer3.q(changed3 & 1, (changed3 & 17) != 16)) {
                    OpaqueKey key3 = ComposerKt.a_4;
                    Modifier fillModifier = SizeKt.d(SizeKt.d(Modifier.n, 1.0f), 1.0f);
                    Dp.Companion dpCompanion = Dp.b;
                    Modifier paddedModifier = PaddingKt.i(fillModifier, 16);
                    Alignment.a_4.getClass();
                    // The column uses Arrangement.d and Alignment.Companion.n over the padded
                    // full-size modifier; its children are the row, a spacer and the body text.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer3, 48);
                    int columnKeyHash = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap columnLocals = composer3.o();
                    Modifier columnModifier = ComposedModifierKt.c(composer3, paddedModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // A null from composer3.k() ends in ComposablesKt.b and throw null, so neither
                    // node is set up; the same check repeats before the row.
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.D();
                    if (composer3.g()) {
                        composer3.E(nodeFactory);
                    } else {
                        composer3.p();
                    }
                    Updater.d(composer3, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer3, columnLocals, ComposeUiNode.Companion.e);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer3, Integer.valueOf(columnKeyHash), setKeyHash);
                    Function1 reuseNode = ComposeUiNode.Companion.h;
                    Updater.c(composer3, reuseNode);
                    Updater.d(composer3, columnModifier, ComposeUiNode.Companion.d_2);
                    // The row is created with the plain Modifier.n after the column node is set
                    // up, so it becomes the column's first child.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.f, Alignment.Companion.l, composer3, 54);
                    int rowKeyHash = Long.hashCode(composer3.m());
                    PersistentCompositionLocalMap rowLocals = composer3.o();
                    Modifier rowModifier = ComposedModifierKt.c(composer3, Modifier.n);
                    if (composer3.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer3.D();
                    if (composer3.g()) {
                        composer3.E(nodeFactory);
                    } else {
                        composer3.p();
                    }
                    Updater.d(composer3, rowPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer3, rowLocals, ComposeUiNode.Companion.e);
                    com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer3, setKeyHash, composer3, reuseNode);
                    Updater.d(composer3, rowModifier, ComposeUiNode.Companion.d_2);
                    // The diamond drawable, the string, a size of 28 and the theme's accent color
                    // are passed together.
                    IconKt.a(PainterResources_androidKt.a(R.drawable.ic_diamond, 0, composer3), "اطلاعات", SizeKt.n(Modifier.n, 28), AppTheme.colors(composer3).accent, composer3, 440, 0);
                    SpacerKt.a(composer3, SizeKt.s(Modifier.n, 4));
                    NobitaTypography typography = TypeKt.typography;
                    // Both texts use the shared TypeKt.typography: title with textPrimary and the
                    // title style, body with textSecondary and the body style.
                    TextKt.b(title, null, AppTheme.colors(composer3).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.title, composer3, 0, 12582912, 131066);
                    // This s call follows the title, so icon, spacer and title come between the
                    // row's D call and it; the spacer and body after it come before the final s,
                    // which follows the body.
                    composer3.s();
                    SpacerKt.a(composer3, SizeKt.e(Modifier.n, 6));
                    TextKt.b(body, null, AppTheme.colors(composer3).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.body, composer3, 0, 12582912, 131066);
                    composer3.s();
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
