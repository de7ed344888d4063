/*
 * Re-invokes MainHeadersKt.MainHeader with the avatar, the two click callbacks and the modifier
 * captured at construction, using whatever Composer it is called with.
 */
package ir.lantalor.app.presentation.navigation.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.profile.LocalAvatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainHeadersContent implements Function2 {
    public final LocalAvatar avatar;
    public final Function0<Unit> onAvatarClick;
    public final Function0<Unit> onActionClick;
    public final Modifier modifier;

    /**
     * The changed argument is accepted but not stored. invoke always passes
     * RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public MainHeadersContent(LocalAvatar avatar, Function0<Unit> onAvatarClick, Function0<Unit> onActionClick, Modifier modifier, int changed) {
        this.avatar = avatar;
        this.onAvatarClick = onAvatarClick;
        this.onActionClick = onActionClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        MainHeadersKt.MainHeader(this.avatar, this.onAvatarClick, this.onActionClick, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
