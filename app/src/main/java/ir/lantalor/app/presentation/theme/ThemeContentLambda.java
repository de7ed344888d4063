/*
 * Holds the arguments of ThemeKt.AppTheme and replays that call when invoked with a Composer. The
 * second argument must be an Integer or the cast throws, but its value is not used.
 */
package ir.lantalor.app.presentation.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final boolean darkTheme;
    public final boolean dynamicColor;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaultFlags;

    public ThemeContentLambda(boolean darkTheme, boolean dynamicColor, ComposableLambdaImpl content,
                              int changed, int defaultFlags) {
        this.darkTheme = darkTheme;
        this.dynamicColor = dynamicColor;
        this.content = content;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();

        // changed | 1 sets only the lowest bit before RecomposeScopeImplKt.a, so 6 becomes 7 and 7
        // stays 7; defaultFlags passes through unchanged.
        int updatedChanged = RecomposeScopeImplKt.a(changed | 1);

        ThemeKt.AppTheme(darkTheme, dynamicColor, content, composer, updatedChanged, defaultFlags);

        return Unit.INSTANCE;
    }
}
