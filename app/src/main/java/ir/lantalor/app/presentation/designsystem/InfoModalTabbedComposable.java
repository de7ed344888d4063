/*
 * Restarts InfoModalTabbedKt.InfoModalTabbed from the captured title, tabs, callbacks, content and
 * padding when invoked with a Composer and an Integer. The stored changedFlags gets its low bit
 * set and passes through updateChangedFlags, while defaultFlags goes through unchanged.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class InfoModalTabbedComposable implements Function2 {
    public final String title;
    public final List tabs;
    public final Function1 onSelect;
    public final ComposableLambdaImpl content;
    public final String description;
    public final Object selected;
    public final Function0 onDismiss;
    public final float bottomPadding;
    public final Function4 tabContent;
    public final int changedFlags;
    /**
     * Forwarded as the last argument to InfoModalTabbed exactly as stored, unlike changedFlags,
     * which invoke recomputes on every call.
     */
    public final int defaultFlags;

    public InfoModalTabbedComposable(String title, List tabs, Function1 onSelect, ComposableLambdaImpl content, String description, Object selected, Function0 onDismiss, float bottomPadding, Function4 tabContent, int changedFlags, int defaultFlags) {
        this.title = title;
        this.tabs = tabs;
        this.onSelect = onSelect;
        this.content = content;
        this.description = description;
        this.selected = selected;
        this.onDismiss = onDismiss;
        this.bottomPadding = bottomPadding;
        this.tabContent = tabContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The second argument's value is discarded; only its cast and getClass call run, and these
        // throw on a non-Integer or null.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        InfoModalTabbedKt.InfoModalTabbed(title, tabs, onSelect, content, description, selected, onDismiss, bottomPadding, tabContent, composer, updatedChangedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
