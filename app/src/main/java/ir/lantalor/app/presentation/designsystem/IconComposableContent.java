/*
 * Captures the arguments of one labeledIconWithBadge call and repeats it when invoked with a
 * Composer and an Integer; the Integer is null-checked but otherwise unused.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposableContent implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final int iconSize;
    public final String label;
    public final Modifier modifier;
    public final boolean selected;
    public final String text;
    public final Color tint;

    public IconComposableContent(String text, String label, int iconSize, Modifier modifier, boolean selected, Color tint, int changedBits, int defaultBits) {
        this.text = text;
        this.label = label;
        this.iconSize = iconSize;
        this.modifier = modifier;
        this.selected = selected;
        this.tint = tint;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // All stored values go through in constructor order. Only changedBits is altered, getting
        // its lowest bit set before updateChangedFlags, while defaultBits is forwarded unchanged,
        // so every invoke on one instance passes the same text, label, size, modifier, selection
        // and tint.
        IconsKt.labeledIconWithBadge(this.text, this.label, this.iconSize, this.modifier, this.selected, this.tint, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
        return Unit.INSTANCE;
    }
}
