/*
 * Composes the full-window layer of the modal sheet. It builds a Box whose modifier starts from
 * FillElement, passes through WindowInsetsPadding_androidKt.a and carries a remembered semantics
 * block. Inside that Box it emits, in order, an optional VisitAnalytics call, a Scrim wired to
 * onDismissRequest, the ModalBottomSheetContent call and an optional snackbar host. The sheet
 * content receives the same kind of arguments that ModalBottomSheetComposable replays, but with
 * BoxScopeInstance as its scope and a top-padding modifier built here.
 */
package ir.lantalor.app.presentation.designsystem.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.SheetValue;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import ir.lantalor.app.analytics.VisitKt;
import ir.lantalor.app.presentation.designsystem.SnackBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ModalBottomSheetContentLambda implements Function2 {
    /**
     * When null, no analytics call is made; otherwise the visit name is this value plus "_modal",
     * e.g. "settings" becomes "settings_modal".
     */
    public final String analyticsName;
    public final long scrimColor;
    public final Function0 onDismissRequest;
    public final SheetState sheetState;
    public final Animatable offsetAnimatable;
    public final CoroutineScope scope;
    public final Function1 confirmValueChange;
    public final Modifier modifier;
    /**
     * Used only for the sheet modifier given to ModalBottomSheetContent; the outer Box gets no top
     * padding from it.
     */
    public final float topPadding;
    public final float tonalElevation;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final float peekHeight;
    public final Function2 dragHandle;
    public final Function2 sheetContent;
    public final Function1 onStateChange;
    public final ComposableLambdaImpl content;
    /**
     * Optional; when null, no snackbar host is composed.
     */
    public final SnackbarHostState snackbarHostState;
    public final Function0 onVisited;

    public ModalBottomSheetContentLambda(String str, long j, Function0 function0, SheetState sheetState, Animatable animatable, CoroutineScope coroutineScope, Function1 function1, Modifier modifier, float f, float f2, Shape shape, long j2, long j3, float f3, Function2 function2, Function2 function22, Function1 function12, ComposableLambdaImpl composableLambdaImpl, SnackbarHostState snackbarHostState, Function0 function02) {
        this.analyticsName = str;
        this.scrimColor = j;
        this.onDismissRequest = function0;
        this.sheetState = sheetState;
        this.offsetAnimatable = animatable;
        this.scope = coroutineScope;
        this.confirmValueChange = function1;
        this.modifier = modifier;
        this.topPadding = f;
        this.tonalElevation = f2;
        this.shape = shape;
        this.containerColor = j2;
        this.contentColor = j3;
        this.peekHeight = f3;
        this.dragHandle = function2;
        this.sheetContent = function22;
        this.onStateChange = function12;
        this.content = composableLambdaImpl;
        this.snackbarHostState = snackbarHostState;
        this.onVisited = function02;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed flags for this call; the low bits decide below whether the body runs at all.
        int intValue = (Integer) obj2;
        float f = ModalBottomSheetKt.SheetPadding;
        // When composer.q returns false, the whole body is skipped and the else branch calls
        // composer.F, so none of the children are emitted on that pass.
        if (composer.q(intValue & 1, (intValue & 3) != 2)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillElement = SizeKt.c;
            companion.then(fillElement);
            Modifier modifierA = WindowInsetsPadding_androidKt.a(fillElement);
            // The value read from composer.y is compared with Composer.Companion.b; on a match a
            // new coil3.svg.a_2 object is created and given to composer.r, otherwise the stored
            // object is reused as the semantics block.
            Object rememberedValue = composer.y();
            Composer.Companion.getClass();
            if (rememberedValue == Composer.Companion.b) {
                rememberedValue = new coil3.svg.a_2(12);
                composer.r(rememberedValue);
            }
            Modifier modifierSemantics = SemanticsModifierKt.semantics(modifierA, false, (Function1) rememberedValue);
            Alignment.Companion.getClass();
            final MeasurePolicy measurePolicyD = BoxKt.d(Alignment.Companion.b, false);
            // The measure policy, the composition-local map, the hash of composer.m and the
            // materialized modifier are collected before the node is started, because each is
            // later passed to Updater together with a ComposeUiNode.Companion member.
            int iHashCode = Long.hashCode(composer.m());
            final PersistentCompositionLocalMap persistentCompositionLocalMapO = composer.o();
            Modifier modifierC = ComposedModifierKt.c(composer, modifierSemantics);
            ComposeUiNode.Companion.getClass();
            final Function0 function0 = ComposeUiNode.Companion.b;
            // If composer.k is null, ComposablesKt.b runs and the following throw null raises a
            // NullPointerException, so the code below never runs with a null result there.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g selects the branch: composer.E receives the ComposeUiNode factory
            // function0, otherwise composer.p is called, and function0 is not used.
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            Updater.d(composer, measurePolicyD, ComposeUiNode.Companion.f);
            Updater.d(composer, persistentCompositionLocalMapO, ComposeUiNode.Companion.e);
            Updater.a(composer, iHashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifierC, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            String str = this.analyticsName;
            // Both branches pair composer.N with a different key and then composer.H; they differ
            // only in that key and in whether VisitAnalytics runs.
            if (str == null) {
                composer.N(1230522784);
                composer.H();
            } else {
                composer.N(1230522785);
                // onVisited goes to VisitAnalytics together with the suffixed name and is not
                // called anywhere else in this lambda.
                VisitKt.VisitAnalytics(str.concat("_modal"), this.onVisited, composer, 0, 0);
                composer.H();
            }
            // The scrim flag is true for every target value except Hidden, and it is read from
            // targetValueState rather than from the current value.
            ModalBottomSheetKt.Scrim(this.scrimColor, this.onDismissRequest, ((SheetValue) this.sheetState.anchoredDraggableState.targetValueState.getValue()) != SheetValue.Hidden, composer, 0);
            // topPadding is the only non-zero value passed to PaddingKt.m; the result becomes the
            // sheet modifier, while this.modifier is passed as the separate outer modifier.
            Modifier modifierM = PaddingKt.m(companion, 0.0f, this.topPadding, 0.0f, 0.0f, 13);
            // Same argument order as ModalBottomSheetComposable.invoke, but here the scope is
            // BoxScopeInstance, the sheet modifier is the padded one, and the flags value is a
            // fixed 70.
            ModalBottomSheetKt.ModalBottomSheetContent(boxScopeInstance, this.offsetAnimatable, this.scope, this.onDismissRequest, this.confirmValueChange, this.modifier, modifierM, this.sheetState, this.tonalElevation, this.shape, this.containerColor, this.contentColor, this.peekHeight, this.dragHandle, this.sheetContent, this.onStateChange, this.content, composer, 70);
            composer.N(1231434804);
            composer.H();
            SnackbarHostState snackbarHostState = this.snackbarHostState;
            // Emitted after the sheet as a child of the same Box, so the snackbar host stacks
            // above the sheet.
            if (snackbarHostState != null) {
                composer.N(1231732560);
                SnackBarKt.SnackBarHostContent(snackbarHostState, null, null, null, composer, 0);
                composer.H();
            } else {
                composer.N(1231804635);
                composer.H();
            }
            // Closes the Box begun with composer.D; every child must be emitted before this call.
            composer.s();
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
