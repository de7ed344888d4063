/*
 * Adapts a nav-options builder step to Kotlin's Function1 by casting the argument to
 * NavOptionsBuilder and delegating to buildNavOptions.
 */
package ir.lantalor.app.presentation.splash;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class SplashScreenNavOptionsAction implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SplashScreenKt$SplashScreen$1$1$1.buildNavOptions((NavOptionsBuilder) obj);
    }
}
