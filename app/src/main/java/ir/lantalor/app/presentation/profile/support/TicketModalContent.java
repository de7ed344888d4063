/*
 * Composable content over a Composer and an int flags value, with three variants, each set by its
 * own constructor. Variant 0 emits a column holding a DropDown, whose colour is errorColor or
 * borderColor depending on whether title is present, followed by an AnimatedText of title. Variant
 * 1 forwards to NewTicketModalKt.TextInputField and variant 2 forwards to LineChartBottomSheet.
 * All three share the eight fields and store their arguments in different slots, so a field's name
 * fits only loosely in variants 1 and 2, and invoke casts each slot back per variant.
 */
package ir.lantalor.app.presentation.profile.support;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.TextFieldValue;

import ir.lantalor.app.presentation.designsystem.DropDownKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.wallet.modal.LineChartModalKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TicketModalContent implements Function2 {

    // Selects which composable this lambda renders
    public final int variant;

    public final Object title;
    public final Object subtitle;
    public final Object items;
    public final Serializable onSelected;
    public final boolean disabled;
    public final boolean expanded;
    public final Object onDismiss;
    public final Object action;

    /**
     * Slot mapping for the text-input variant: placeholder goes to title, label to subtitle, value
     * to items, the String onValueChange to onSelected (it fits the Serializable type), onChange
     * to onDismiss and modifier to action.
     */
    public TicketModalContent(String placeholder, String label, TextFieldValue value, String onValueChange, boolean disabled, boolean expanded, Function1 onChange, Modifier modifier, int changed) {
        this.variant = 1;
        this.title = placeholder;
        this.subtitle = label;
        this.items = value;
        this.onSelected = onValueChange;
        this.disabled = disabled;
        this.expanded = expanded;
        this.onDismiss = onChange;
        this.action = modifier;
    }

    /**
     * Slot mapping for the chart variant: error goes to onSelected, primaryAction to action,
     * secondaryAction to title, selected to subtitle and modifier to onDismiss.
     */
    public TicketModalContent(List items, Throwable error, boolean disabled, boolean expanded, Function0 primaryAction, Function0 secondaryAction, Integer selected, Modifier modifier, int changed) {
        this.variant = 2;
        this.items = items;
        this.onSelected = error;
        this.disabled = disabled;
        this.expanded = expanded;
        this.action = primaryAction;
        this.title = secondaryAction;
        this.subtitle = selected;
        this.onDismiss = modifier;
    }

    /**
     * Slot mapping for the dropdown variant: title is the message text that chooses the colour and
     * feeds AnimatedText, subtitle is DropDown's first argument, onSelect goes to onDismiss, error
     * goes to onSelected and action goes to action.
     */
    public TicketModalContent(String title, boolean disabled, String subtitle, List items, Function1 onSelect, boolean expanded, Throwable error, Function0 action) {
        this.variant = 0;
        this.title = title;
        this.disabled = disabled;
        this.subtitle = subtitle;
        this.items = items;
        this.onDismiss = onSelect;
        this.expanded = expanded;
        this.onSelected = error;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low flag bit, and whether bits 0–1 differ from 2, go to q. When q returns
                // false, the else branch calls F and emits no column.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Arrangement.Vertical vertical = Arrangement.d;
                    ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                    Function0 function0 = ComposeUiNode.Companion.b;
                    // When k() returns null, the branch calls ComposablesKt.b() and throws null.
                    // The column node is created only past this check.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(function0);
                    } else {
                        composer.p();
                    }
                    // The Updater calls attach the column policy, the local map, the hash and the
                    // modifier before any child is emitted.
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    // The border colour depends on whether a message text is present
                    long color;
                    // A non-null title picks errorColor and a null title picks borderColor. Each
                    // branch sits inside its own N(key)/H() pair with a distinct key.
                    if (this.title != null) {
                        composer.N(-681584673);
                        color = AppTheme.colors(composer).errorColor;
                        composer.H();
                    } else {
                        composer.N(-681509343);
                        color = AppTheme.colors(composer).borderColor;
                        composer.H();
                    }
                    // The chosen colour is passed to SingleValueAnimationKt.a, and DropDown
                    // receives the long field a of the resulting Color.
                    long animatedColor = ((Color) SingleValueAnimationKt.a(color, null, null, composer, 0, 14).getValue()).a;
                    // DropDown's seventh argument is the inverse of disabled; for example,
                    // disabled true passes false.
                    boolean z = !this.disabled;
                    // Here subtitle is cast to String, items to List, onDismiss to Function1,
                    // onSelected to Throwable and action to Function0. Slots filled by another
                    // constructor throw ClassCastException at this point.
                    DropDownKt.DropDown((String) this.subtitle, ComposableSingletons$NewTicketModalKt.d, ComposableSingletons$NewTicketModalKt.e, (List) this.items, (Function1) this.onDismiss, null, z, null, 0L, 0L, 0L, 0L, animatedColor, 0.0f, 200, this.expanded, false, (Throwable) this.onSelected, (Function0) this.action, ComposableSingletons$NewTicketModalKt.f, composer, 432);
                    // title can be null here, which is the case that picked borderColor above.
                    InputFieldsKt.AnimatedText((String) this.title, null, null, 0.0f, 0.0f, composer, 0, 30);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags are unboxed and replaced by the fixed RecomposeScopeImplKt.a(196663).
                // The slots are read back as mapped in the text-input constructor.
                NewTicketModalKt.TextInputField((String) this.title, (String) this.subtitle, (TextFieldValue) this.items, (String) this.onSelected, this.disabled, this.expanded, (Function1) this.onDismiss, (Modifier) this.action, composer2, RecomposeScopeImplKt.a(196663));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The chart branch reads slots as mapped in its constructor: title holds the
                // second action, subtitle the selected index and onDismiss the Modifier.
                LineChartModalKt.LineChartBottomSheet((List) this.items, (Throwable) this.onSelected, this.disabled, this.expanded, (Function0) this.action, (Function0) this.title, (Integer) this.subtitle, (Modifier) this.onDismiss, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
