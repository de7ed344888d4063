/*
 * Composable content lambda that shows a stored percentage as one text element. On each call it
 * formats the percentage with formatSignedDouble, using 2 as the digits argument, and appends a
 * percent sign. It then hands that string, together with the stored modifier, color and text
 * style, to TextKt.b.
 */
package ir.lantalor.app.presentation.paper.markets.components;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextOverflow;

import ir.lantalor.app.utils.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentageLabelLambda implements Function2 {
    public final double percentage;
    public final long color;
    public final Modifier modifier;
    public final TextStyle textStyle;

    public PercentageLabelLambda(double percentage, Modifier modifier, long color, TextStyle textStyle) {
        this.percentage = percentage;
        this.modifier = modifier;
        this.color = color;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The second argument here is true unless the low two bits of the incoming int are exactly
        // 2: an input of 2 gives false, while 3 or 0 give true. When the check fails, composer.F()
        // runs and no text is produced.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            StringUtils.INSTANCE.getClass();
            String str = StringUtils.formatSignedDouble(this.percentage, 2) + "%";
            TextOverflow.b.getClass();
            TextKt.b(str, this.modifier, this.color, 0L, null, 0L, null, null, 0L, TextOverflow.d, false, 1, 0, null, this.textStyle, composer, 0, 24960, 110584);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
