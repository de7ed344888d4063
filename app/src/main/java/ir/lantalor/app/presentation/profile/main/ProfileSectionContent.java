/*
 * Supplies composable content for a box scope that renders the profile section from one UiState.
 * On each run it reads uiState into a local. It keeps a MutableState holder seeded from that state
 * and registers an effect keyed on the state. It then passes isLoggedIn, a selector and a
 * ProfileContentLambda to AnimatedContentKt.b. The lambda shares the same state, holder and
 * onAction, so the content and the effect work on one holder.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ProfileSectionContent implements Function3<BoxScope, Composer, Integer, Unit> {
    /**
     * Read once per run into a local; the same object seeds the holder, keys the effect and
     * supplies isLoggedIn.
     */
    public final ProfileViewModel.UiState uiState;
    public final Function0<Unit> onAction;

    public ProfileSectionContent(ProfileViewModel.UiState uiState, Function0<Unit> onAction) {
        this.uiState = uiState;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(BoxScope scope, Composer composer, Integer changed) {
        // Run the body unless the composer allows skipping this group
        if (composer.q(changed & 1, (changed & 0x11) != 16)) {
            OpaqueKey composerKey = ComposerKt.a_4;
            Object rememberedState = composer.y();
            Composer.a_4.getClass();
            Composer$Companion$Empty$1 empty = Composer.Companion.b;
            final ProfileViewModel.UiState state = uiState;
            // Only when composer.y() returns the Composer empty marker is a new holder built from
            // the current state and handed to composer.r. Any other returned value is cast and
            // reused as is, so a later UiState does not reseed it here.
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.g(state);
                composer.r(rememberedState);
            }
            MutableState stateHolder = (MutableState) rememberedState;

            boolean stateChanged = composer.A(state);
            Object rememberedEffect = composer.y();
            // The effect object is rebuilt if composer.A reports the state as changed or nothing
            // was stored, so each new UiState gets an effect that captures it together with the
            // existing holder.
            if (stateChanged || rememberedEffect == empty) {
                rememberedEffect = new ProfileScreenKt$ProfileSection$1$1$1(state, stateHolder, null);
                composer.r(rememberedEffect);
            }
            EffectsKt.e(composer, state, (Function2) rememberedEffect);
            Boolean isLoggedIn = state.isLoggedIn;
            Object rememberedSelector = composer.y();
            // Built only on the empty-marker path, so the selector object does not depend on the
            // state.
            if (rememberedSelector == empty) {
                rememberedSelector = new SelectorFunction(9);
                composer.r(rememberedSelector);
            }
            // The content lambda is built with kind 1 and gets the same onAction, state and holder
            // as the effect, so changes it makes to the holder are seen by both.
            AnimatedContentKt.b(isLoggedIn, null, (Function1) rememberedSelector, null, null, null, ComposableLambdaKt.c(-1023041802, new ProfileContentLambda(this.onAction, state, stateHolder, 1), composer), composer, 1573248, 58);
        } else {
            // On the skipped path no holder, effect or content is built, yet Unit is still
            // returned.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
