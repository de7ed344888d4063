/*
 * Wraps ProfileScreenKt.ProfilePages as a Function2 of composer and flags int. It forwards the
 * captured state, the three callbacks and the modifier unchanged.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SubscriptionSectionContent implements Function2 {
    public final ProfileViewModel.UiState uiState;
    public final Function0 onActiveClick;
    public final Function0 onInactiveClick;
    public final Function0 onAction;
    public final Modifier modifier;

    /**
     * The trailing int is accepted but not stored.
     */
    public SubscriptionSectionContent(ProfileViewModel.UiState uiState, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.uiState = uiState;
        this.onActiveClick = function0;
        this.onInactiveClick = function02;
        this.onAction = function03;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ProfilePages gets this freshly computed value instead of the incoming flags.
        int i = RecomposeScopeImplKt.a(1);
        ProfileScreenKt.ProfilePages(this.uiState, this.onActiveClick, this.onInactiveClick, this.onAction, this.modifier, composer, i);
        return Unit.INSTANCE;
    }
}
