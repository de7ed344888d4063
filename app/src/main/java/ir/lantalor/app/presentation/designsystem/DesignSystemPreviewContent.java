/*
 * Dispatches by kind to five design-system composables: TrialBanner, LoginRequired,
 * animatedAvatar, infoTextList and LabeledText. The three constructors decide which value lands in
 * which untyped slot, and each invoke branch casts the slots back. In most branches $flags is the
 * caller's change mask and gets bit 0 set. In the list branch it is an ordinary argument and the
 * mask is the fixed 1. The integer given to invoke is read but never used.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.profile.LocalAvatar;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DesignSystemPreviewContent implements Function2 {
    public final int kind;
    /**
     * Its type depends on kind: a String, a Modifier or the second text.
     */
    public final Object $count;
    /**
     * Its type also depends on kind: a callback, a LocalAvatar, a List or the first text.
     */
    public final Object $originalListState;
    public final int $flags;

    /**
     * Fixes kind at 1 for LoginRequired. The message goes in $count and the callback in
     * $originalListState.
     */
    public DesignSystemPreviewContent(int flags, String message, Function0 onClick) {
        this.kind = 1;
        this.$count = message;
        this.$originalListState = onClick;
        this.$flags = flags;
    }

    /**
     * first goes to $originalListState and second to $count. Kind 0 expects a callback then a
     * Modifier, kind 2 a LocalAvatar then a Modifier, and kinds 4 and above two Strings.
     */
    public DesignSystemPreviewContent(Object first, Object second, int flags, int kind) {
        this.kind = kind;
        this.$originalListState = first;
        this.$count = second;
        this.$flags = flags;
    }

    /**
     * Fixes kind at 3 for infoTextList, storing the list and the modifier.
     */
    public DesignSystemPreviewContent(List items, Modifier modifier, int flags, int changed) {
        this.kind = 3;
        this.$originalListState = items;
        this.$count = modifier;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Function0 onClick = (Function0) this.$originalListState;
                Modifier modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // TrialBanner takes the mask first and the callback last, an argument order unlike
                // the other branches.
                BannersKt.TrialBanner(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), composer, modifier, onClick);
                break;
            }
            case 1: {
                String message = (String) this.$count;
                Function0 onClick = (Function0) this.$originalListState;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ErrorPresetsKt.LoginRequired(message, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            }
            case 2: {
                LocalAvatar localAvatar = (LocalAvatar) this.$originalListState;
                Modifier modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                IconsKt.animatedAvatar(localAvatar, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            }
            case 3: {
                List list = (List) this.$originalListState;
                Modifier modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // $flags is passed here as a plain parameter of infoTextList. The change mask is
                // the fixed 1 and is not derived from $flags.
                InfoModalTabbedKt.infoTextList(list, modifier, this.$flags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                String firstText = (String) this.$originalListState;
                String secondText = (String) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Covers every kind not matched above, including negative values.
                TextsKt.LabeledText(firstText, secondText, composer, RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
