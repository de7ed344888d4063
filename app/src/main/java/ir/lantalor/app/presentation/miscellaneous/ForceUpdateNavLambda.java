/*
 * Turns a navigation-options builder callback into a one-argument Kotlin function. It casts the
 * argument to NavOptionsBuilder and returns whatever configureNavOptions returns.
 */
package ir.lantalor.app.presentation.miscellaneous;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class ForceUpdateNavLambda implements Function1 {
    @Override
    public final Object invoke(Object builder) {
        return ForceUpdateScreenKt$ListenToForceUpdate$1$1.configureNavOptions((NavOptionsBuilder) builder);
    }
}
