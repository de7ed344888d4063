/*
 * Runs a wrapped Function0 in a way chosen by variant. Variants 0 through 12 invoke it and return
 * Unit, and variant 0 first logs a sub_click_home event with source trial. Any other variant
 * returns the action's own result as a List, falling back to an empty list when it throws
 * SSLPeerUnverifiedException.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.core.os.BundleKt;

import ir.lantalor.app.analytics.Analytics;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContentKt;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

/** Wraps a callback; the variant selects what is done around invoking it. */
public final class HomeActionHandler implements Function0 {
    /**
     * Set once at construction; values outside 0..12, including negatives, take the default
     * branch.
     */
    public final int variant;
    public final Function0 action;

    public HomeActionHandler(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list;
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function0 action = this.action;
        switch (variant) {
            case 0:
                // Logging happens before the action, so the event is recorded even if the action
                // then throws.
                Analytics.logEvent(BundleKt.bundleOf(new Pair("source", "trial")), "sub_click_home");
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.saver;
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                action.invoke();
                return unit;
            case 11:
                action.invoke();
                return unit;
            case 12:
                action.invoke();
                return unit;
            default:
                Handshake.Companion companion = Handshake.Companion;
                try {
                    // Kotlin code can throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The action's result must be a List or null here; any other type makes the
                    // cast throw ClassCastException.
                    list = (List) action.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // Only this exception is swallowed; any other exception from the action
                    // propagates to the caller.
                    list = EmptyList.INSTANCE;
                }
                // The default branch returns the list, not Unit, so its callers receive the
                // action's value.
                return list;
        }
    }
}
