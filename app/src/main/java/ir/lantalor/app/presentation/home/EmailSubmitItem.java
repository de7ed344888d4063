/*
 * Draws one lazy-list item: a box with rounded corners in the theme surface colour that holds an
 * email subscription form. invoke builds the box node by hand through the Composer. It then keeps
 * a saveable MutableIntState whose value, once above zero, fixes the height of the animated area.
 * An AnimatedContentKt.b call receives $showSuccess and a SubscribeFormContent built from that
 * state and the other captured fields. An effect keyed on $showSuccess is then given that flag and
 * the current SoftwareKeyboardController.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer$Companion$Empty$1;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmailSubmitItem implements Function3 {
    public final boolean $showSuccess;
    public final boolean $isSubmitting;
    public final TextFieldValue $emailInput;
    public final Function1 $onInputChange;
    public final String $inputError;
    public final Function0 $onSubmit;

    public EmailSubmitItem(boolean z, boolean z2, TextFieldValue textFieldValue,
                           Function1 function1,
                           String str, Function0 function0) {
        this.$showSuccess = z;
        this.$isSubmitting = z2;
        this.$emailInput = textFieldValue;
        this.$onInputChange = function1;
        this.$inputError = str;
        this.$onSubmit = function0;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        Composer composer = (Composer) o1;
        int i = (Integer) o2;
        // Bits covered by 6 carry the flags for item. When both are clear, 4 or 2 is ORed in
        // according to composer.M(item), so i=0 becomes 4 or 2.
        if ((i & 6) == 0) {
            i |= composer.M(item) ? 4 : 2;
        }
        // composer.q gets bit 1 of i and whether i masked with 19 differs from 18. For example,
        // i=18 passes false and i=4 passes true. When q returns false, composer.F() runs and Unit
        // is returned at once.
        if (!composer.q(i & 1, (i & 19) != 18)) {
            composer.F();
            return Unit.INSTANCE;
        }
        // The same shape is passed with the surface colour and to ClipKt, so the background and
        // the clip share the theme's large corner radius.
        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).large);
        Modifier modifierM = PaddingKt.m(LazyItemScope.c(item, Modifier.n), 0.0f, 0.0f, 0.0f, 20, 7);
        Modifier modifierC2 = PaddingKt.j(ClipKt.a(BackgroundKt.b(SizeKt.d(PaddingKt.k(modifierM, 16, 0.0f, 2), 1.0f), AppTheme.getColors(composer).surface, roundedCornerShape), roundedCornerShape), 16, 30);
        MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.f, false);
        int iHashCode = Long.hashCode(composer.m());
        PersistentCompositionLocalMap persistentCompositionLocalMapO = composer.o();
        Modifier modifierMaterialized = ComposedModifierKt.c(composer, modifierC2);
        Function0 function0 = ComposeUiNode.Companion.b;
        // A null from composer.k() ends the call with an exception before any node is started.
        if (composer.k() == null) {
            ComposablesKt.b();
            throw null;
        }
        composer.D();
        if (composer.g()) {
            composer.E(function0);
        } else {
            composer.p();
        }
        Updater.d(composer, measurePolicyD, ComposeUiNode.Companion.f);
        Updater.d(composer, persistentCompositionLocalMapO, ComposeUiNode.Companion.e);
        Updater.a(composer, iHashCode, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, modifierMaterialized, ComposeUiNode.Companion.d_2);
        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
        Object[] objArr = new Object[0];
        // The initializer is created only while the slot still holds the Composer.Companion.b
        // sentinel; composer.r then stores it, so later passes reuse the same object. objY2
        // follows the same pattern.
        Object objY = composer.y();
        Composer$Companion$Empty$1 empty = Composer.Companion.b;
        if (objY == empty) {
            objY = new coil3.d(16);
            composer.r(objY);
        }
        MutableIntState mutableIntState = (MutableIntState) RememberSaveableKt.d(objArr, (Function0) objY, composer, 48);
        composer.N(-422053232);
        // With no stored value above zero, this modifier stays as it is, so it sets no height.
        Modifier modifierB2 = BackgroundKt.b(Modifier.n, AppTheme.getColors(composer).surface, RectangleShapeKt.a);
        // Once the form has been measured, keep the animated area at that height
        if (mutableIntState.e() > 0) {
            composer.N(-681151411);
            // The stored int is converted through the Density read from the composition into a Dp
            // before it is applied.
            modifierB2 = SizeKt.e(modifierB2, Dp.a(((Density) composer.l(CompositionLocalsKt.h)).G1(mutableIntState.e())).a);
            composer.H();
        } else {
            composer.N(-853252703);
            composer.H();
        }
        composer.H();
        boolean zBooleanValue = this.$showSuccess;
        Boolean boolValueOf = zBooleanValue;
        Object objY2 = composer.y();
        if (objY2 == empty) {
            objY2 = new coil3.svg.a_2(17);
            composer.r(objY2);
        }
        // SubscribeFormContent gets the shared MutableIntState and every captured field except
        // $showSuccess, which goes to AnimatedContentKt.b directly.
        AnimatedContentKt.b(boolValueOf, modifierB2, (Function1) objY2, null, null, null, ComposableLambdaKt.c(1298881476, new SubscribeFormContent(mutableIntState, this.$isSubmitting, this.$emailInput, this.$onInputChange, this.$inputError, this.$onSubmit), composer), composer, 1573248, 56);
        SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) composer.l(CompositionLocalsKt.p);
        Boolean boolValueOf2 = zBooleanValue;
        // The non-short-circuit | runs both checks on every pass. The effect object is rebuilt
        // when either check returns true or the slot still holds the sentinel.
        boolean zB = composer.b(zBooleanValue) | composer.M(softwareKeyboardController);
        Object objY3 = composer.y();
        if (zB || objY3 == empty) {
            objY3 = new HomeScreenKt$incomingSubscribe$1$1$4$1(zBooleanValue, softwareKeyboardController, null);
            composer.r(objY3);
        }
        EffectsKt.e(composer, boolValueOf2, (Function2) objY3);
        composer.s();
        return Unit.INSTANCE;
    }
}
