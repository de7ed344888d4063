/*
 * Maps progress t to s²(3s+2)+1 with s = t−1, so 0 gives 0, 0.5 gives 1.125 and 1 gives 1. The
 * curve overshoots past 1 before settling.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.animation.core.Easing;

public final class OvershootEasing implements Easing {
    @Override // androidx.compose.animation.core.Easing
    public final float transform(float fraction) {
        float shifted = fraction - 1.0f;
        return (shifted * shifted * (((2.0f + 1.0f) * shifted) + 2.0f)) + 1.0f;
    }
}
