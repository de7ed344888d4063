/*
 * Renders either cryptoIcon or EmptyList from the same three stored values, chosen by which
 * constructor ran. The two constructors differ only in parameter order: label first selects mode
 * 0, modifier first selects mode 1. Neither keeps its changed argument; invoke passes the
 * constants 385 and 1 through updateChangedFlags instead.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconOrPageComposableContent implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String label;
    public final int resId;

    public IconOrPageComposableContent(String label, int resId, Modifier modifier, int changed) {
        this.mode = 0;
        this.label = label;
        this.resId = resId;
        this.modifier = modifier;
    }

    public IconOrPageComposableContent(Modifier modifier, String label, int changed, int resId) {
        this.mode = 1;
        this.modifier = modifier;
        this.label = label;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Any mode other than 0 takes the EmptyList path, with resId, modifier and label in the
        // same positions as for cryptoIcon.
        switch (this.mode) {
            case 0:
                IconsKt.cryptoIcon(this.resId, RecomposeScopeImplKt.updateChangedFlags(385), composer, this.modifier, this.label);
                break;
            default:
                PagesKt.EmptyList(RecomposeScopeImplKt.updateChangedFlags(1), this.resId, composer, this.modifier, this.label);
                break;
        }
        return Unit.INSTANCE;
    }
}
