/*
 * Builds a two-argument Compose function object that re-invokes ProfileClickableBox for tag 0 or
 * LoggedOutContent for any other tag. It passes the stored modifier and onClick, and always uses
 * RecomposeScopeImplKt.a(1) as the flags word, whatever int arrives as p2.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileSectionLambda implements Function2 {
    public final int tag;
    public final Function0<Unit> onClick;
    public final Modifier modifier;

    /**
     * Only onClick, modifier and tag are kept, and invoke computes its flags from
     * RecomposeScopeImplKt.a(1) on each call.
     */
    public ProfileSectionLambda(Function0 onClick, Modifier modifier, int changed, int tag) {
        this.tag = tag;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Both branches pass the same arguments in the same order, so the tag decides only which
        // of the two composables is called.
        switch (this.tag) {
            case 0:
                ProfileScreenKt.ProfileClickableBox(RecomposeScopeImplKt.a(1), composer, this.modifier, this.onClick);
                break;
            default:
                ProfileScreenKt.LoggedOutContent(RecomposeScopeImplKt.a(1), composer, this.modifier, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }
}
