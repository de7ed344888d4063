/*
 * Packs the arguments of three different composable calls into one class, so that each can run
 * later as a function of a composer and a changed mask. Kind 0 draws SnackBarView, kind 1 draws
 * NewTicketModal's CategoryField, and any other kind draws PettiesModal. Each constructor fixes
 * kind and spreads its arguments over shared fields. invoke then switches on kind, casts the
 * fields back and forwards them in the callee's order, with RecomposeScopeImplKt.a(1) as the mask.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.model.SnackBarType;
import ir.lantalor.app.presentation.profile.support.NewTicketModalKt;
import ir.lantalor.app.presentation.wallet.modal.PettiesModalKt;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalContentComposable implements Function2 {
    public final int kind;
    /**
     * The shared slots change type with kind. leadingValue holds a SnackBarType, a Function1 or a
     * List; middleValue a Function0 or a List; trailingValue an Integer, a Throwable or a
     * Function2.
     */
    public final Object leadingValue;
    public final boolean primaryFlag;
    public final String text;
    public final boolean secondaryFlag;
    /**
     * Typed as Serializable because it holds a String for kinds 0 and 1 and a Throwable for kind
     * 2, and both implement it.
     */
    public final Serializable serializableValue;
    public final Object trailingValue;
    public final Object middleValue;
    public final Function0 callback;
    public final Modifier modifier;

    /**
     * Fields do not follow the parameter order: function0 goes to callback, function02 to
     * middleValue, str2 to serializableValue and num to trailingValue. Case 0 of invoke reads them
     * back with that same mapping.
     */
    public ModalContentComposable(SnackBarType snackBarType, String str, boolean primaryFlag, Function0 function0, Function0 function02, String str2, Integer num, boolean secondaryFlag, Modifier modifier, int changed) {
        this.kind = 0;
        this.leadingValue = snackBarType;
        this.text = str;
        this.primaryFlag = primaryFlag;
        this.callback = function0;
        this.middleValue = function02;
        this.serializableValue = str2;
        this.trailingValue = num;
        this.secondaryFlag = secondaryFlag;
        this.modifier = modifier;
    }

    /**
     * Kind 1 stores function1 in leadingValue, list in middleValue and th in trailingValue.
     * Changing any slot here needs the matching cast in case 1 of invoke changed too, or that cast
     * throws ClassCastException.
     */
    public ModalContentComposable(boolean primaryFlag, String str, Function1 function1, List list, boolean secondaryFlag, Function0 function0, String str2, Throwable th, Modifier modifier, int changed) {
        this.kind = 1;
        this.primaryFlag = primaryFlag;
        this.text = str;
        this.leadingValue = function1;
        this.middleValue = list;
        this.secondaryFlag = secondaryFlag;
        this.callback = function0;
        this.serializableValue = str2;
        this.trailingValue = th;
        this.modifier = modifier;
    }

    /**
     * Kind 2 keeps the Throwable in serializableValue rather than trailingValue, and puts the
     * Function2 in trailingValue; the default branch of invoke casts them to match.
     */
    public ModalContentComposable(List list, boolean primaryFlag, Throwable th, boolean secondaryFlag, String str, Function0 function0, Function0 function02, Function2 function2, Modifier modifier, int changed) {
        this.kind = 2;
        this.leadingValue = list;
        this.primaryFlag = primaryFlag;
        this.serializableValue = th;
        this.secondaryFlag = secondaryFlag;
        this.text = str;
        this.callback = function0;
        this.middleValue = function02;
        this.trailingValue = function2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                SnackBarType snackBarType = (SnackBarType) this.leadingValue;
                Function0 function0 = (Function0) this.middleValue;
                String str = (String) this.serializableValue;
                Integer num = (Integer) this.trailingValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                SnackBarKt.SnackBarView(snackBarType, this.text, this.primaryFlag, this.callback, function0, str, num, this.secondaryFlag, this.modifier, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 1:
                Function1 function1 = (Function1) this.leadingValue;
                List list = (List) this.middleValue;
                String str2 = (String) this.serializableValue;
                Throwable th = (Throwable) this.trailingValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged = RecomposeScopeImplKt.a(1);
                boolean expanded = this.primaryFlag;
                NewTicketModalKt.CategoryField(expanded, this.text, function1, list, this.secondaryFlag, this.callback, str2, th, this.modifier, composer2, updatedChanged);
                return Unit.INSTANCE;
            default:
                List list2 = (List) this.leadingValue;
                boolean firstFlag = this.primaryFlag;
                Throwable th2 = (Throwable) this.serializableValue;
                boolean secondFlag = this.secondaryFlag;
                String str3 = this.text;
                Function0 function02 = this.callback;
                Function0 function03 = (Function0) this.middleValue;
                Function2 function2 = (Function2) this.trailingValue;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PettiesModalKt.PettiesModal(list2, firstFlag, th2, secondFlag, str3, function02, function03, function2, this.modifier, composer3, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
