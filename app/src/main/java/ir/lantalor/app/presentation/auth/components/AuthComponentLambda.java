/*
 * Re-invokes one of six composables, choosing by the captured kind; each of them takes a modifier,
 * a text and a click callback. A Composer arrives as the first argument of invoke. The boxed
 * Integer second argument is unboxed and ignored, and the change flags passed on are derived only
 * from the captured changed value. Three constructors fill the same fields, and two of them fix
 * kind themselves.
 */
package ir.lantalor.app.presentation.auth.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.auth.otp.OtpScreenKt;
import ir.lantalor.app.presentation.designsystem.InfoModalTabbedKt;
import ir.lantalor.app.presentation.designsystem.PersianDatePickerKt;
import ir.lantalor.app.presentation.profile.main.ProfileScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AuthComponentLambda implements Function2 {
    // Selects which composable is re-invoked with the captured arguments.
    public final int kind;
    public final Function0 onClick;
    public final Modifier modifier;
    public final String text;
    /**
     * Captured change flags: kinds 0 to 4 fold this value into the flags argument, while the
     * default kind passes it as a separate first argument.
     */
    public final int changed;

    /**
     * General constructor where the caller picks kind: any value from 0 to 4 selects that case,
     * and every other value, negative ones included, reaches the default branch.
     */
    public AuthComponentLambda(String text, Function0 onClick, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * A null second argument throws NullPointerException at the unboxing step in every branch,
     * even though the unboxed value is never used.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        int changed = this.changed;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set before updateChangedFlags, so with changed 6 the value handed over
                // is updateChangedFlags(7); kinds 1 to 4 repeat this same step inline.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AuthToolbarKt.AuthToolbarWithBackground(
                    updatedFlags, composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                OtpScreenKt.EditableTextRow(
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    composer,
                    this.modifier,
                    this.text,
                    this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                InfoModalTabbedKt.infoConfirmButton(
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    composer,
                    this.modifier,
                    this.text,
                    this.onClick);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PersianDatePickerKt.SelectorButton(
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    composer,
                    this.modifier,
                    this.text,
                    this.onClick);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                PersianDatePickerKt.YearHeader(
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    composer,
                    this.modifier,
                    this.text,
                    this.onClick);
                return Unit.INSTANCE;
            }
            // Reached by kind 5 from the last constructor or by any out-of-range kind; unlike the
            // other cases it forwards changed untouched and uses updateChangedFlags(1) as the
            // flags argument.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ProfileScreenKt.SeeMoreRow(
                    changed, RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always yields kind 2, so invoke routes to infoConfirmButton; the parameter order differs
     * from the general constructor, with changed first.
     */
    public AuthComponentLambda(int changed, Modifier modifier, String text, Function0 onClick) {
        this.kind = 2;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.changed = changed;
    }

    /**
     * Always yields kind 5, which invoke sends to the default SeeMoreRow branch.
     */
    public AuthComponentLambda(int changed, String text, Function0 onClick, Modifier modifier, int defaults) {
        this.kind = 5;
        this.changed = changed;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
