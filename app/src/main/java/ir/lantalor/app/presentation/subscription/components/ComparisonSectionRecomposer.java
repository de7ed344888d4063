/*
 * Captures the title, items, modifier, request and onAction of one ComparisonSection call,
 * together with that call's change flags. invoke replays them in the same order with the composer
 * it receives, so the section is composed again with unchanged inputs.
 */
package ir.lantalor.app.presentation.subscription.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block for ComparisonSection. It passes the captured flags back with the lowest bit set,
 * together with the composer it is given.
 */
public final class ComparisonSectionRecomposer implements Function2 {
    public final String title;
    public final List items;
    public final Modifier modifier;
    public final SubscriptionInfoSheetRequest request;
    public final Function1 onAction;
    /**
     * The flags from the original call. The constructor is the only place that sets them.
     */
    public final int changed;

    public ComparisonSectionRecomposer(String title, List items, Modifier modifier, SubscriptionInfoSheetRequest request, Function1 onAction, int changed) {
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.request = request;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: captured flags 6 become 7 before being passed on. Flags that already have the
        // lowest bit set pass through unchanged.
        SubscriptionPlansComparisonKt.ComparisonSection(this.title, this.items, this.modifier, this.request, this.onAction, composer, RecomposeScopeImplKt.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
