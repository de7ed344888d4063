/*
 * Recompose callback that stores all ten arguments of a MainHeader call and calls MainHeader again
 * with them and the current composer. The stored values are passed back in constructor order.
 * Adding or reordering a MainHeader parameter means changing the fields, the constructor and this
 * call together.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.profile.LocalAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainHeadersRecomposeLambda implements Function2 {

    public final LocalAvatar avatar;

    public final boolean condition;

    public final String text;

    public final boolean option;

    public final Long value;

    public final Function0 primaryAction;

    public final Function0 secondaryAction;

    public final Function0 tertiaryAction;

    public final Modifier modifier;

    public final Function0 extraAction;

    /**
     * All ten values are kept exactly as given. The trailing changedFlags is accepted but not
     * assigned to any field.
     */
    public MainHeadersRecomposeLambda(LocalAvatar avatar, boolean condition, String text, boolean option, Long value, Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Modifier modifier, Function0 extraAction, int changedFlags) {
        this.avatar = avatar;
        this.condition = condition;
        this.text = text;
        this.option = option;
        this.value = value;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.modifier = modifier;
        this.extraAction = extraAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        ((Integer) changed).intValue();
        // The changed argument is unboxed and dropped. MainHeader receives
        // RecomposeScopeImplKt.a(1) instead, whatever flags were given at construction.
        int updatedFlags = RecomposeScopeImplKt.a(1);
        MainHeadersKt.MainHeader(this.avatar, this.condition, this.text, this.option, this.value, this.primaryAction, this.secondaryAction, this.tertiaryAction, this.modifier, this.extraAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
