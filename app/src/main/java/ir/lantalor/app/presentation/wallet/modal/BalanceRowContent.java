/*
 * Builds one row of the wallet modal in Compose. A modifier chain is assembled from a remembered
 * layout-size callback and the theme's card background colour and corner radius. A row node is
 * then emitted and filled with an icon, a spacer, the USDT text, a second spacer and the balance
 * text before the row is closed. The only data input is the chartData entry picked by the two
 * index states, and it is read only when showBalance is true.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.domain.model.wallet.WalletLineChartData;
import ir.lantalor.app.presentation.designsystem.IconsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.utils.StringUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the balance row: an icon, the "USDT" label, then either the balance or a mask. The
 * balance comes from the chart entry at the selected or last index.
 */
public final class BalanceRowContent implements Function3 {
    /**
     * Handed, with the constant 10, to the callback object created on first composition; nothing
     * else in this class reads it.
     */
    public final MutableState layoutSize;
    /**
     * When false, chartData, decimals and both index states are left untouched, so none of them
     * needs valid contents.
     */
    public final boolean showBalance;
    /**
     * Entries are cast to WalletLineChartData when read, so a list of another element type fails
     * only once the balance is shown.
     */
    public final List chartData;
    /**
     * Passed unchanged to StringUtils.formatNullableDouble together with the chosen value.
     */
    public final Integer decimals;
    /**
     * A negative value means no selection and sends the lookup to lastIndex.
     */
    public final MutableIntState selectedIndex;
    /**
     * Only read when selectedIndex is negative, so in that case it must be a valid index into
     * chartData.
     */
    public final MutableIntState lastIndex;

    public BalanceRowContent(MutableState layoutSize, boolean showBalance, List chartData, Integer decimals, MutableIntState selectedIndex, MutableIntState lastIndex) {
        this.layoutSize = layoutSize;
        this.showBalance = showBalance;
        this.chartData = chartData;
        this.decimals = decimals;
        this.selectedIndex = selectedIndex;
        this.lastIndex = lastIndex;
    }

    /**
     * Only the second argument is read, cast to Composer; the first and third are ignored, and the
     * return value is always Unit.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        BiasAlignment.Vertical vertical = Alignment.Companion.l;
        Modifier.Companion companion = Modifier.n;
        // The layout-size callback is built on the first composition only and reused on later
        // recompositions.
        Object remembered = composer.y();
        if (remembered == Composer.Companion.b) {
            remembered = new androidx.compose.foundation.text.contextmenu.provider.c(this.layoutSize, 10);
            composer.r(remembered);
        }
        Modifier positionedModifier = OnGloballyPositionedModifierKt.a(companion, (Function1) remembered);
        Modifier sizedModifier = SizeKt.t(positionedModifier, 0.0f, 186, 1);
        // The card colour and corner radius are read from AppTheme on each composition rather than
        // stored in this object.
        Modifier rowModifier = PaddingKt.i(BackgroundKt.b(sizedModifier, AppTheme.getColors(composer).cardBackground, RoundedCornerShapeKt.b(AppTheme.getDimens(composer).cornerRadius)), 10);
        RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.b, vertical, composer, 48);
        int hashCode = Long.hashCode(composer.m());
        PersistentCompositionLocalMap localMap = composer.o();
        Modifier materializedModifier = ComposedModifierKt.c(composer, rowModifier);
        Function0 function0 = ComposeUiNode.Companion.b;
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.D();
        if (composer.g()) {
            composer.E(function0);
        } else {
            composer.p();
        }
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
        Updater.d(composer, localMap, ComposeUiNode.Companion.e);
        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
        Modifier iconModifier = SizeKt.n(companion, 20);
        // The icon resource id and iconModifier are its only inputs; the icon does not depend on
        // the balance or the selection.
        IconsKt.remoteImage(2131231041, iconModifier, 0, null, composer, 48, 12);
        SpacerKt.a(composer, SizeKt.s(companion, 6));
        NobitaTypography nobitaTypography = TypeKt.AppTypography;
        TextStyle textStyle = nobitaTypography.bodySm;
        // The USDT label is constant and uses textSecondary with bodySm, while the amount below
        // uses textPrimary with bodyMdSemibold.
        TextKt.b("USDT", null, AppTheme.getColors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 6, 12607488, 114682);
        SpacerKt.a(composer, SizeKt.s(companion, 4));
        // While the balance is hidden the chart data is never read, so an empty list is fine in
        // that case.
        String balanceText = "***";
        if (this.showBalance) {
            List list = this.chartData;
            // The selected index is read when one is set, so a selected index of -1 with a last
            // index of 6 shows entry 6. The result has to be a valid index into chartData; an empty
            // list or an out-of-range index fails here.
            int selected = this.selectedIndex.e();
            Double value = Double.valueOf(((WalletLineChartData) list.get(selected >= 0 ? selected : this.lastIndex.e())).value);
            // The entry's value is boxed into a non-null Double before formatting, and the
            // formatted string replaces the mask.
            balanceText = StringUtils.formatNullableDouble(value, this.decimals);
        }
        TextStyle textStyle2 = nobitaTypography.bodyMdSemibold;
        // The amount is emitted after the USDT label inside the same row, so it always appears to
        // the label's right in layout order.
        TextKt.b(balanceText, null, AppTheme.getColors(composer).textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle2, composer, 0, 12607488, 114682);
        composer.s();
        return Unit.INSTANCE;
    }
}
