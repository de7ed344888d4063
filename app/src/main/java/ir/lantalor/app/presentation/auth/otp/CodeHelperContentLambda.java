/*
 * Stores a CodeAnimationHelper and its changed flags. When invoked with a Composer, it calls
 * CodeFieldKt.CodeDigitRow again with them.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CodeHelperContentLambda implements Function2 {
    public final /* synthetic */ CodeAnimationHelper $animationHelper;
    public final /* synthetic */ int $$changed;

    public CodeHelperContentLambda(CodeAnimationHelper codeAnimationHelper, int changed) {
        this.$animationHelper = codeAnimationHelper;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        CodeFieldKt.CodeDigitRow(this.$animationHelper, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
