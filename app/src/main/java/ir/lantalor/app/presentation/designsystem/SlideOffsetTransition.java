/*
 * Builds an AnimatedContent transform whose enter and exit each pair a transition from
 * EnterExitTransitionKt with one driven by a size-dependent offset. The class plays two roles:
 * caseIndex 0 takes the transition scope and returns the transform. To do so it makes a caseIndex
 * 1 instance that maps a content size to an IntOffset from the alignment and layout direction, and
 * both enter and exit share that instance.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.VisibilityThresholdsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function1;

public final class SlideOffsetTransition implements Function1 {
    public final int caseIndex;
    public final LayoutDirection direction;
    /**
     * invoke reads this only in the offset case: a BiasAlignment is scaled by hand here, and any
     * other Alignment is asked through its own method.
     */
    public final Alignment alignment;

    public SlideOffsetTransition(LayoutDirection direction, Alignment alignment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.direction = direction;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object o) {
        // case 0 builds the content transform, the other case maps a size to the slide offset
        switch (caseIndex) {
            case 0: {
                ((AnimatedContentTransitionScope) o).getClass();
                // Passing direction and alignment on means the offset function follows this
                // instance's layout direction and alignment.
                SlideOffsetTransition offsetLambda = new SlideOffsetTransition(direction, alignment, 1);
                EnterTransition enter = EnterExitTransitionKt.g(null, 3);
                IntOffset.Companion offsetCompanion = IntOffset.Companion;
                // Enter and exit use separately built but identical specs from AnimationSpecKt.d
                // with 400.0f, so both sides animate with the same timing.
                return AnimatedContentKt.d(enter.b(EnterExitTransitionKt.p(offsetLambda,
                        AnimationSpecKt.d(0.0f, 400.0f, IntOffset.a(VisibilityThresholdsKt.a()), 1))),
                        EnterExitTransitionKt.h(null, 3)
                        .b(EnterExitTransitionKt.t(offsetLambda,
                        AnimationSpecKt.d(0.0f, 400.0f, IntOffset.a(VisibilityThresholdsKt.a()), 1))));
            }
            default: {
                // IntSize packs width in the high 32 bits and height in the low 32; the result
                // packs x and y the same way.
                long j = ((IntSize) o).a;
                Alignment alignment = this.alignment;
                boolean isBias = alignment instanceof BiasAlignment;
                LayoutDirection layoutDirection = this.direction;
                long a;
                if (isBias) {
                    // x is round(width × b), negated under Rtl, and y is round(height × c); for
                    // example, size 200×80 with b = 0.5 and c = -1 gives (100, -80) in Ltr and
                    // (-100, -80) in Rtl, and masking y keeps its sign bits out of x.
                    a = (long) Math.round((int) (j >> 32)
                            * (layoutDirection == LayoutDirection.Rtl ? -1 * ((BiasAlignment) alignment).b : ((BiasAlignment) alignment).b)) << 32
                            | Math.round((int) (j & 4294967295L) * ((BiasAlignment) alignment).c) & 4294967295L;
                    IntOffset.Companion offsetCompanion = IntOffset.Companion;
                } else {
                    // Non-bias alignments receive the size as both arguments of alignment.a, with
                    // the current direction.
                    a = alignment.a(j, j, layoutDirection);
                }
                return IntOffset.a(a);
            }
        }
    }
}
