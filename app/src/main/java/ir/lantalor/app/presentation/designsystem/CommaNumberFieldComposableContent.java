/*
 * Holds the arguments for a comma-formatted number field and renders it when invoked with a
 * Composer and an Integer. The mode field, fixed by whichever constructor ran, picks the path.
 * Mode 0 builds a box styled with the theme border color and input radius and places an outlined
 * text field inside it. Mode 1 forwards every stored value to CommaNumFieldWithSeparator. In mode
 * 0 the theme colors and radius are read from the Composer on each call, and the value-change
 * callback is wrapped in an InputCallback that is rebuilt only under the conditions checked just
 * before the field call.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CommaNumberFieldComposableContent implements Function2 {
    /**
     * 0 when the six-argument constructor ran, 1 when the seven-argument one ran; invoke treats
     * every value other than 0 like 1.
     */
    public final int mode;
    public final Modifier modifier;
    public final Function1 onValueChange;
    public final String suffix;
    public final int imeAction;
    /**
     * Read only on the mode 1 path; the mode 0 field gets no label from this object.
     */
    public final String label;
    public final String value;

    public CommaNumberFieldComposableContent(Modifier modifier, String value, int imeAction, String label, Function1 onValueChange, String suffix) {
        this.mode = 0;
        this.modifier = modifier;
        this.value = value;
        this.imeAction = imeAction;
        this.label = label;
        this.onValueChange = onValueChange;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.mode) {
            case 0:
                composer = (Composer) obj;
                int intValue = ((Number) ((Integer) obj2)).intValue();
                // The Integer's low two bits decide the branch through composer.q. For example 2
                // gives the arguments 0 and false, and 3 gives 1 and true; when the result is
                // false only composer.F runs and none of the layout below is built.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier widthModifier = SizeKt.d(this.modifier, 1.0f);
                    Dp.Companion dpCompanion = Dp.Companion;
                    AppTheme appTheme = AppTheme.INSTANCE;
                    appTheme.getClass();
                    // The outer modifier combines the caller's modifier with the theme borderColor
                    // and an inputRadius corner shape; the inner field builds its own shape from
                    // the same inputRadius.
                    Modifier borderModifier = BorderKt.a(1, AppTheme.getColors(composer).borderColor, widthModifier, RoundedCornerShapeKt.b(AppTheme.getRadius(composer).inputRadius));
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, borderModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // When composer.k returns null, ComposablesKt.b is called and throw null then
                    // raises NullPointerException, so nothing after this point runs.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.g decides whether the constructor function goes to composer.E or
                    // composer.p is called instead; either way the Updater calls that follow run
                    // in the same order.
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    // The measure policy, the composition locals, a hash of composer.m and the
                    // materialized border modifier are passed to Updater in this order, each with
                    // its own ComposeUiNode.Companion target; Updater.c gets only the h target.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    boolean z;
                    // In mode 0, value is the field text and also drives this null check. A null
                    // value turns the flag false, and the flag goes to the text field right after
                    // the three lambdas.
                    if (this.value != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    KeyboardOptions.Companion.getClass();
                    // imeAction is the only stored value passed into the keyboard options.
                    KeyboardOptions keyboardOptions = KeyboardOptions.a(KeyboardOptions.i, this.imeAction);
                    TextStyle textStyle = TypeKt.Typography.d;
                    long textColor = AppTheme.getColors(composer).textColor;
                    TextDirection.Companion.getClass();
                    // The field text starts from Typography.d and takes the theme textColor and
                    // TextDirection.c.
                    TextStyle inputStyle = TextStyle.b(textStyle, textColor, 0L, null, null, 0L, 0, TextDirection.c, 0L, null, null, null, 16711678);
                    // A new transformation object is created every time this branch runs; unlike
                    // the callback below, it is not stored in the composer.
                    CommaVisualTransformation transformation = new CommaVisualTransformation();
                    Modifier fieldModifier = SizeKt.d(Modifier.Companion, 1.0f);
                    RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).inputRadius);
                    OutlinedTextFieldDefaults outlinedTextFieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
                    // fieldBorderColor is read into two locals and both are passed, with Color.g
                    // in three slots, to build the field colors.
                    long borderColor = AppTheme.getColors(composer).fieldBorderColor;
                    Color.Companion.getClass();
                    long colorConstant = Color.g;
                    long borderColor2 = AppTheme.getColors(composer).fieldBorderColor;
                    outlinedTextFieldDefaults.getClass();
                    TextFieldColors textFieldColors = OutlinedTextFieldDefaults.c(0L, 0L, 0L, 0L, 0L, 0L, borderColor2, borderColor, colorConstant, colorConstant, colorConstant, 0L, 0L, 0L, composer, 2147452671);
                    boolean changed = composer.M(this.onValueChange);
                    Object remembered = composer.y();
                    if (!changed) {
                        Composer.Companion.getClass();
                    }
                    // A fresh InputCallback around onValueChange, built with mode 0, replaces the
                    // stored object only when composer.M returned true or composer.y gave back
                    // Composer.Companion.b. Otherwise the object from composer.y is passed to the
                    // field as it is, so the field keeps getting the same callback instance across
                    // runs.
                    if (changed || remembered == Composer.Companion.b) {
                        remembered = new InputCallback(this.onValueChange, 0);
                        composer.r(remembered);
                    }
                    // suffix reaches the field only through MessageRowLambda. The first two
                    // arguments are value and the remembered callback.
                    OutlinedTextFieldKt.b(this.value, (Function1) remembered, fieldModifier, false, inputStyle, null, ComposableLambdaKt.c(-293568702, new ComposableContentLambda(0), composer), ComposableLambdaKt.c(-1117379517, new MessageRowLambda(this.suffix, 0), composer), ComposableLambdaKt.c(-1941190332, new ComposableContentLambda(1), composer), z, transformation, keyboardOptions, null, true, 0, 0, shape, textFieldColors, composer, 918552960, 1907800);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The seven-argument constructor stores no change bits, so this call always passes
                // the constant 14180359 through updateChangedFlags.
                CommaSeparatedNumFieldWithVerticalSeparatorKt.CommaNumFieldWithSeparator(this.modifier, this.value, this.label, this.suffix, this.onValueChange, this.imeAction, composer, RecomposeScopeImplKt.updateChangedFlags(14180359));
                return Unit.INSTANCE;
        }
    }

    public CommaNumberFieldComposableContent(Modifier modifier, String value, String label, String suffix, Function1 onValueChange, int imeAction, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.value = value;
        this.label = label;
        this.suffix = suffix;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }
}
