/*
 * Builds the body of a market selection bottom sheet inside a column scope. It applies the system
 * UI effect, then shows a header whose close action is remembered from the coroutine scope, sheet
 * state and dismiss callback. Next it emits a padded column holding a selection field and a
 * size-constrained lazy list. The list content is a `MarketFilterModalContent2` carrying the
 * search query, options, selection, placeholder and the clear, search and sheet inputs. That
 * content is cached, so the list gets the same builder object until one of those inputs changes.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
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
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionComponentsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class MarketSelectionColumnContent implements Function3 {
    public final String title;
    /**
     * Shared by the close action and the list content, together with `sheetState`.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final String label;
    public final Function1 onLabelChange;
    public final String searchQuery;
    public final Function1 onSearchChange;
    /**
     * Passed to the list content and tracked as one of its cache inputs; this class itself does
     * not branch on it.
     */
    public final boolean isMultiSelect;
    public final List options;
    public final String placeholder;
    public final Function0 onClear;
    public final List selectedItems;

    public MarketSelectionColumnContent(String title, CoroutineScope scope, SheetState sheetState, Function0 function0, String label, Function1 function1, String searchQuery, Function1 function12, boolean z, List list, String str, Function0 function02, List list2) {
        this.title = title;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.label = label;
        this.onLabelChange = function1;
        this.searchQuery = searchQuery;
        this.onSearchChange = function12;
        this.isMultiSelect = z;
        this.options = list;
        this.placeholder = str;
        this.onClear = function02;
        this.selectedItems = list2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope columnScope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int intValue = ((Integer) p3).intValue();
        columnScope.getClass();
        // The body runs only when `composer.q` agrees from the flag bits; otherwise `F()` skips
        // the whole sheet content.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            // The close action is rebuilt when the scope, sheet state or dismiss callback changes,
            // or when the slot is still empty. Otherwise the cached instance is reused.
            boolean dismissInputsChanged = composer.A(this.scope) | composer.M(this.sheetState) | composer.M(this.onDismiss);
            Object rememberedClose = composer.y();
            Composer.Companion companion = Composer.a_4;
            companion.getClass();
            if (dismissInputsChanged || rememberedClose == Composer.Companion.b) {
                // `NotificationPermissionAction` in mode 1 combines the coroutine scope, sheet
                // state and `onDismiss` into the header's close handler.
                rememberedClose = new NotificationPermissionAction(this.scope, 1, this.sheetState, this.onDismiss);
                composer.r(rememberedClose);
            }
            Function0 function0 = (Function0) rememberedClose;
            MarketFilterModalKt.MarketFilterHeader(0, composer, null, this.title, function0);
            Modifier.Companion modifierCompanion = Modifier.n;
            Modifier fillWidthModifier = SizeKt.d(modifierCompanion, 1.0f);
            int i = 12;
            Dp.Companion dpCompanion = Dp.b;
            // The column modifier fills the width, applies the value 12 through `PaddingKt.k`,
            // then the value 24 through `PaddingKt.m`.
            Modifier columnModifier = PaddingKt.m(PaddingKt.k(fillWidthModifier, (float) i, 0.0f, 2), 0.0f, 0.0f, 0.0f, 24, 7);
            Arrangement.a_4.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.a_4.getClass();
            // Column measure policy built from the vertical arrangement `Arrangement.d` and the
            // alignment `Alignment.Companion.n`.
            ColumnMeasurePolicy measurePolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, columnModifier);
            ComposeUiNode.s.getClass();
            Function0 function02 = ComposeUiNode.Companion.b;
            // Same node emission steps as the other layouts here. A null `k()` aborts through
            // `ComposablesKt.b()`, and `g()` chooses between creating the node with the factory
            // and calling `p()`. The `Updater` calls then write the policy, locals, key hash and
            // modifier.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(function02);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // The first child of the column: a selection field showing `label` and reporting edits
            // through `onLabelChange`.
            MarketSelectionComponentsKt.MarketSelectionField(this.label, this.onLabelChange, false, composer, 0, 4);
            Modifier listWidthModifier = SizeKt.d(PaddingKt.k(modifierCompanion, (float) i, 0.0f, 2), 1.0f);
            // The list shares the 12 padding and full width, and gets an added size constraint
            // through `SizeKt.g` with the value 412.
            Modifier listModifier = SizeKt.g(listWidthModifier, 0.0f, 412, 1);
            String str = this.searchQuery;
            // Every input the list content captures is checked, joined with `|` rather than `||`
            // so none of the composer checks is skipped on any pass.
            boolean listInputsChanged = composer.M(str) | composer.A(this.scope) | composer.M(this.sheetState);
            Function1 function1 = this.onSearchChange;
            listInputsChanged |= composer.M(function1);
            boolean isMultiSelect = this.isMultiSelect;
            listInputsChanged |= composer.b(isMultiSelect);
            List options = this.options;
            listInputsChanged |= composer.A(options);
            String placeholder = this.placeholder;
            listInputsChanged |= composer.M(placeholder);
            Function0 onClear = this.onClear;
            listInputsChanged |= composer.M(onClear);
            List selectedItems = this.selectedItems;
            listInputsChanged |= composer.A(selectedItems);
            Object listContent = composer.y();
            companion.getClass();
            // When nothing changed, the cached `MarketFilterModalContent2` is handed back, so the
            // lazy list receives the same content object as before.
            if (listInputsChanged || listContent == Composer.Companion.b) {
                MarketFilterModalContent2 content = new MarketFilterModalContent2(isMultiSelect, options, placeholder, selectedItems, str, this.scope, this.sheetState, function1, onClear);
                composer.r(content);
                listContent = content;
            }
            LazyDslKt.a(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer, 6, 510);
            // `s()` ends the column node begun with `D()`.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
