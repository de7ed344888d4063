/*
 * Builds a four-argument Compose function object that branches on tag, with the composer always
 * arriving as the third argument. With tag 0 it builds the profile body. It keeps a six-entry item
 * list and eight callbacks, each tied to the captured ProfileViewModel. These go, together with
 * uiState, the captured ScrollState and the incoming profile-click callback, to
 * ProfileScreenKt.ProfileContent. With any other tag it reads a boolean that chooses between
 * ProfileUserInfo, fed from a MutableState, and LoggedOutContent. In the logged-out case it writes
 * uiState into that MutableState once the transition has settled.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KFunction;

public final class ProfileContentLambda implements Function4 {
    public final int tag;
    /**
     * A ProfileViewModel for tag 0, otherwise the Function0 passed to LoggedOutContent.
     */
    public final Object captured;
    /**
     * For tag 0 this is passed straight to ProfileContent, and in the other branch it is the value
     * stored into the MutableState.
     */
    public final ProfileViewModel.UiState uiState;
    /**
     * A ScrollState for tag 0, otherwise a MutableState holding the UiState that ProfileUserInfo
     * shows.
     */
    public final Object capturedState;

    public ProfileContentLambda(Object captured, ProfileViewModel.UiState uiState, Object capturedState, int tag) {
        this.tag = tag;
        this.captured = captured;
        this.uiState = uiState;
        this.capturedState = capturedState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        Composer composer = (Composer) p3;
        switch (this.tag) {
            case 0: {
                ProfileViewModel viewModel = (ProfileViewModel) this.captured;
                ScrollState scrollState = (ScrollState) this.capturedState;
                ((Boolean) p1).getClass();
                Function0 onProfileClick = (Function0) p2;
                // The changed flags arrive as p4, and bits 16 and 32 (mask 48) describe
                // onProfileClick.
                int changed = (Integer) p4;
                onProfileClick.getClass();
                // If neither bit is set yet, the flags get 32 when composer.A(onProfileClick) is
                // true and 16 otherwise. For example, p4 of 0 with A true gives changed = 32.
                if ((changed & 48) == 0) {
                    changed |= composer.A(onProfileClick) ? 32 : 16;
                }
                // The mask 145 is 128 + 16 + 1, so the second argument is false only when bits 16
                // and 128 are set and bit 1 is clear. For example, changed = 32 gives 32 & 145 =
                // 0, which is not 144, so it is true.
                if (composer.q(changed & 1, (changed & 145) != 144)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // The list is rebuilt only when composer.M(viewModel) is true or the value
                    // read from composer.y() equals Composer.Companion.b. Otherwise the previously
                    // stored list is reused as is.
                    boolean itemsChanged = composer.M(viewModel);
                    Object rememberedItems = composer.y();
                    if (itemsChanged || rememberedItems == Composer.Companion.b) {
                        // The six entries keep this order in the list. Each entry pairs a drawable
                        // resource id and a fixed label with a click wrapper around viewModel, and
                        // all six pass false for the boolean argument.
                        rememberedItems = CollectionsKt.K(
                                new ProfileItemInfo(2131231042, "\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc", new ProfileScreenKt$getProfileItems$1$1(viewModel), false, 8, (DefaultConstructorMarker) null),
                                new ProfileItemInfo(2131231039, "\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627", new ProfileScreenKt$getProfileItems$1$2(viewModel), false, 8, (DefaultConstructorMarker) null),
                                new ProfileItemInfo(2131231007, "\u067e\u06cc\u0627\u0645\u200c\u0647\u0627", new ProfileScreenKt$getProfileItems$1$3(viewModel), false, 8, (DefaultConstructorMarker) null),
                                new ProfileItemInfo(2131231018, "\u0627\u0645\u0646\u06cc\u062a \u062d\u0633\u0627\u0628", new ProfileScreenKt$getProfileItems$1$4(viewModel), false, 8, (DefaultConstructorMarker) null),
                                new ProfileItemInfo(2131231035, "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", new ProfileScreenKt$getProfileItems$1$5(viewModel), false),
                                new ProfileItemInfo(2131230999, "\u062f\u0631\u0628\u0627\u0631\u0647 \u0646\u0645\u0648\u0646\u0647", new ProfileScreenKt$getProfileItems$1$6(viewModel), false));
                        composer.r((Object) rememberedItems);
                    }
                    List list = (List) rememberedItems;
                    // Each of the eight callbacks below follows the same pattern but checks
                    // composer.A instead of composer.M. A new wrapper around viewModel is built
                    // and handed to composer.r only on change or when the read value is
                    // Composer.Companion.b, so an unchanged viewModel keeps the earlier instance.
                    boolean callback1Changed = composer.A(viewModel);
                    Object remembered1 = composer.y();
                    if (callback1Changed || remembered1 == Composer.Companion.b) {
                        remembered1 = new ProfileScreenKt$ProfileScreen$3$1$1(viewModel);
                        composer.r((Object) remembered1);
                    }
                    KFunction callback1 = (KFunction) remembered1;
                    boolean callback2Changed = composer.A(viewModel);
                    Object remembered2 = composer.y();
                    if (callback2Changed || remembered2 == Composer.Companion.b) {
                        remembered2 = new ProfileScreenKt$ProfileScreen$3$2$1(viewModel);
                        composer.r((Object) remembered2);
                    }
                    KFunction callback2 = (KFunction) remembered2;
                    boolean callback3Changed = composer.A(viewModel);
                    Object remembered3 = composer.y();
                    if (callback3Changed || remembered3 == Composer.Companion.b) {
                        remembered3 = new ProfileScreenKt$ProfileScreen$3$3$1(viewModel);
                        composer.r((Object) remembered3);
                    }
                    KFunction callback3 = (KFunction) remembered3;
                    boolean callback4Changed = composer.A(viewModel);
                    Object remembered4 = composer.y();
                    if (callback4Changed || remembered4 == Composer.Companion.b) {
                        remembered4 = new ProfileScreenKt$ProfileScreen$3$4$1(viewModel);
                        composer.r((Object) remembered4);
                    }
                    KFunction callback4 = (KFunction) remembered4;
                    boolean callback5Changed = composer.A(viewModel);
                    Object remembered5 = composer.y();
                    if (callback5Changed || remembered5 == Composer.Companion.b) {
                        remembered5 = new ProfileScreenKt$ProfileScreen$3$5$1(viewModel);
                        composer.r((Object) remembered5);
                    }
                    KFunction callback5 = (KFunction) remembered5;
                    boolean callback6Changed = composer.A(viewModel);
                    Object remembered6 = composer.y();
                    if (callback6Changed || remembered6 == Composer.Companion.b) {
                        remembered6 = new ProfileScreenKt$ProfileScreen$3$6$1(viewModel);
                        composer.r((Object) remembered6);
                    }
                    KFunction callback6 = (KFunction) remembered6;
                    boolean callback7Changed = composer.A(viewModel);
                    Object remembered7 = composer.y();
                    if (callback7Changed || remembered7 == Composer.Companion.b) {
                        remembered7 = new ProfileScreenKt$ProfileScreen$3$7$1(viewModel);
                        composer.r((Object) remembered7);
                    }
                    KFunction callback7 = (KFunction) remembered7;
                    boolean callback8Changed = composer.A(viewModel);
                    Object remembered8 = composer.y();
                    if (callback8Changed || remembered8 == Composer.Companion.b) {
                        remembered8 = new ProfileScreenKt$ProfileScreen$3$8$1(viewModel);
                        composer.r((Object) remembered8);
                    }
                    KFunction callback8 = (KFunction) remembered8;
                    // ProfileContent takes callbacks one to six, then onProfileClick, then
                    // callbacks seven and eight, and a null modifier. The flags shift bits 0x70 of
                    // changed up by 24 into 0x70000000. For example, changed = 32 yields
                    // 0x20000000.
                    ProfileScreenKt.ProfileContent(this.uiState, scrollState, list, (Function0) callback1, (Function0) callback2, (Function0) callback3, (Function0) callback4, (Function0) callback5, (Function0) callback6, onProfileClick, (Function0) callback7, (Function0) callback8, null, composer, changed << 24 & 0x70000000);
                } else {
                    // Reached only when composer.q returns false, in which case no list, callbacks
                    // or ProfileContent call happen in this pass.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 onClick = (Function0) this.captured;
                MutableState state = (MutableState) this.capturedState;
                // In this branch p1 must be an AnimatedContentScope and p2 a Boolean. The Boolean
                // selects which content is emitted.
                AnimatedVisibilityScope scope = (AnimatedContentScope) p1;
                boolean showUserInfo = ((Boolean) p2).booleanValue();
                ((Integer) p4).getClass();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                if (showUserInfo) {
                    // The two branches pass different integers to composer.N, and each branch ends
                    // with composer.H. Keep the pairs matched and the integers distinct when
                    // editing either branch.
                    composer.N(-350344805);
                    // ProfileUserInfo reads the value currently held in the MutableState rather
                    // than uiState, so it shows whatever the logged-out branch last stored.
                    ProfileScreenKt.ProfileUserInfo((ProfileViewModel.UiState) state.getValue(), null, composer, 0);
                    composer.H();
                } else {
                    composer.N(-350251991);
                    ProfileScreenKt.LoggedOutContent(0, composer, null, onClick);
                    // Once the transition has settled, remember the current state
                    if (!scope.b().h() && scope.b().a.a() == ((SnapshotMutableStateImpl) scope.b().d).getValue()) {
                        // Only this logged-out branch writes the state, and only when
                        // scope.b().h() is false and the two values compared above are equal.
                        state.setValue(this.uiState);
                    }
                    composer.H();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
