/*
 * Adapts a content lambda for animated content by taking a scope, a target state, a composer and a
 * changed mask. When the state is non-null it draws the state-specific content, and otherwise it
 * draws a fallback lambda; either way it returns Unit.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AnimatedContentComposable implements Function4 {
    public final Function3 content;
    public final int changedFlags;
    public final Function2 emptyContent;

    public AnimatedContentComposable(Function3 content, int changedFlags, Function2 emptyContent) {
        this.content = content;
        this.changedFlags = changedFlags;
        this.emptyContent = emptyContent;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object targetState, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        animatedContentScope.getClass();
        OpaqueKey invocationKey = ComposerKt.a_4;
        if (targetState != null) {
            composer.N(-1855359364);
            // The mask passed to content keeps bits 1–3 of changed after a right shift by three,
            // then ORs in bit 3 of changedFlags. For changed = 40 and changedFlags = 9 that is (5
            // & 14) | 8 = 12.
            this.content.invoke(targetState, composer, Integer.valueOf((changed >> 3) & 14 | this.changedFlags & 8));
            composer.H();
        } else {
            composer.N(-1855296992);
            // The fallback always gets 0 as its mask, whatever changed held.
            this.emptyContent.invoke(composer, 0);
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
