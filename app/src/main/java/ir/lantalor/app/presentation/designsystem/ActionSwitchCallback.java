/*
 * Packs three no-argument actions behind one Function0 and picks one by mode. Mode 0 makes a
 * WindowInsetsControllerCompat call for a Window and View. Mode 1 logs an analytics event and then
 * runs a click callback. Any other mode runs one of two callbacks depending on flag. Because first
 * and second are untyped Objects, invoke casts them to whatever its mode expects.
 */
package ir.lantalor.app.presentation.designsystem;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.os.BundleKt;
import androidx.core.view.WindowInsetsControllerCompat;

import ir.lantalor.app.analytics.Analytics;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionSwitchCallback implements Function0 {
    public final int mode;

    public final boolean flag;

    public final Object first;

    public final Object second;

    /**
     * Fixes mode at 0; only this constructor's parameter types match the Window and View casts
     * made in that branch of invoke.
     */
    public ActionSwitchCallback(Window window, View view, boolean flag) {
        mode = 0;
        this.first = window;
        this.second = view;
        this.flag = flag;
    }

    public ActionSwitchCallback(boolean flag, Object first, Function0 second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                Window window = (Window) first;
                View view = (View) second;
                boolean flagValue = flag;
                // The controller receives the negation of flag, so flag true passes false to d.
                new WindowInsetsControllerCompat(window, view).d(!flagValue);
                return Unit.INSTANCE;
            case 1:
                Pair[] pairs = new Pair[2];
                Long remainingDays = (Long) first;
                Function0 onClick = (Function0) second;
                Analytics analytics = Analytics.INSTANCE;
                // The logged value is the inverse of flag: flag false with first set to 5L gives
                // the bundle {hasSubscription=true, remainingDays=5}.
                Boolean hasSubscription = !flag;
                pairs[0] = new Pair<>("hasSubscription", hasSubscription);
                pairs[1] = new Pair<>("remainingDays", remainingDays);
                Bundle bundle = BundleKt.bundleOf(pairs);
                analytics.getClass();
                // The event is logged before onClick runs, so it is recorded even if the callback
                // then throws.
                Analytics.logEvent(bundle, "sub_click_header");
                onClick.invoke();
                return Unit.INSTANCE;
            default:
                Function0 function0 = (Function0) first;
                Function0 function02 = (Function0) second;
                // Exactly one callback runs: first when flag is true, second when it is false.
                if (flag) {
                    function0.invoke();
                } else {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
