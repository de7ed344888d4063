/*
 * Holds seven two-argument transition builders that take a text and a TextRange, and the
 * constructor's int chooses which one invoke runs. Only the text is null-checked, and no case
 * reads the range. Kinds 0 to 3 join EnterExitTransitionKt.g or h with a transition fed by an e_2
 * function, while kinds 4 to 6 use fixed AnimationSpecKt.e specs.
 */
package com.sylavio.compose.animatedtextdiff;

import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function2;

public final class a_2 implements Function2 {

    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object input1, Object input2) {
        int kind = a;

        switch (kind) {
            case 0: {
                AnnotatedString text = (AnnotatedString) input1;
                TextRange range = (TextRange) input2;
                text.getClass();
                // e_2 kinds 2 and 3 both negate an Integer, so 40 maps to -40 in either. Kinds 0
                // and 2 therefore differ only in taking AnnotatedString versus String.
                return EnterExitTransitionKt.g(null, 3).b(EnterExitTransitionKt.s(new e_2(2)));
            }

            case 1: {
                AnnotatedString text = (AnnotatedString) input1;
                TextRange range = (TextRange) input2;
                text.getClass();
                // e_2 kind 0 returns its Integer unchanged, so kinds 1 and 3 hand w an identity
                // function.
                return EnterExitTransitionKt.h(null, 3).b(EnterExitTransitionKt.w(new e_2(0)));
            }

            case 2: {
                String text = (String) input1;
                TextRange range = (TextRange) input2;
                text.getClass();
                return EnterExitTransitionKt.g(null, 3).b(EnterExitTransitionKt.s(new e_2(3)));
            }

            case 3: {
                String text = (String) input1;
                TextRange range = (TextRange) input2;
                text.getClass();
                return EnterExitTransitionKt.h(null, 3).b(EnterExitTransitionKt.w(new e_2(0)));
            }

            case 4: {
                AnnotatedString text = (AnnotatedString) input1;
                TextRange range = (TextRange) input2;
                int stability = ComposableSingletons$PreviewKt.a;
                text.getClass();
                // Kinds 4 to 6 read ComposableSingletons$PreviewKt.a only as a field load, so
                // their result depends on the fixed arguments alone. Kinds 5 and 6 share the same
                // e(500, 0, 6, null) spec.
                return EnterExitTransitionKt.g(AnimationSpecKt.e(500, 400, 4, null), 2);
            }

            case 5: {
                AnnotatedString text = (AnnotatedString) input1;
                TextRange range = (TextRange) input2;
                int stability = ComposableSingletons$PreviewKt.a;
                text.getClass();
                return EnterExitTransitionKt.j(null, 0.0F, 7).b(EnterExitTransitionKt.g(AnimationSpecKt.e(500, 0, 6, null), 2));
            }

            default: {
                AnnotatedString text = (AnnotatedString) input1;
                TextRange range = (TextRange) input2;
                int stability = ComposableSingletons$PreviewKt.a;
                text.getClass();
                return EnterExitTransitionKt.k(7).b(EnterExitTransitionKt.h(AnimationSpecKt.e(500, 0, 6, null), 2));
            }
        }
    }
}
