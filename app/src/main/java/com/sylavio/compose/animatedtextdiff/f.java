/*
 * Composable body that animates a text change through five shared MutableState holders: current
 * text, target text, two layout results and a diff. Each run sets up an effect keyed on the
 * incoming text and shows the current text until both layouts and the diff exist. Once a target
 * text exists, it composes that text invisibly, passes both layouts and texts to
 * AnimatedTextDiffKt.c, and hands any stored diff to AnimatedTextDiffKt.e with the transitions,
 * spec, a done handler and a c content lambda. The effect, both layout callbacks and the done
 * handler capture these same state objects.
 */
package com.sylavio.compose.animatedtextdiff;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class f implements Function2 {
    public final AnnotatedString a;
    public final MutableState b_2;
    public final MutableState c;
    public final MutableState d;
    public final MutableState e;
    public final MutableState f;
    public final long g;
    public final long h;
    public final long i;
    public final TextAlign j;
    public final long p;
    public final int r;
    public final boolean v;
    public final int w;
    public final int x;
    public final Map y;
    public final TextStyle z;
    public final DiffCleanupStrategy Q;
    public final DiffBreaker R;
    public final DiffBreaker S;
    public final Function2 T;
    public final Function2 U;
    public final FiniteAnimationSpec V;

    public f(AnnotatedString text, MutableState oldLayoutState, MutableState newLayoutState, MutableState oldDiffState, MutableState newTextState, MutableState targetTextState, long oldColor, long newColor, long separatorColor, TextAlign textAlign, long letterSpacing, int maxLines, boolean softWrap, int overflow, int minLines, Map placeholders, TextStyle textStyle, DiffCleanupStrategy cleanupStrategy, DiffBreaker oldBreaker, DiffBreaker newBreaker, Function2 enterTransition, Function2 exitTransition, FiniteAnimationSpec animationSpec) {
        this.a = text;
        this.b_2 = oldLayoutState;
        this.c = newLayoutState;
        this.d = oldDiffState;
        this.e = newTextState;
        this.f = targetTextState;
        this.g = oldColor;
        this.h = newColor;
        this.i = separatorColor;
        this.j = textAlign;
        this.p = letterSpacing;
        this.r = maxLines;
        this.v = softWrap;
        this.w = overflow;
        this.x = minLines;
        this.y = placeholders;
        this.z = textStyle;
        this.Q = cleanupStrategy;
        this.R = oldBreaker;
        this.S = newBreaker;
        this.T = enterTransition;
        this.U = exitTransition;
        this.V = animationSpec;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        Composer composer = (Composer) input1;
        int changed = (Integer) input2;
        // The body runs only when composer.q returns true. Mask 3 holds the low flag bits, and
        // only the value 2 makes the second argument false; otherwise composer.F is called and
        // Unit is returned.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            AnnotatedString text = this.a;
            // Using | rather than || makes both composer.M calls run every time. The effect from
            // composer.y is replaced and stored through composer.r when either call is true or y
            // returns Composer.Companion.b, and the callbacks and done handler below use the same
            // pattern.
            boolean invalid = composer.M(text) | composer.M(null);
            Object effect = composer.y();
            MutableState oldLayoutState = this.b_2;
            MutableState newLayoutState = this.c;
            MutableState oldDiffState = this.d;
            MutableState newTextState = this.e;
            MutableState targetTextState = this.f;
            if (invalid || effect == Composer.Companion.b) {
                effect = new AnimatedTextDiffKt$AnimatedTextDiff$3$1$1(text, newTextState, targetTextState, oldDiffState, newLayoutState, null, oldLayoutState, null);
                composer.r(effect);
            }
            EffectsKt.e(composer, text, (Function2) effect);

            Object oldLayout = oldLayoutState.getValue();
            long oldColor = this.g;
            long newColor = this.h;
            long separatorColor = this.i;
            TextAlign textAlign = this.j;
            long letterSpacing = this.p;
            int maxLines = this.r;
            boolean softWrap = this.v;
            int overflow = this.w;
            int minLines = this.x;
            Map placeholders = this.y;
            TextStyle textStyle = this.z;
            // This branch shows nothing once all three of oldLayoutState, newLayoutState and
            // oldDiffState are non-null; the diff branch further down then draws the text.
            if (oldLayout != null && newLayoutState.getValue() != null && oldDiffState.getValue() != null) {
                composer.N(-1145436955);
                composer.H();
            } else {
                composer.N(-1145651258);
                // Shows the current text until both layouts and the diff are ready
                AnnotatedString currentText = (AnnotatedString) newTextState.getValue();
                // currentText is passed on without a null check, so an empty newTextState reaches
                // AnimatedTextDiffKt.b as null. The callback built next captures oldLayoutState
                // and targetTextState.
                boolean invalidCallback = composer.M(null);
                Object onTextLayout = composer.y();
                if (invalidCallback || onTextLayout == Composer.Companion.b) {
                    onTextLayout = new androidx.compose.foundation.contextmenu.c(oldLayoutState, 24, targetTextState);
                    composer.r(onTextLayout);
                }
                AnimatedTextDiffKt.b(oldColor, newColor, separatorColor, textAlign, letterSpacing, maxLines, softWrap,
                        overflow, minLines, placeholders, textStyle, currentText, null, (Function1) onTextLayout,
                        composer, 0, 2);
                composer.H();
            }

            AnnotatedString targetText = (AnnotatedString) targetTextState.getValue();
            // Without a target text, nothing after this point is composed on this run: no hidden
            // layout, no diff input and no animation.
            if (targetText == null) {
                composer.N(-1145361564);
                composer.H();
            } else {
                composer.N(-1145361563);
                // Invisible layout pass that measures the target text
                Modifier modifier = AlphaKt.alpha(Modifier.Companion, 0.0F);
                // The hidden copy gets the same eleven style values as the visible text and
                // differs only in its alpha modifier and its callback built around newLayoutState.
                boolean invalidCallback = composer.M(null);
                Object onTextLayout = composer.y();
                if (invalidCallback || onTextLayout == Composer.Companion.b) {
                    onTextLayout = new androidx.compose.foundation.text.contextmenu.provider.c(newLayoutState, 1);
                    composer.r(onTextLayout);
                }
                AnimatedTextDiffKt.b(oldColor, newColor, separatorColor, textAlign, letterSpacing, maxLines, softWrap,
                        overflow, minLines, placeholders, textStyle, targetText, modifier, (Function1) onTextLayout,
                        composer, 48, 0);
                // AnimatedTextDiffKt.c receives oldDiffState itself along with Q, R and S. It also
                // gets whatever both layout states, newTextState and the target hold right now,
                // nulls included, so it is called even before either layout exists.
                AnimatedTextDiffKt.c(oldDiffState, (TextLayoutResult) oldLayoutState.getValue(),
                        (TextLayoutResult) newLayoutState.getValue(), (AnnotatedString) newTextState.getValue(),
                        targetText, Q, R, S, composer, 582);
                if (oldDiffState.getValue() != null) {
                    composer.N(374993115);
                    Object diff = oldDiffState.getValue();
                    // The value is read again here and cast to DiffTextLayoutResult. If it is
                    // null, kotlin.text.b.x is called and invoke returns null instead of Unit.
                    if (diff == null) {
                        kotlin.text.b.x("Required value was null.");
                        return null;
                    }
                    DiffTextLayoutResult result = (DiffTextLayoutResult) diff;
                    boolean invalidDone = composer.M(targetText) | composer.M(null);
                    Object onDone = composer.y();
                    if (invalidDone || onDone == Composer.Companion.b) {
                        // The done handler captures the target text and all five states. It is
                        // rebuilt when composer.M reports true for targetText or when y returns
                        // Composer.Companion.b.
                        b done = new b(targetTextState, targetText, oldDiffState, newTextState, oldLayoutState,
                                newLayoutState);
                        composer.r(done);
                        onDone = done;
                    }
                    Function0 onDoneFunction = (Function0) onDone;
                    // The content lambda is this package's c holding the same eleven style values,
                    // under a fixed key. Its invoke passes each text and modifier it receives to
                    // AnimatedTextDiffKt.b together with those values.
                    ComposableLambdaImpl content = ComposableLambdaKt.c(-1003969680,
                            new c(oldColor, newColor, separatorColor, textAlign, letterSpacing, maxLines, softWrap,
                                    overflow, minLines, placeholders, textStyle), composer);
                    // T, U and V are the constructor's enterTransition, exitTransition and
                    // animationSpec, forwarded unchanged.
                    AnimatedTextDiffKt.e(result, T, U, V, onDoneFunction, content, composer, 196608);
                    composer.H();
                } else {
                    composer.N(375836873);
                    composer.H();
                }
                composer.H();
            }
        } else {
            composer.F();
        }

        return Unit.INSTANCE;
    }
}
