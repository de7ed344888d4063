/*
 * Wraps an optional click callback as a Kotlin Function0 whose behaviour depends on kind. Kind 1
 * records an analytics event before calling the callback. Every other kind, including values
 * outside 0–6, calls the callback only when it is non-null and otherwise does nothing.
 */
package ir.lantalor.app.presentation.designsystem;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import ir.lantalor.app.analytics.Analytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickCallbackRunner implements Function0 {
    /**
     * Selects the branch in invoke; 0, 2 through 6 and any other value besides 1 all behave the
     * same way.
     */
    public final int kind;
    public final Function0 callback;

    public ClickCallbackRunner(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // A null callback is ignored here and in the other non-logging branches, and Unit is
            // returned either way.
            case 0: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Logs "sub_click_orderbook" with a Bundle whose "source" entry is "snackbar",
                // then calls callback with no null check, so kind 1 requires a non-null callback.
                Analytics analytics = Analytics.instance;
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "snackbar"));
                analytics.getClass();
                Analytics.logEvent(bundle, "sub_click_orderbook");
                this.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = this.callback;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
