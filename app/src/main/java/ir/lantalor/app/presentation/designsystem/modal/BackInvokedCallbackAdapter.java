/*
 * Adapts the platform OnBackInvokedCallback to a no-argument Kotlin function, so each back
 * invocation runs the captured onBack with no extra handling.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 $onBack;

    public BackInvokedCallbackAdapter(Function0 function0) {
        this.$onBack = function0;
    }

    public final void onBackInvoked() {
        this.$onBack.invoke();
    }
}
