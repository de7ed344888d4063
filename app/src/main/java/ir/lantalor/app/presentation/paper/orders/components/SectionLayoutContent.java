/*
 * Provides two composable content lambdas chosen by kind. Kind 0 stacks a top lambda and a bottom
 * lambda in a column, split by an 8-unit spacer, a divider in the theme's divider color and a
 * 16-unit spacer. Any other kind draws a row with a plain label followed by an AnnotatedString
 * value, both in the theme label color setup. The leading and trailing fields change type with the
 * kind, so each branch casts them to what it expects.
 */
package ir.lantalor.app.presentation.paper.orders.components;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SectionLayoutContent implements Function3 {
    public final int kind;
    public final Object leading;
    public final Object trailing;

    /**
     * The order of the arguments is leading, kind, trailing. The casts in invoke fail if the two
     * objects do not fit the kind.
     */
    public SectionLayoutContent(Object leading, int kind, Object trailing) {
        this.kind = kind;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                {
                    ComposableLambdaImpl top = (ComposableLambdaImpl) this.leading;
                    ComposableLambdaImpl bottom = (ComposableLambdaImpl) this.trailing;
                    ColumnScope column = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    column.getClass();
                    // When bits 1 and 2 of the flags are both clear, 4 or 2 is added depending on
                    // M for the column. For example, flags 0 become 4 or 2, while flags 6 stay as
                    // they are.
                    if ((flags & 6) == 0) {
                        flags |= composer.M(column) ? 4 : 2;
                    }
                    // The mask 0x13 keeps bits 0, 1 and 4, and the test is false only when they
                    // equal 18. For example, flags 22 give 18 and so false, while flags 20 give 16
                    // and so true.
                    if (composer.q(flags & 1, (flags & 0x13) != 18)) {
                        // Only bits 1 to 3 are kept for the nested lambdas. For example, flags 5
                        // become 4. Top and bottom receive the same value.
                        int scopeFlags = flags & 0xe;
                        top.invoke(column, composer, Integer.valueOf(scopeFlags));
                        Modifier.Companion modifier = Modifier.n;
                        SpacerKt.a(composer, SizeKt.e(modifier, 8));
                        // The color is read through the composer on each call, so a theme change
                        // shows up on the next pass.
                        long dividerColor = AppTheme.colors(composer).divider;
                        DividerKt.a(1, 48, 0, dividerColor, composer, column.b(modifier, Alignment.Companion.o));
                        SpacerKt.a(composer, SizeKt.e(modifier, 16));
                        // The bottom lambda runs after the second spacer, so it always sits below
                        // the divider.
                        bottom.invoke(column, composer, Integer.valueOf(scopeFlags));
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String label = (String) this.leading;
                    AnnotatedString value = (AnnotatedString) this.trailing;
                    RowScope row = (RowScope) obj;
                    Composer composer = (Composer) obj2;
                    int flags = (Integer) obj3;
                    row.getClass();
                    // The same flag filling as the column branch, applied to the row scope.
                    if ((flags & 6) == 0) {
                        flags |= composer.M(row) ? 4 : 2;
                    }
                    if (composer.q(flags & 1, (flags & 0x13) != 18)) {
                        // The label color comes from the theme on each call. The value text gets
                        // no explicit color and passes 0L instead.
                        long labelColor = AppTheme.colors(composer).labelText;
                        TextStyle style = TypeKt.typography.m;
                        int overflow = TextOverflow.d;
                        // The label is drawn first, so in the row it comes before the value.
                        TextKt.b(label, null, labelColor, 0L, null, 0L, null, null, 0L, overflow, false, 1, 0, null, style, composer, 0,
                                12607872, 110586);
                        // The value is an AnnotatedString and goes through TextKt.c. The value
                        // alone gets a modifier from row.a, built with 1.0F and false.
                        TextKt.c(value, row.a(Modifier.n, 1.0F, false), 0L, 0L, 0L, null, 0L, overflow, false, 1, 0, null,
                                null, null, composer, 0, 24960, 503804);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
