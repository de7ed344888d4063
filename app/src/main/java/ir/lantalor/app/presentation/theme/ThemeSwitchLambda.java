/*
 * One composable lambda class serving two call shapes, picked by kind. For kind 0 it calls content
 * with false, a remembered PriceAlertDefaultFactory(4) and 54; for any other kind it calls content
 * with just the composer and 0. In both paths the content runs only when the check on the low bits
 * of changed passes; otherwise composer.F() is called instead.
 */
package ir.lantalor.app.presentation.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.presentation.paper.pricealert.PriceAlertDefaultFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeSwitchLambda implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;

    public ThemeSwitchLambda(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = (Integer) o2;
        // Only kind 0 has a case, so kind 1 or any other value falls through to the code after the
        // switch.
        switch (this.kind) {
            case 0: {
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Boolean flag = false;
                    Object remembered = composer.y();
                    Composer.Companion.getClass();
                    if (remembered == Composer.Companion.b) {
                        // The factory is built only when the slot holds the Empty object, and the
                        // stored one is reused after that.
                        remembered = new PriceAlertDefaultFactory(4);
                        composer.r(remembered);
                    }
                    this.content.invoke(flag, (Function0) remembered, composer, 54);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
        StaticProvidableCompositionLocal value = ThemeKt.LocalIsDark;
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey key = ComposerKt.a_4;
            this.content.invoke(composer, 0);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
