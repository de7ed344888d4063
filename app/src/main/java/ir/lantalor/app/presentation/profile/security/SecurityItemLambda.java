/*
 * A two-argument composable lambda that captures one preference row's settings and, when invoked
 * with a Composer, forwards them to SecurityScreenKt.OtpPreferenceOption. The constructor takes
 * enabled, checked, title, subtitle, onClick, modifier and loading, and the call passes them on in
 * that same order. The trailing int constructor argument is not stored. The changed argument is
 * unboxed and discarded, and the flags passed on come from RecomposeScopeImplKt.a(385).
 */
package ir.lantalor.app.presentation.profile.security;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecurityItemLambda implements Function2 {
    /**
     * All fields are final and set once, so every invocation renders the same captured values; new
     * values need a new lambda instance.
     */
    public final boolean checkedFlag;
    public final boolean enabledFlag;
    public final boolean loading;
    public final Modifier modifier;
    public final Function0<Unit> onClick;
    public final String subtitle;
    public final String title;

    public SecurityItemLambda(boolean enabled, boolean checked, String title, String subtitle, Function0<Unit> onClick, Modifier modifier, boolean loading, int i) {
        this.enabledFlag = enabled;
        this.checkedFlag = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The result depends only on the constant 385, so each call passes the same flags whatever
        // changed value the caller supplied.
        int updatedFlags = RecomposeScopeImplKt.a(385);
        int flags = updatedFlags;
        boolean enabled = this.enabledFlag;
        boolean checked = this.checkedFlag;
        String itemTitle = this.title;
        String itemSubtitle = this.subtitle;
        Function0<Unit> clickHandler = this.onClick;
        Modifier itemModifier = this.modifier;
        boolean isLoading = this.loading;
        int dirtyFlags = flags;
        SecurityScreenKt.OtpPreferenceOption(enabled, checked, itemTitle, itemSubtitle, clickHandler, itemModifier, isLoading, composer, dirtyFlags);
        return Unit.INSTANCE;
    }
}
