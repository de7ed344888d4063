/*
 * Composes a titled option list. After SystemUiEffect runs, a full-width column node holds the
 * title text, a divider, a lazy list whose items come from DatePickerItemsBuilder, and a spacer at
 * the bottom. The options, the selected index and the two callbacks reach only that builder. The
 * composition caches the builder and rebuilds it when a composer check over those inputs reports a
 * change. The title takes the theme's primary text color and the divider takes the theme's divider
 * color.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.DividerKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DividerListColumn implements Function3 {

    public final List options;
    public final Function1 onItemChanged;
    public final Function1 onOptionSelected;
    /**
     * As an Integer it is never unboxed here, so a null value reaches composer.A and the builder
     * as it is.
     */
    public final Integer selectedIndex;
    public final String title;

    /**
     * Constructor order is title, options, onOptionSelected, selectedIndex, onItemChanged; both
     * callbacks share the Function1 type, so swapping them at a call site still compiles.
     */
    public DividerListColumn(String str, List list, Function1 function1, Integer num, Function1 function12) {
        this.title = str;
        this.options = list;
        this.onOptionSelected = function1;
        this.selectedIndex = num;
        this.onItemChanged = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        final ColumnScope columnScope = (ColumnScope) obj;
        final Composer composer = (Composer) obj2;
        final int intValue = (Integer) obj3;

        DatePickerSelectorSpec spec = PersianDatePickerKt.headerSpec;

        columnScope.getClass();
        // For inputs 16 or 18 the mask 17 yields 16 and the second argument is false. On that path
        // only composer.F() runs, and nothing below is composed, SystemUiEffect included.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            Modifier fillWidth = SizeKt.d(Modifier.Companion, 1.0f);
            Arrangement.INSTANCE.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.Horizontal horizontal = Alignment.Companion.n;
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, horizontal, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap currentCompositionLocalMap = composer.o();
            Modifier materialized = ComposedModifierKt.c(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // throw null guarantees that no node setup happens when composer.k() returns null.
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
            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, currentCompositionLocalMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = TypeKt.AppTypography.u;
            long titleColor = AppTheme.getColors(composer).textPrimary;
            // 16 is used twice: as the title's vertical padding argument and as the value given to
            // SizeKt.e for the closing Spacer, so changing it affects both.
            float verticalPadding = 16;
            Dp.Companion dp = Dp.Companion;
            TextKt.b(this.title, PaddingKt.k(SizeKt.d(Modifier.Companion, 1.0f), 0.0f, verticalPadding, 1), titleColor, 0L, null, 0L, null, TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 12582912, 130040);
            DividerKt.a(1, 48, 1, AppTheme.getColors(composer).divider, composer, null);
            Modifier listModifier = SizeKt.d(Modifier.Companion, 1.0f);
            List<String> list = this.options;
            // The bitwise | evaluates all four composer checks without short-circuiting. If any is
            // true, or the cached slot holds Composer.Companion.b, a new DatePickerItemsBuilder is
            // created and stored with composer.r; otherwise the earlier one is reused.
            boolean changed = composer.A(list) | composer.M(this.onOptionSelected) | composer.A(this.selectedIndex) | composer.M(this.onItemChanged);
            Object itemsBuilder = composer.y();
            if (changed || itemsBuilder == Composer.Companion.b) {
                itemsBuilder = new DatePickerItemsBuilder(this.options, this.onOptionSelected, this.selectedIndex, this.onItemChanged);
                composer.r(itemsBuilder);
            }
            LazyDslKt.a(listModifier, null, null, false, null, null, null, false, null, (Function1) itemsBuilder, composer, 6, 510);
            SpacerKt.a(composer, SizeKt.e(Modifier.Companion, verticalPadding));
            // composer.s() comes after the spacer, so the title, divider, list and spacer all sit
            // between composer.D() and this call.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
