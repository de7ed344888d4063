/*
 * Replays one of two composable calls depending on kind. The first constructor fixes kind to 2 and
 * stores the arguments of LazyGridKt.a. The second takes kind from its last parameter and stores
 * the arguments of OptionPickerBottomSheetKt.OptionPickerBottomSheet. Both constructors fill the
 * same Object-typed fields, so each field's meaning depends on which constructor ran, and invoke
 * casts the fields back according to kind. Kinds 0 and 1 run identical code, and every other
 * value, including 2, takes the grid path.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LazyGridContent implements Function2 {
    /**
     * Selects the branch in invoke. If the picker constructor is given a kind other than 0 or 1,
     * its values reach the grid branch, and the cast of the String in stateOrText to LazyGridState
     * throws ClassCastException.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Holds a LazyGridState from the grid constructor or the text String from the picker
     * constructor; the picker branches read it as title.
     */
    public final Object stateOrText;
    /**
     * Holds the grid slots provider, or the picker constructor's cancel String, which the picker
     * branches pass on as subtitle.
     */
    public final Object slotsOrTitle;
    public final Object paddingOrList;
    public final Object flingOrSelect;
    public final boolean enabled;
    public final Object overscrollOrSelection;
    public final Object verticalOrOnDismiss;
    public final Object horizontalOrSelected;
    public final Function1 content;
    public final int changedFlags;
    /**
     * The grid branch passes this through RecomposeScopeImplKt.a without OR-ing 1, whereas the
     * picker branches hand it over unchanged.
     */
    public final int changedFlagsNext;

    public LazyGridContent(Modifier modifier, LazyGridState stateOrText, LazyGridSlotsProvider slotsOrTitle, PaddingValues paddingOrList, FlingBehavior flingOrSelect, boolean enabled, OverscrollEffect overscrollOrSelection, Arrangement.Vertical verticalOrOnDismiss, Arrangement.Horizontal horizontalOrSelected, Function1 content, int changedFlags, int changedFlagsNext) {
        this.kind = 2;
        this.modifier = modifier;
        this.stateOrText = stateOrText;
        this.slotsOrTitle = slotsOrTitle;
        this.paddingOrList = paddingOrList;
        this.flingOrSelect = flingOrSelect;
        this.enabled = enabled;
        this.overscrollOrSelection = overscrollOrSelection;
        this.verticalOrOnDismiss = verticalOrOnDismiss;
        this.horizontalOrSelected = horizontalOrSelected;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    /**
     * Fields are filled in a different order from the grid constructor, so function1 lands in
     * content and function12 in horizontalOrSelected. Invoke reads them back by field name, not by
     * parameter position.
     */
    public LazyGridContent(boolean z, String text, List list, Object obj, Function3 function3, Function0 function0, Function1 function1, Modifier modifier, Function1 function12, String cancel, int changedFlags, int changedFlagsNext, int i) {
        this.kind = i;
        this.enabled = z;
        this.stateOrText = text;
        this.paddingOrList = list;
        this.flingOrSelect = obj;
        this.overscrollOrSelection = function3;
        this.verticalOrOnDismiss = function0;
        this.content = function1;
        this.modifier = modifier;
        this.horizontalOrSelected = function12;
        this.slotsOrTitle = cancel;
        this.changedFlags = changedFlags;
        this.changedFlagsNext = changedFlagsNext;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                String title = (String) this.stateOrText;
                List list = (List) this.paddingOrList;
                Function3 function3 = (Function3) this.overscrollOrSelection;
                Function0 function0 = (Function0) this.verticalOrOnDismiss;
                Function1 function1 = (Function1) this.horizontalOrSelected;
                String subtitle = (String) this.slotsOrTitle;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                // Arguments are rebuilt in OptionPickerBottomSheet's order: enabled, title, list,
                // the raw flingOrSelect value, the Function3, the Function0, content, modifier,
                // the Function1 from horizontalOrSelected and subtitle, then composer and the two
                // flag ints.
                OptionPickerBottomSheetKt.OptionPickerBottomSheet(enabled, title, list, this.flingOrSelect, function3, function0, content, modifier, function1, subtitle, composer, changed, changedFlagsNext);
                return Unit.INSTANCE;
            }
            case 1: {
                String title = (String) this.stateOrText;
                List list = (List) this.paddingOrList;
                Function3 function3 = (Function3) this.overscrollOrSelection;
                Function0 function0 = (Function0) this.verticalOrOnDismiss;
                Function1 function1 = (Function1) this.horizontalOrSelected;
                String subtitle = (String) this.slotsOrTitle;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                OptionPickerBottomSheetKt.OptionPickerBottomSheet(enabled, title, list, this.flingOrSelect, function3, function0, content, modifier, function1, subtitle, composer, changed, changedFlagsNext);
                return Unit.INSTANCE;
            }
            default: {
                final LazyGridState state = (LazyGridState) this.stateOrText;
                LazyGridSlotsProvider slots = (LazyGridSlotsProvider) this.slotsOrTitle;
                PaddingValues contentPadding = (PaddingValues) this.paddingOrList;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingOrSelect;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.overscrollOrSelection;
                Arrangement.Vertical verticalArrangement = (Arrangement.Vertical) this.verticalOrOnDismiss;
                Arrangement.Horizontal horizontalArrangement = (Arrangement.Horizontal) this.horizontalOrSelected;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = RecomposeScopeImplKt.a(this.changedFlags | 1);
                int changedNext = RecomposeScopeImplKt.a(this.changedFlagsNext);
                final Function1 content = this.content;
                Modifier modifier = this.modifier;
                LazyGridKt.a(modifier, state, slots, contentPadding, flingBehavior, enabled, overscrollEffect, verticalArrangement, horizontalArrangement, content, composer, changed, changedNext);
                return Unit.INSTANCE;
            }
        }
    }
}
