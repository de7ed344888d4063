/*
 * Captures every argument of RevealThemeKt.RevealThemeAnimation and, when invoked with a Composer,
 * calls that function again with them, so one object can rerun the animation composable with a new
 * composer. The Integer argument is only checked by the cast; its value is ignored.
 */
package ir.lantalor.app.presentation.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RevealThemeLambda implements Function2 {
    public final Function1 onThemeChange;
    public final float centerX;
    public final float centerY;
    public final boolean darkTheme;
    public final boolean expanded;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    public RevealThemeLambda(Function1 onThemeChange, float centerX, float centerY, boolean darkTheme, boolean expanded, ComposableLambdaImpl content, int changed, int defaultFlags) {
        this.onThemeChange = onThemeChange;
        this.centerX = centerX;
        this.centerY = centerY;
        this.darkTheme = darkTheme;
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // The stored changed has its lowest bit set before going through RecomposeScopeImplKt.a,
        // so 4 becomes 5 and 5 stays 5. defaultFlags is forwarded unchanged.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);
        RevealThemeKt.RevealThemeAnimation(this.onThemeChange, this.centerX, this.centerY, this.darkTheme, this.expanded, this.content, composer, updatedChanged, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
