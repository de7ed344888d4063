/*
 * Supplies two composable bodies behind one Function4, chosen by mode, with four Object fields
 * cast to different types per mode. Mode 0 acts as a lazy-list item: it builds a column with a
 * background from theme color e, shows MarketFilterSelectionRow with a remembered
 * NotificationPermissionAction made from the captured scope, sheet state and callback, adds a
 * spacer, and emits a divider after the column. Mode 1 acts as animated content: it takes a Triple
 * of loading flag, empty flag and error, and invokes exactly one of four captured composable
 * functions.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Function;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SheetContentLambda implements Function4 {
    // Selects which of the two lambda bodies runs; the captured values are typed per mode.
    public final int mode;
    /**
     * Holds the title String in mode 0 and the error content Function3 in mode 1. The scope,
     * sheetState and onAction fields also change type with mode, and a non-null value of the wrong
     * type fails with a ClassCastException in invoke.
     */
    public final Object title;
    public final Object scope;
    public final Object sheetState;
    public final Function onAction;

    public SheetContentLambda(int mode, Object title, Object scope, Object sheetState, Function onAction) {
        this.mode = mode;
        this.title = title;
        this.scope = scope;
        this.sheetState = sheetState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object itemScopeArg, Object indexArg, Object composerArg, Object changedArg) {
        int mode = this.mode;
        Function onActionFn = this.onAction;
        Object sheetStateObj = this.sheetState;
        Object scopeObj = this.scope;
        Object titleObj = this.title;
        switch (mode) {
            case 0:
                {
                    String title = (String) titleObj;
                    CoroutineScope scope = (CoroutineScope) scopeObj;
                    SheetState sheetState = (SheetState) sheetStateObj;
                    Function1 onAction = (Function1) onActionFn;
                    LazyItemScope itemScope = (LazyItemScope) itemScopeArg;
                    ((Integer) indexArg).getClass();
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    itemScope.getClass();
                    // The second argument is false only when the bits under 0x81 of the changed
                    // value equal exactly 128. For example, 0x80 gives false, while 0x81 or 0
                    // gives true.
                    if (composer.q(intValue & 1, (intValue & 0x81) != 128)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        Modifier.Companion companion = Modifier.n;
                        Modifier modifier = SizeKt.d(companion, 1.0F);
                        AppTheme.a.getClass();
                        Modifier modifier1 = BackgroundKt.b(modifier, AppTheme.a(composer).e, RectangleShapeKt.a);
                        Arrangement.a_4.getClass();
                        Arrangement.Vertical vertical = Arrangement.d;
                        Alignment.a_4.getClass();
                        ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                        int hashCode = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap map = composer.o();
                        Modifier modifier2 = ComposedModifierKt.c(composer, modifier1);
                        ComposeUiNode.s.getClass();
                        Function0 factory = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(factory);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, policy, ComposeUiNode.Companion.f);
                        Updater.d(composer, map, ComposeUiNode.Companion.e);
                        Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, modifier2, ComposeUiNode.Companion.d_2);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                        // True for a null title without calling StringsKt.x; otherwise it is that
                        // call's result. It becomes the row's first argument.
                        boolean isTitleEmpty = title == null || StringsKt.x(title);
                        // Bitwise | keeps all three checks running even after one returns true,
                        // whereas || would skip the later calls.
                        boolean changedAny = composer.A(scope) | composer.M(sheetState) | composer.M(onAction);
                        Object action = composer.y();
                        // The stored action is reused only when no input changed and the slot
                        // value is not Composer.Companion.b. Otherwise a new
                        // NotificationPermissionAction is made with the int 0 and written back by
                        // composer.r, so later passes read it from the slot.
                        createAction: {
                            if (!changedAny) {
                                Composer.a_4.getClass();
                                if (action != Composer.Companion.b) {
                                    break createAction;
                                }
                            }
                            action = new NotificationPermissionAction(scope, 0, sheetState, onAction);
                            composer.r(action);
                        }
                        MarketFilterModalKt.MarketFilterSelectionRow(isTitleEmpty, (Function0) action, composer, 0);
                        Dp.Companion dpCompanion = Dp.b;
                        // An 8 spacer separates the row from the end of the column.
                        SpacerKt.a(composer, SizeKt.e(companion, 8));
                        composer.s();
                        // The divider is emitted after composer.s() closes the column, so it
                        // follows the column rather than sitting among its children, and it uses
                        // theme color V.
                        DividerKt.a(1, 48, 1, AppTheme.a(composer).V, composer, null);
                    } else {
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }
            // Runs for any mode other than 0. Here the four fields hold composable functions, and
            // the first two arguments are an AnimatedContentScope and a Triple.
            default:
                {
                    Function3 errorContent = (Function3) titleObj;
                    Function2 loadingContent = (Function2) scopeObj;
                    Function2 emptyContent = (Function2) sheetStateObj;
                    Function2 contentBody = (Function2) onActionFn;
                    AnimatedContentScope scope = (AnimatedContentScope) itemScopeArg;
                    Triple loadState = (Triple) indexArg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The value 0 is passed to every branch, so the caller's changed value is
                    // never forwarded to the chosen content.
                    Integer flags = 0;
                    scope.getClass();
                    loadState.getClass();
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Both flags are unboxed to boolean, so a null flag in the Triple throws a
                    // NullPointerException. A null third component means no error.
                    boolean isLoading = (Boolean) loadState.component1();
                    boolean isEmpty = (Boolean) loadState.component2();
                    Throwable error = (Throwable) loadState.component3();
                    // The checks run in a fixed priority: error, then loading, then empty, then
                    // content. For example, (true, true, someError) shows the error content, and
                    // (true, true, null) shows loading.
                    if (error != null) {
                        // Each branch opens composer.N with its own constant key and closes with
                        // composer.H, so the four branches use separate keys.
                        composer.N(1375016595);
                        errorContent.invoke(error, composer, flags);
                        composer.H();
                    } else if (isLoading) {
                        composer.N(1375018318);
                        loadingContent.invoke(composer, flags);
                        composer.H();
                    } else if (isEmpty) {
                        composer.N(1375019758);
                        emptyContent.invoke(composer, flags);
                        composer.H();
                    } else {
                        composer.N(1375020942);
                        contentBody.invoke(composer, flags);
                        composer.H();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
