/*
 * Composes the selection bottom sheet's body inside a column scope. When composer.q allows the
 * body to run, it emits in order: a system UI effect, a header with a remembered close callback,
 * and a 20 dp spacer. It then emits a scrollable column holding a fixed notice text and an
 * AnimatedPageContent. That page content receives loading, whether items is empty, error and
 * onRetry, plus a lambda wrapping p5. The same scope, sheetState and onDismiss feed both the
 * header callback and p5. selectedIds, onConfirm, title and selectable go only to p5. Otherwise
 * only composer.F is called and none of this content is emitted.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.p5;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class SelectionSheetContent implements Function3 {

    // ── Capture inventory ─────────────────────────────────────────────────────────
    public final CoroutineScope              scope;
    public final SheetState                  sheetState;
    public final Function0                   onDismiss;
    public final List                        items;
    public final boolean                     loading;
    public final Throwable                   error;
    public final Function0                   onRetry;
    public final boolean                     selectable;
    public final String                      title;
    public final SnapshotStateSet            selectedIds;
    public final Function2                   onConfirm;

    public SelectionSheetContent(CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, List items, boolean loading, Throwable error, Function0 onRetry, boolean selectable, String title, SnapshotStateSet selectedIds, Function2 onConfirm) {
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.items = items;
        this.loading = loading;
        this.error = error;
        this.onRetry = onRetry;
        this.selectable = selectable;
        this.title = title;
        this.selectedIds = selectedIds;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ColumnScope columnScope = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        columnScope.getClass();
        // The value (changed & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear. It
        // is passed with changed & 1 to composer.q, whose result chooses between the body and
        // composer.F.
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            CoroutineScope scope = this.scope;
            // Each captured input is checked with A or M and the results are OR-ed, so a change in
            // any one of them invalidates the remembered callback. The non-short-circuit | makes
            // sure all three checks run even after one has reported a change.
            boolean scopeChanged = composer.A(scope);
            SheetState sheetState = this.sheetState;
            boolean sheetStateChanged = scopeChanged | composer.M(sheetState);
            Function0 onDismiss = this.onDismiss;
            boolean invalid = sheetStateChanged | composer.M(onDismiss);
            Object rememberedValue = composer.y();
            // The header's close callback is recreated only when its captured inputs change
            remember: {
                if (!invalid) {
                    Composer.a_4.getClass();
                    // The stored callback is reused only when invalid is false and the slot value
                    // differs from Composer.Companion.b. Otherwise a fresh ClickCallbackRunner is
                    // built and stored with composer.r.
                    if (rememberedValue != Composer.Companion.b) {
                        break remember;
                    }
                }
                rememberedValue = new ClickCallbackRunner(scope, 4, sheetState, onDismiss);
                composer.r(rememberedValue);
            }
            PettiesModalKt.PettiesModalHeader(0, composer, null, (Function0) rememberedValue);
            Modifier.Companion companion = Modifier.n;
            Dp.Companion dpCompanion = Dp.b;
            SpacerKt.a(composer, SizeKt.e(companion, 20));
            // Scrolling is applied only to this column. The header and the top spacer emitted
            // above stay outside it.
            Modifier sheetModifier = ScrollKt.b(companion, ScrollKt.a(composer), true);
            // spacing (24) is used for this padding and for both spacers around the page content,
            // so changing it moves all three.
            float spacing = 24;
            Modifier modifier = PaddingKt.k(sheetModifier, spacing, 0.0F, 2);
            Arrangement.a_4.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.a_4.getClass();
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.s.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // The content emitted between this node setup and composer.s is placed by
            // measurePolicy. That block, the notice text, the two spacers and the page content, is
            // what gets the padding and the scrolling.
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
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            TextStyle textStyle = TypeKt.AppTypography.k;
            AppTheme.INSTANCE.getClass();
            // The notice is a fixed literal, independent of title and of items.
            TextKt.b("\u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u06a9\u0645\u062a\u0631 \u0627\u0632 \u06f1 \u062a\u062a\u0631 (USDT) \u062e\u0648\u062f \u0631\u0627 \u0628\u0647 \u062a\u062a\u0631 \u062a\u0628\u062f\u06cc\u0644 \u06a9\u0646\u06cc\u062f.",
                    null,
                    AppTheme.getColors(composer).textSecondary,
                    0L, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    textStyle,
                    composer, 6, 12582912, 131066);
            SpacerKt.a(composer, SizeKt.e(companion, spacing));
            List items = this.items;
            // Only the emptiness of items goes to AnimatedPageContent directly. The list itself
            // reaches the content through the p5 lambda.
            boolean isEmpty = items.isEmpty();
            Modifier modifier3 = SizeKt.d(companion, 1.0F);
            // The lambda is keyed by a fixed integer. It captures the local scope, sheetState and
            // onDismiss, the same values checked for the header callback above.
            ComposableLambdaImpl composableLambda = ComposableLambdaKt.c(-1430217623, new p5(this.selectable, items, this.title, this.selectedIds, this.onConfirm, scope, sheetState, onDismiss), composer);
            // The trailing integers passed with composer are bitmask arguments that line up with
            // the nulls, false and true in this call. They must be kept consistent with the
            // argument list whenever it changes.
            PagesKt.AnimatedPageContent(
                    this.loading, isEmpty, this.error, this.onRetry,
                    modifier3, false, true, null, null, null, null,
                    composableLambda,
                    composer, 1597440, 48, 1952
            );
            // This spacer mirrors the one above the page content, so the same spacing sits on both
            // sides of it inside the scrolled column.
            SpacerKt.a(composer, SizeKt.e(companion, spacing));
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
