/*
 * Builds an outlined text field from twelve captured values whenever the body runs, which happens
 * only when q(...) returns true; otherwise F() is called. Each run creates a comma visual
 * transformation, keyboard options from imeAction and a TextStyle derived from AppTypography.d
 * with textSecondary. The modifier is wrapped with a focus callback kept in the composer. Label
 * and supporting-text lambdas are added only when their strings are non-empty. Theme colours and
 * the two captured colours form the TextFieldColors, and a kept value-change callback wraps
 * onValueChange before everything goes to OutlinedTextFieldKt.b.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDirection;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Outlined text field content; label and supporting text are only shown when non-empty.
public final class OutlinedInputFieldContent implements Function2 {
    /**
     * The two Function1 callbacks are never called directly here; each is wrapped in an
     * InputCallback kept in the composer slots.
     */
    public final int imeAction; public final Modifier modifier; public final Function1 onFocusChanged;
    /**
     * Decides the label together with the label's length, and is also captured by the lambda built
     * for rect.
     */
    public final boolean hasLabel;
    /**
     * supportingText must be non-null because length() is called on it without a check; label must
     * be non-null whenever hasLabel is true.
     */
    public final String label; public final String supportingText; public final long unfocusedColor;
    /**
     * disabledColor goes both into the colours call and into the lambda built for rect.
     */
    public final long disabledColor; public final String text; public final Function1 onValueChange;
    public final boolean isError;
    public final String placeholder;
    public OutlinedInputFieldContent(int imeAction, Modifier modifier, Function1 onFocusChanged, boolean hasLabel,
            String label, String supportingText, long unfocusedColor, long disabledColor, String text,
            Function1 onValueChange, boolean isError, String placeholder){
        this.imeAction=imeAction;this.modifier=modifier;this.onFocusChanged=onFocusChanged;
        this.hasLabel=hasLabel;this.label=label;this.supportingText=supportingText;
        this.unfocusedColor=unfocusedColor;this.disabledColor=disabledColor;this.text=text;
        this.onValueChange=onValueChange;this.isError=isError;this.placeholder=placeholder;
    }
    @Override public Object invoke(Object arg1, Object arg2){
        Composer composer = (Composer)arg1;
        int i = (Integer)arg2;
        // Only i&3 == 2 gives false: i = 2 gives q(0, false), i = 3 gives q(1, true) and i = 0
        // gives q(0, true).
        if (composer.q(i&1,(i&3)!=2)){
            OpaqueKey placeholder = ComposerKt.a_4;
            // A new transformation is created on every run of the body; it is not stored in the
            // composer.
            CommaVisualTransformation triggerBase = new CommaVisualTransformation();
            KeyboardOptions.h.getClass();
            // Starts from KeyboardOptions.i and applies imeAction through KeyboardOptions.a.
            KeyboardOptions chromeConfig = KeyboardOptions.a(KeyboardOptions.i, this.imeAction);
            TextStyle modifier = TypeKt.AppTypography.d;
            AppTheme.INSTANCE.getClass();
            long view = AppTheme.getColors(composer).textSecondary;
            TextDirection.b.getClass();
            int state = TextDirection.c;
            TextAlign.b.getClass();
            // The copy replaces the colour with textSecondary and sets TextAlign.c and
            // TextDirection.c; the other arguments are constants.
            TextStyle value = TextStyle.b(modifier, view, 0, null, null, 0, TextAlign.c, state, 0, null, null, null, 16678910);
            Modifier renderer = SizeKt.d(this.modifier, 1.0f);
            Function1 start = this.onFocusChanged;
            // The InputCallback is rebuilt when M(start) returns true or when y() yields the
            // Composer.Companion.b sentinel, then stored with r(); otherwise the stored one is
            // reused.
            boolean handler = composer.M(start);
            Object focusHandler = composer.y();
            Composer.a_4.getClass();
            if (handler || focusHandler==Composer.Companion.b){
                focusHandler = new InputCallback(start,2);
                composer.r(focusHandler);
            }
            Modifier appearance = FocusChangedModifierKt.a(renderer, (Function1)focusHandler);
            boolean enabledState = this.hasLabel;
            String visibility = this.label;
            ComposableLambdaImpl argList = null;
            ComposableLambdaImpl cachedArgs;
            // Example: hasLabel true with label "Price" builds the label lambda, while hasLabel
            // true with "" or hasLabel false leaves cachedArgs null; each branch passes N its own
            // constant and ends in H().
            if (enabledState && visibility.length()>0){
                composer.N(1779254420);
                // MessageRowLambda receives the label with kind 3 here and the supporting text
                // with kind 4 below, each wrapped by ComposableLambdaKt.c under a different int
                // constant.
                cachedArgs = ComposableLambdaKt.c(-1824861132, new MessageRowLambda(visibility,3), composer);
                composer.H();
            }else{
                composer.N(1779483727);
                composer.H();
                cachedArgs = null;
            }
            String config = this.supportingText;
            // An empty supporting text leaves argList null, and OutlinedTextFieldKt.b receives
            // that null.
            if (config.length()>0){
                composer.N(1780665633);
                argList = ComposableLambdaKt.c(-273747068, new MessageRowLambda(config,4), composer);
                composer.H();
            }else{
                composer.N(1781743503);
                composer.H();
            }
            OutlinedTextFieldDefaults fieldDefaults = OutlinedTextFieldDefaults.a;
            // Corners come from the theme's medium radius.
            RoundedCornerShape targetValue = RoundedCornerShapeKt.b(AppTheme.getRadius(composer).medium);
            long bitmap = AppTheme.getColors(composer).surface;
            long a11y = AppTheme.getColors(composer).border;
            long key = AppTheme.getColors(composer).textMuted;
            long element = AppTheme.getColors(composer).border;
            Color.b.getClass();
            long request = Color.g;
            long source = AppTheme.getColors(composer).surface;
            long uri = AppTheme.getColors(composer).textSecondary;
            long equals = AppTheme.getColors(composer).textSecondary;
            long hash = AppTheme.getColors(composer).textSecondary;
            fieldDefaults.getClass();
            long size = this.unfocusedColor;
            long delay = this.disabledColor;
            // textSecondary fills the first three colour arguments and Color.g the next three;
            // surface, surface and unfocusedColor follow, then 0, border, textMuted, disabledColor
            // and border, all theme colours read through the composer at this point.
            TextFieldColors factor = OutlinedTextFieldDefaults.c(uri, equals, hash, request, request, request, source, bitmap, size, 0, a11y, key, delay, element, composer, 2055185988);
            Function1 style = this.onValueChange;
            // Same rebuild rule as the focus callback, with InputCallback kind 1 instead of 2.
            boolean delegate = composer.M(style);
            Object valueChangeHandler = composer.y();
            if (delegate || valueChangeHandler==Composer.Companion.b){
                valueChangeHandler = new InputCallback(style,1);
                composer.r(valueChangeHandler);
            }
            Function1 merged = (Function1)valueChangeHandler;
            // The lambda receives disabledColor, label, placeholder and hasLabel.
            ComposableLambdaImpl rect = ComposableLambdaKt.c(2000995904, new androidx.compose.foundation.text.selection.g(delay,visibility,this.placeholder,enabledState), composer);
            String cache = this.text;
            boolean cw = this.isError;
            // Gets the text and kept value handler, the focus-wrapped modifier, the derived
            // TextStyle, the label lambda or null, rect, the supporting lambda or null, isError,
            // the comma transformation and keyboard options, then the rounded shape and colours.
            OutlinedTextFieldKt.b(cache, merged, appearance, false, value, cachedArgs, rect, null, argList, cw, triggerBase, chromeConfig, null, true, 0, 0, targetValue, factor, composer, 12582912, 1907992);
        } else composer.F();
        return Unit.INSTANCE;
    }
}
