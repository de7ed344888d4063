/*
 * Lays out a labelled text field as three nested layout nodes: a box holding a column holding a
 * row. The row holds the InputField and an optional trailing control. The label above the field
 * animates in only while the text is empty. The row gets one or two borders from the stored colour
 * states. passwordHidden chooses between a masking transformation and the plain one, and also
 * drives the animated password toggle. focusedState goes to FocusChangeHandler and passwordHidden
 * to PasswordToggleContent, so those handlers share state with this layout.
 */
package ir.lantalor.app.presentation.designsystem;

import android.app.Activity;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PasswordFieldContent implements Function2 {

    public final boolean centered;

    public final Modifier modifier;

    public final float borderWidth;

    public final Shape shape;

    public final TextFieldValue value;

    public final boolean isPassword;

    public final LayoutDirection layoutDirection;

    public final String label;

    /**
     * outerBorderColor is read only when the outer border is added, while borderColor is read on
     * every pass.
     */
    public final State outerBorderColor;

    public final State borderColor;

    public final int keyboardType;

    public final Activity activity;

    public final Function1 onFocusChanged;

    public final FocusRequester focusRequester;

    public final Function1 onValueChange;

    public final boolean enabled;

    public final Function1 onAction;

    /**
     * forceShowClear lets the centered clear button appear while the field is disabled, as long as
     * the text is not empty.
     */
    public final boolean forceShowClear;

    public final MutableState passwordHidden;

    public final MutableState focusedState;

    public PasswordFieldContent(boolean centered, Modifier modifier, float borderWidth, Shape shape, TextFieldValue value, boolean isPassword, LayoutDirection layoutDirection, String label, State outerBorderColor, State borderColor, int keyboardType, Activity activity, Function1 onFocusChanged, FocusRequester focusRequester, Function1 onValueChange, boolean enabled, Function1 onAction, boolean forceShowClear, MutableState passwordHidden, MutableState focusedState) {
        this.centered = centered;
        this.modifier = modifier;
        this.borderWidth = borderWidth;
        this.shape = shape;
        this.value = value;
        this.isPassword = isPassword;
        this.layoutDirection = layoutDirection;
        this.label = label;
        this.outerBorderColor = outerBorderColor;
        this.borderColor = borderColor;
        this.keyboardType = keyboardType;
        this.activity = activity;
        this.onFocusChanged = onFocusChanged;
        this.focusRequester = focusRequester;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.forceShowClear = forceShowClear;
        this.passwordHidden = passwordHidden;
        this.focusedState = focusedState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        // composer.q gets false as its second argument only when changed & 3 is exactly 2, as with
        // changed 6. When q returns false, the whole layout is replaced by composer.F().
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey traceKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.Companion;
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            // The box key hash is read from composer.m() before its node starts and is written to
            // the node later through setKeyHash.
            int boxKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxLocalMap = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.b;
            // A null from composer.k() stops here: ComposablesKt.b() is called, and if it returns,
            // throw null raises a NullPointerException. The column and the row repeat the same
            // guard.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // Both branches lead to the same Updater calls, so measure policy, local map, key hash
            // and modifier are written whichever branch runs.
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            // The five ComposeUiNode setters are kept in locals and reused for the column and row
            // nodes, which receive the same updates in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
            Updater.d(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.e;
            Updater.d(composer, boxLocalMap, setLocalMap);
            Integer keyHash = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.g;
            Updater.a(composer, keyHash, setKeyHash);
            Function1 updateNode = ComposeUiNode.Companion.h;
            Updater.c(composer, updateNode);
            Function2 setModifier = ComposeUiNode.Companion.d_2;
            Updater.d(composer, boxModifier, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            boolean centered = this.centered;
            Modifier columnModifier;
            // centered chooses the column placement: boxScope.f with Alignment.Companion.f when
            // true, PaddingKt.k with 16 otherwise.
            if (centered) {
                columnModifier = boxScope.f(companion, Alignment.Companion.f);
            } else {
                Dp.Companion dpCompanion = Dp.Companion;
                columnModifier = PaddingKt.k(companion, 0.0F, 16, 1);
            }
            Arrangement.INSTANCE.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
            int columnKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap columnLocalMap = composer.o();
            Modifier columnNodeModifier = ComposedModifierKt.c(composer, columnModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, columnPolicy, setMeasurePolicy);
            Updater.d(composer, columnLocalMap, setLocalMap);
            // For the column, the key hash and node update are written by one helper call using
            // the same setKeyHash and updateNode as the box; the row does the same.
            com.google.android.datatransport.runtime.a_2.n(columnKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.d(composer, columnNodeModifier, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextFieldValue value = this.value;
            boolean isEmpty;
            // Only a text of length 0 in value.a_4.b makes isEmpty true; a single space already
            // counts as non-empty.
            if (value.a_4.b.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }
            // isPassword is assigned inside the label call's argument list below. It must be
            // declared before that call because the keyboard options and the trailing branch read
            // it afterwards.
            boolean isPassword;
            // Label shown above the field while it is empty
            AnimatedVisibilityKt.c(columnScope, isEmpty, null, EnterExitTransitionKt.g(null, 3),
                    EnterExitTransitionKt.h(AnimationSpecKt.e(10, 0, 6, null), 2), null,
                    ComposableLambdaKt.c(-531837511,
                    new androidx.compose.foundation.text.d1(isPassword = this.isPassword, this.layoutDirection, this.label, 3), composer), composer,
                    1600518, 18);
            BiasAlignment.Vertical centerVertically = Alignment.Companion.l;
            Modifier fullWidth = SizeKt.d(modifier, 1.0F);
            float outerBorderWidth = 1;
            float borderWidth = this.borderWidth;
            int comparison = Dp.d(borderWidth, outerBorderWidth);
            Shape shape = this.shape;
            // outerBordered stays equal to fullWidth whenever Dp.d(borderWidth, 1) is not
            // positive, and in that case outerBorderColor is never read.
            Modifier outerBordered = comparison > 0 ? BorderKt.a(outerBorderWidth, ((Color) outerBorderColor.getValue()).a, fullWidth, shape) : fullWidth;
            // The inner border from borderColor wraps outerBordered, and PaddingKt.m with 8 is
            // then applied to the bordered result.
            Modifier rowModifier = PaddingKt.m(BorderKt.a(borderWidth, ((Color) borderColor.getValue()).a, outerBordered, shape), 0.0F, 0.0F, 8,
                    0.0F, 11);
            RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap rowLocalMap = composer.o();
            Modifier rowNodeModifier = ComposedModifierKt.c(composer, rowModifier);
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            if (composer.g()) {
                composer.E(constructor);
            } else {
                composer.p();
            }
            Updater.d(composer, rowPolicy, setMeasurePolicy);
            Updater.d(composer, rowLocalMap, setLocalMap);
            com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setKeyHash, composer, updateNode);
            Updater.d(composer, rowNodeModifier, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Boolean falseValue = Boolean.FALSE;
            // Password fields pass Boolean.FALSE as the second KeyboardOptions argument and all
            // other fields pass null.
            Boolean autoCorrect = isPassword ? falseValue : null;
            KeyboardOptions options = new KeyboardOptions(0, autoCorrect, keyboardType, 0, null, null, null, 121, null);
            MutableState passwordHidden = this.passwordHidden;
            boolean showClear;
            VisualTransformation transformation;
            // passwordHidden true gives a PasswordVisualTransformation built with '\0', and false
            // gives VisualTransformation.Companion.b. showClear is false on both paths, so the
            // clear button depends only on the text and flags checked below.
            if ((Boolean) passwordHidden.getValue()) {
                showClear = false;
                transformation = new PasswordVisualTransformation('\0', 1, null);
            } else {
                showClear = false;
                VisualTransformation.Companion.getClass();
                transformation = VisualTransformation.Companion.b;
            }
            Modifier fieldModifier = rowScope.a(companion, 1.0F, true);
            if (!centered) {
                // Only non-centered fields get SizeKt.e with 112 on top of the rowScope.a
                // modifier.
                fieldModifier = SizeKt.e(fieldModifier, 112);
            }
            Activity activity = this.activity;
            // The focus handler is rebuilt and stored with composer.r when activity or
            // onFocusChanged reports a change, or when the slot value from composer.y() is
            // Composer.Companion.b. Otherwise the stored handler is reused. focusedState takes no
            // part in this check.
            boolean activityChanged = composer.A(activity);
            Function1 onFocusChanged = this.onFocusChanged;
            boolean invalid = activityChanged | composer.M(onFocusChanged);
            Object focusHandler = composer.y();
            Composer.Companion composerCompanion = Composer.Companion;
            cached: {
                if (!invalid) {
                    composerCompanion.getClass();
                    if (focusHandler != Composer.Companion.b) {
                        break cached;
                    }
                }
                focusHandler = new FocusChangeHandler(activity, onFocusChanged, focusedState);
                composer.r(focusHandler);
            }
            // focusRequester is attached over the focus-change modifier, and the result becomes
            // the modifier passed to InputField.
            Modifier inputModifier = FocusRequesterModifierKt.a(FocusChangedModifierKt.a(fieldModifier, (Function1) focusHandler), focusRequester);
            Function1 onValueChange = this.onValueChange;
            boolean enabled = this.enabled;
            // InputField receives the KeyboardOptions and transformation built in this pass, with
            // 0 as its flags.
            InputFieldsKt.InputField(value, onValueChange, enabled, options, transformation, centered, this.onAction, inputModifier, composer, 0);
            // Exactly one of three branches runs, each between composer.N with its own key and
            // composer.H; even the empty last branch makes that pair of calls.
            if (isPassword) {
                composer.N(1475559400);
                Boolean hidden = (Boolean) passwordHidden.getValue();
                hidden.getClass();
                // TransitionSpecLambda(10) is created and stored only when the slot holds
                // Composer.Companion.b. Unlike the focus handler, no change in inputs rebuilds it.
                Object transitionSpec = composer.y();
                composerCompanion.getClass();
                if (transitionSpec == Composer.Companion.b) {
                    transitionSpec = new TransitionSpecLambda(10);
                    composer.r(transitionSpec);
                }
                // The animated content targets the current hidden value, and PasswordToggleContent
                // receives enabled along with the passwordHidden state.
                AnimatedContentKt.b(hidden, null, (Function1) transitionSpec, null, null, null,
                        ComposableLambdaKt.c(-797157819, new PasswordToggleContent(enabled, passwordHidden), composer), composer, 1573248, 58);
                composer.H();
            } else if (centered) {
                composer.N(1476953470);
                // The clear button shows when the text is non-empty and the field is enabled or
                // forceShowClear is set. Text "ab" with enabled false and forceShowClear true
                // shows it; empty text never does.
                AnimatedVisibilityKt.d(rowScope, value.a_4.b.length() > 0 && (enabled || forceShowClear) ? true : showClear, null,
                        EnterExitTransitionKt.g(null, 3).b(EnterExitTransitionKt.j(null, 0.0F, 7)),
                        EnterExitTransitionKt.h(null, 3).b(EnterExitTransitionKt.k(7)), null,
                        ComposableLambdaKt.c(-331564921, new ClearButtonContent(enabled, onValueChange), composer), composer, 1600518, 18);
                composer.H();
            } else {
                composer.N(1477815487);
                composer.H();
            }
            // These three calls pair with the three composer.D() calls that started the box,
            // column and row.
            composer.s();
            composer.s();
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
