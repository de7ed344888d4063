/*
 * Callback with no arguments that checks revealProgress through its f() method when invoked. Only
 * if that returns false does it pack its captured values into a
 * RevealThemeKt$RevealThemeAnimation$3$1$1$1 and pass that object, with scope, to BuildersKt.c. It
 * returns Unit either way, so a caller cannot tell whether a new run was handed over.
 */
package ir.lantalor.app.presentation.theme;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RevealAnimationStarter implements Function0 {
    /**
     * All six fields are set once by the constructor and only read in invoke. revealProgress is
     * both checked and forwarded, scope is used only for the hand-off, and the other four are
     * forwarded unchanged.
     */
    public final Animatable revealProgress;
    public final CoroutineScope scope;
    public final WindowInsetsControllerCompat insetsController;
    public final Function1 onFinished;
    public final MutableState isRevealing;
    public final boolean darkTheme;

    public RevealAnimationStarter(Animatable revealProgress, CoroutineScope scope, WindowInsetsControllerCompat insetsController, Function1 onFinished, MutableState isRevealing, boolean darkTheme) {
        this.revealProgress = revealProgress;
        this.scope = scope;
        this.insetsController = insetsController;
        this.onFinished = onFinished;
        this.isRevealing = isRevealing;
        this.darkTheme = darkTheme;
    }

    @Override
    public final Object invoke() {
        // Ignore the request while an animation is already running
        if (!this.revealProgress.f()) {
            // The constant true and null are fixed here, so every run built by this starter gets
            // the same values in those two positions.
            RevealThemeKt$RevealThemeAnimation$3$1$1$1 animation = new RevealThemeKt$RevealThemeAnimation$3$1$1$1(
                    this.revealProgress,
                    this.insetsController,
                    this.onFinished,
                    this.isRevealing,
                    this.darkTheme,
                    true,
                    null
            );
            BuildersKt.c(this.scope, null, null, animation, 3);
        }
        return Unit.INSTANCE;
    }
}
