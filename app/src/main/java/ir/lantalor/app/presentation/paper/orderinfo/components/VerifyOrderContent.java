/*
 * Wraps one VerifyOrderMessage call as a two-argument function, so invoking it with a composer
 * draws that message again from the texts captured at construction.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls VerifyOrderMessage again with the four stored texts.
 */
public final class VerifyOrderContent implements Function2 {
    /**
     * All four texts are set once in the constructor and read only by invoke, and none is checked
     * for null here.
     */
    public final String $headingText;
    public final String $description;
    public final String $confirmButtonLabel;
    public final String $cancelButtonLabel;

    /**
     * flags is not stored. invoke always passes a(1) instead of the caller's value.
     */
    public VerifyOrderContent(int flags, String headingText, String description, String confirmButtonLabel, String cancelButtonLabel) {
        this.$headingText = headingText;
        this.$description = description;
        this.$confirmButtonLabel = confirmButtonLabel;
        this.$cancelButtonLabel = cancelButtonLabel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The texts go back in stored order, heading first and cancel label last. The Number cast
        // above only checks the type, and its value is dropped.
        VerifyOrderBottomSheetKt.VerifyOrderMessage(this.$headingText, this.$description, this.$confirmButtonLabel, this.$cancelButtonLabel, composer, RecomposeScopeImplKt.a(1));
        return Unit.INSTANCE;
    }
}
