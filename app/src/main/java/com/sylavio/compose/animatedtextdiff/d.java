/*
 * Lets a transition factory written for String text be used where AnnotatedString text arrives.
 * invoke takes the annotated value's b field and forwards it, with the same TextRange, to the
 * wrapped Function2. It casts the result to EnterTransition for kind 0 and to ExitTransition for
 * any other kind.
 */
package com.sylavio.compose.animatedtextdiff;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function2;

// Passes the plain text of an AnnotatedString to a transition factory
public final class d implements Function2 {

    public final int a;
    public final Function2 b;

    public d(int kind, Function2 transitionFactory) {
        this.a = kind;
        this.b = transitionFactory;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        int kind = this.a;
        AnnotatedString annotated = (AnnotatedString) input1;
        TextRange range = (TextRange) input2;
        switch (kind) {
            case 0: {
                // A null AnnotatedString throws NullPointerException before the factory runs, and
                // a factory that returns the other transition type fails the cast.
                annotated.getClass();
                String text = annotated.b;
                return (EnterTransition) b.invoke(text, range);
            }
            default: {
                annotated.getClass();
                String text = annotated.b;
                return (ExitTransition) b.invoke(text, range);
            }
        }
    }
}
