/*
 * Four one-argument lambdas picked by the constructor's int. Kind 0 returns an Integer unchanged,
 * kind 1 ignores a text layout and returns Unit, and kind 2 or any other value negates an Integer.
 */
package com.sylavio.compose.animatedtextdiff;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {

    public final int a;

    public e_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = a;
        switch (kind) {
            case 0: {
                Integer value = (Integer) input;
                // The call only forces unboxing, so a null argument throws NullPointerException.
                value.intValue();
                return value;
            }
            case 1: {
                TextLayoutResult it = (TextLayoutResult) input;
                it.getClass();
                return Unit.INSTANCE;
            }
            case 2: {
                // 24 becomes -24, while Integer.MIN_VALUE negates to itself.
                int value = ((Integer) input).intValue();
                return -value;
            }
            default: {
                int value = ((Integer) input).intValue();
                return -value;
            }
        }
    }
}
