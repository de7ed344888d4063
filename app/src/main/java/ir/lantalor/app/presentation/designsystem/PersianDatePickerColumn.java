/*
 * Builds the body of a Persian date-picker sheet inside a column: a header with title and close, a
 * month header with stepping controls, weekday labels, the month grid, then the confirm and
 * secondary buttons. The month, selected date and picker states are shared MutableState objects.
 * The cached callbacks capture them, so a date tapped in the grid goes into the selected state
 * that the confirm action holds. Each callback is cached in the composer's slot table and rebuilt
 * only when a key it depends on changes. Those slot reads must happen in the same order on every
 * run.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.utils.PersianCalendarDate;
import ir.lantalor.app.utils.PersianCalendarMonth;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Keeps every input as a final field, so the composer can call invoke repeatedly and pass only the
 * scope, the composer and the change flags.
 */
public final class PersianDatePickerColumn implements Function3 {
    public final String title;
    public final Function0 onClose;
    public final MutableState monthState;
    public final MutableState selectedDateState;
    public final PersianCalendarDate minDate;
    public final PersianCalendarDate maxDate;
    public final String subtitle;
    public final Set disabledDates;
    public final Function1 onConfirm;
    public final Function0 onReset;
    /**
     * Passed to the month steppers and the two setter actions, but never read here and never used
     * as a cache key.
     */
    public final MutableState pickerState;

    public PersianDatePickerColumn(String str, Function0 function0, MutableState mutableState, MutableState mutableState2, PersianCalendarDate persianCalendarDate, PersianCalendarDate persianCalendarDate2, String str2, Set set, Function1 function1, Function0 function02, MutableState mutableState3) {
        this.title = str;
        this.onClose = function0;
        this.monthState = mutableState;
        this.selectedDateState = mutableState2;
        this.minDate = persianCalendarDate;
        this.maxDate = persianCalendarDate2;
        this.subtitle = str2;
        this.disabledDates = set;
        this.onConfirm = function1;
        this.onReset = function02;
        this.pickerState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When the flag bits show that nothing changed and skipping is allowed, the else branch
        // skips the whole group instead of rebuilding it.
        if (composer.q(intValue & 1, (intValue & 17) != 16)) {
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            // Fills with fraction 1.0, then adds padding of 24.
            Modifier modifierI = PaddingKt.i(SizeKt.d(Modifier.n, 1.0f), 24);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, modifierI);
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // Emitting a layout node needs an applier. Without one, the helper reports the error
            // and the throw after it is never reached.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // Emit the column layout node, then apply its policy, locals, key hash and modifier
            composer.D();
            // On first insertion the node is created from the factory; on later runs the existing
            // node is reused.
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            Updater.d(composer, columnMeasurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
            PersianDatePickerKt.SheetHeader(this.title, this.onClose, composer, 0);
            SpacerKt.a(composer, SizeKt.e(Modifier.n, 40));
            MutableState mutableState = this.monthState;
            PersianCalendarMonth persianCalendarMonth = (PersianCalendarMonth) mutableState.getValue();
            MutableState state = this.selectedDateState;
            MutableState mutableState2 = this.pickerState;
            // Non-short-circuit | makes every key comparison run and record its slot each time.
            // With || the later comparisons could be skipped and the slot order would shift.
            boolean zM = composer.M(mutableState) | composer.M(state) | composer.M(this.minDate) | composer.M(this.maxDate);
            Object objY = composer.y();
            // Rebuilt when any key changed or the slot is still empty on first composition. The
            // two steppers differ only in their last argument, 0 versus 1.
            if (zM || objY == Composer.Companion.b) {
                objY = new PersianCalendarMonthStepper(mutableState2, mutableState, this.minDate, this.maxDate, state, 0);
                composer.r(objY);
            }
            Function0 function0 = (Function0) objY;
            boolean zM2 = composer.M(mutableState) | composer.M(state) | composer.M(this.minDate) | composer.M(this.maxDate);
            Object objY2 = composer.y();
            if (zM2 || objY2 == Composer.Companion.b) {
                objY2 = new PersianCalendarMonthStepper(mutableState2, mutableState, this.minDate, this.maxDate, state, 1);
                composer.r(objY2);
            }
            Function0 function02 = (Function0) objY2;
            // These two setter actions have no keys, so they are created once and the same
            // instances are reused afterwards.
            Object objY3 = composer.y();
            Object obj4 = Composer.Companion.b;
            if (objY3 == obj4) {
                objY3 = new MutableStateSetterAction(mutableState2, 0);
                composer.r(objY3);
            }
            Function0 function03 = (Function0) objY3;
            Object objY4 = composer.y();
            if (objY4 == obj4) {
                objY4 = new MutableStateSetterAction(mutableState2, 1);
                composer.r(objY4);
            }
            PersianDatePickerKt.MonthHeader(persianCalendarMonth, function0, function02, function03, (Function0) objY4, composer, 27648);
            PersianDatePickerKt.WeekdayHeader(composer, 0);
            // Reading both states here ties the grid's recomposition to changes in the month and
            // the selected date.
            PersianCalendarMonth persianCalendarMonth2 = (PersianCalendarMonth) mutableState.getValue();
            PersianCalendarDate persianCalendarDate = (PersianCalendarDate) state.getValue();
            boolean zM3 = composer.M(state);
            Object objY5 = composer.y();
            // Keyed only on the selected-date state, which is the state this grid callback writes.
            if (zM3 || objY5 == obj4) {
                objY5 = new StateUpdateCallback(state, 0);
                composer.r(objY5);
            }
            Function1 function1 = (Function1) objY5;
            PersianCalendarDate persianCalendarDate2 = this.minDate;
            PersianCalendarDate persianCalendarDate3 = this.maxDate;
            String str = this.subtitle;
            PersianDatePickerKt.MonthGrid(persianCalendarMonth2, persianCalendarDate, persianCalendarDate2, persianCalendarDate3, str, this.disabledDates, function1, composer, 0);
            SpacerKt.a(composer, SizeKt.e(Modifier.n, 16));
            Function1 function12 = this.onConfirm;
            // The confirm action is rebuilt when the onConfirm callback or the selected-date state
            // object changes, so it always captures the current pair.
            boolean zM4 = composer.M(function12) | composer.M(state);
            Object objY6 = composer.y();
            if (zM4 || objY6 == Composer.Companion.b) {
                objY6 = new DateSelectionCallbackAction(function12, state, 0);
                composer.r(objY6);
            }
            Function0 function04 = (Function0) objY6;
            // The third argument below is true only when a reset action was supplied, which lets
            // the buttons tell a reset apart from the close fallback.
            Function0 function05 = this.onReset;
            // Without a reset action the secondary button falls back to closing the picker
            PersianDatePickerKt.DatePickerActions(function04, function05 != null ? function05 : this.onClose, function05 != null, composer, 0);
            // Closes the column node started above; every composed child sits between the two
            // calls.
            composer.s();
        } else {
            // Skipping keeps the previously emitted nodes unchanged.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
