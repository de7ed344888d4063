/*
 * Draws a tab selection indicator as a box filled with the theme's tabIndicator color in a
 * rectangle shape. A MutableIntState starting at 0 is kept across calls through composer.y() and
 * composer.r(). That same state instance is handed to a SizeTracker, used as the on-placed
 * callback, and to a MarketSelectionOffsetCalculator, used for the offset. The calculator is
 * rebuilt when the stored index or offset is reported as changed. The first argument is not used.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.OnPlacedModifierKt;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.home.SizeTracker;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TabIndicatorOffsetLambda implements Function3 {
    public final int index;
    public final float offset;

    public TabIndicatorOffsetLambda(int index, float offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        OpaqueKey opaqueKey = ComposerKt.a_4;
        Object widthState = composer.y();
        Composer.a_4.getClass();
        Composer$Companion$Empty$1 empty = Composer.Companion.b;
        // Comparing with the Empty sentinel decides whether to build a new value. When any other
        // object comes back from composer.y(), it is reused as is, so the int state and the
        // SizeTracker are created only when the sentinel is returned.
        if (widthState == empty) {
            widthState = SnapshotIntStateKt.a(0);
            composer.r(widthState);
        }
        MutableIntState mutableIntState = (MutableIntState) widthState;
        Modifier.Companion companion = Modifier.n;
        // The value 2 is used twice: as the argument to SizeKt.e and as the padding amount passed
        // to PaddingKt.k.
        float f = 2;
        Dp.Companion dpCompanion = Dp.b;
        Modifier sized = SizeKt.d(SizeKt.e(companion, f), 1.0f);
        Object onPlaced = composer.y();
        if (onPlaced == empty) {
            onPlaced = new SizeTracker(mutableIntState, 1);
            composer.r(onPlaced);
        }
        Modifier padded = PaddingKt.k(OnPlacedModifierKt.a(sized, (Function1) onPlaced), f, 0.0f, 2);
        int i = this.index;
        float offsetValue = this.offset;
        // The non-short-circuit | makes both composer.d and composer.c run on every call, even
        // when the first already returns true. A true result, or the Empty sentinel, creates a new
        // calculator with the current index and offset.
        boolean changed = composer.d(i) | composer.c(offsetValue);
        Object offsetLambda = composer.y();
        if (changed || offsetLambda == empty) {
            offsetLambda = new MarketSelectionOffsetCalculator(i, offsetValue, mutableIntState);
            composer.r(offsetLambda);
        }
        Modifier offsetModifier = OffsetKt.b(padded, (Function1) offsetLambda);
        AppTheme.INSTANCE.getClass();
        BoxKt.a(BackgroundKt.b(offsetModifier, AppTheme.getColors(composer).tabIndicator, RectangleShapeKt.a), composer, 0);
        return Unit.INSTANCE;
    }
}
