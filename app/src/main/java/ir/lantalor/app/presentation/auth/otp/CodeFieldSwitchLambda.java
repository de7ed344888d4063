/*
 * Serves two composable bodies, chosen by $kind, which is fixed by the constructor that ran. Kind
 * 0 draws a fully transparent text field inside a BoxScope, stretched to the box. That field is
 * fed from the helper's code state with the cursor at the end, and is tied to a FocusRequester and
 * to an effect that receives it. Kind 1 repeats a CodeFieldContainer call with the stored helper,
 * focus flag and Modifier.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.KeyboardType;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CodeFieldSwitchLambda implements Function2 {
    public final int $kind;
    public final /* synthetic */ CodeAnimationHelper $animationHelper;
    /**
     * The type of $receiver depends on $kind: a BoxScope for kind 0 and a Modifier for kind 1.
     * Each branch casts it to the type its own constructor stored.
     */
    public final /* synthetic */ Object $receiver;
    public final /* synthetic */ boolean $isFocused;

    public CodeFieldSwitchLambda(CodeAnimationHelper codeAnimationHelper, BoxScope boxScope, boolean isFocused) {
        this.$kind = 0;
        this.$animationHelper = codeAnimationHelper;
        this.$receiver = boxScope;
        this.$isFocused = isFocused;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                BoxScope boxScope = (BoxScope) this.$receiver;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The field is built only when composer.q returns true. Otherwise composer.F is
                // called and the branch returns early.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    CodeAnimationHelper codeAnimationHelper = this.$animationHelper;
                    boolean isFocused = this.$isFocused;
                    Object rememberedRequester = composer.y();
                    Composer.a_4.getClass();
                    Composer$Companion$Empty$1 empty = Composer.Companion.b;
                    // A FocusRequester is constructed only when the fetched value is the Companion
                    // empty marker. Later passes therefore reuse one requester instead of making a
                    // new one each time.
                    if (rememberedRequester == empty) {
                        rememberedRequester = new FocusRequester();
                        composer.r(rememberedRequester);
                    }
                    FocusRequester focusRequester = (FocusRequester) rememberedRequester;
                    String code = (String) ((SnapshotMutableStateImpl) codeAnimationHelper.code).getValue();
                    boolean codeChanged = composer.M(code);
                    Object rememberedFieldValue = composer.y();
                    // The TextFieldValue is rebuilt when the code text changed or nothing was
                    // stored yet. Its selection is collapsed at the end, so code "482" gives
                    // TextRange(3, 3) and the cursor sits after the last digit.
                    if (codeChanged || rememberedFieldValue == empty) {
                        int length = code.length();
                        rememberedFieldValue = new TextFieldValue(code, TextRangeKt.TextRange(length, length), null, 4, null);
                        composer.r(rememberedFieldValue);
                    }
                    TextFieldValue textFieldValue = (TextFieldValue) rememberedFieldValue;
                    Object rememberedBrush = composer.y();
                    // Like the requester, the SolidColor brush and the CodeFieldSemanticsLambda
                    // below are created only on the empty marker and are reused afterward.
                    if (rememberedBrush == empty) {
                        Color.b.getClass();
                        rememberedBrush = new SolidColor(Color.g, null);
                        composer.r(rememberedBrush);
                    }
                    SolidColor solidColor = (SolidColor) rememberedBrush;
                    KeyboardOptions keyboardOptions = new KeyboardOptions(0, Boolean.FALSE, KeyboardType.e, 0, null, Boolean.TRUE, null, 89, null);
                    Modifier focusModifier = FocusRequesterModifierKt.focusRequester(Modifier.n, focusRequester);
                    Object rememberedSemantics = composer.y();
                    if (rememberedSemantics == empty) {
                        rememberedSemantics = new CodeFieldSemanticsLambda(1);
                        composer.r(rememberedSemantics);
                    }
                    // Invisible input stretched over the box; the visible digits are drawn separately
                    Modifier fieldModifier = boxScope.matchParentSize(AlphaKt.alpha(SemanticsModifierKt.semantics(focusModifier, false, (Function1) rememberedSemantics), 0.0f));
                    // The three checks are joined with the non-short-circuit |, so each runs on
                    // every pass. A new CodeValueChangeLambda is built when any check is true,
                    // which keeps the current isFocused and code captured in it.
                    boolean inputsChanged = composer.b(isFocused) | composer.M(code) | composer.A(codeAnimationHelper);
                    Object rememberedOnValueChange = composer.y();
                    if (inputsChanged || rememberedOnValueChange == empty) {
                        rememberedOnValueChange = new CodeValueChangeLambda(isFocused, code, codeAnimationHelper);
                        composer.r(rememberedOnValueChange);
                    }
                    // The text field receives the value, the change callback, the transparent
                    // modifier, the keyboard options and the brush. Every other argument is a
                    // fixed constant.
                    BasicTextFieldKt.c(textFieldValue, (Function1) rememberedOnValueChange, fieldModifier, false, false, null, keyboardOptions, null, true, 0, 0, null, null, null, solidColor, null, composer, 100663296, 24576, 48824);
                    Unit unit = Unit.INSTANCE;
                    Object rememberedEffect = composer.y();
                    if (rememberedEffect == empty) {
                        // The effect block gets focusRequester and is created once, and because
                        // Unit is its key, the key is the same on every pass.
                        rememberedEffect = new CodeFieldKt$CodeField$6$1$5$1(focusRequester, null);
                        composer.r(rememberedEffect);
                    }
                    EffectsKt.e(composer, unit, (Function2) rememberedEffect);
                    return Unit.INSTANCE;
                }
                composer.F();
                return Unit.INSTANCE;
            default:
                // In kind 1, the int argument is cast and dropped, and the flags come from the
                // constant 1 rather than from any stored value.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CodeFieldKt.CodeFieldContainer(this.$animationHelper, this.$isFocused, (Modifier) this.$receiver, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * The kind 1 constructor puts the Modifier that CodeFieldContainer receives into $receiver.
     */
    public CodeFieldSwitchLambda(CodeAnimationHelper codeAnimationHelper, boolean isFocused, Modifier modifier, int changed) {
        this.$kind = 1;
        this.$animationHelper = codeAnimationHelper;
        this.$isFocused = isFocused;
        this.$receiver = modifier;
    }
}
