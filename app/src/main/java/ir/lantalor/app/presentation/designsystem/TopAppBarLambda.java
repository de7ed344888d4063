/*
 * Captures one titledAppBar call so it can be replayed against the Composer passed to invoke. The
 * Number argument is read but its value is dropped. All fields are final, so each replay sends the
 * same title, callback, modifier, placeholder flag and navigation icon.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes titledAppBar with the captured arguments in constructor order.
 */
public final class TopAppBarLambda implements Function2 {
    public final int $changedFlags;
    public final int $defaultFlags;
    public final Function0 $onClick;
    public final String $title;
    public final Modifier $modifier;
    public final boolean $placeholderType;
    /**
     * Passed through without being called here; titledAppBar decides whether and when it runs.
     */
    public final Function2 $navigationIcon;

    /**
     * The two ints come last, changedFlags before defaultFlags; swapping them changes which word
     * gets bit 0 forced on.
     */
    public TopAppBarLambda(Function0 onClick, String title, Modifier modifier, boolean placeholderType, Function2 navigationIcon, int changedFlags, int defaultFlags) {
        this.$onClick = onClick;
        this.$title = title;
        this.$modifier = modifier;
        this.$placeholderType = placeholderType;
        this.$navigationIcon = navigationIcon;
        this.$changedFlags = changedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changedFlags gets bit 0 forced on, so 4 becomes 5. defaultFlags is passed unchanged
        // as the last argument.
        int changedFlags = RecomposeScopeImplKt.a(this.$changedFlags | 1);
        TopAppBarKt.titledAppBar(this.$onClick, this.$title, this.$modifier, this.$placeholderType, this.$navigationIcon, composer, changedFlags, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
