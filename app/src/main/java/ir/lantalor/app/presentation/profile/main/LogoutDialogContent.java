/*
 * Draws a dialog card as a Compose column: a header box with a dismiss icon button and a centered
 * title, a spacer, a body text, and a row of two clickable boxes. Every tap reaches onResult as
 * one Boolean through ProfileClickAction. The icon button and the first box pass false, and only
 * the second box, which is given the theme's error color, passes true. The kind field picks the
 * mode: 0 emits the layout, and 1 calls LogoutDialogKt.LogoutDialog with the stored modifier and
 * callback. Each of the five layout nodes is opened through the same fixed sequence of composer
 * and Updater calls, and that sequence has to stay in order.
 */
package ir.lantalor.app.presentation.profile.main;

import android.content.res.Configuration;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LogoutDialogContent implements Function2 {
    /**
     * 0 selects the layout branch of invoke. Any other value, including the 1 set by the
     * three-argument constructor, selects the LogoutDialog branch.
     */
    public final int kind;
    /**
     * All three ProfileClickAction objects built in invoke capture this same instance. It receives
     * false from the icon button and the first box, and true from the second box.
     */
    public final Function1 onResult;
    /**
     * In mode 0 it starts the outer column's modifier chain, which dialogModifier and
     * columnModifier then extend. In mode 1 it is forwarded unchanged.
     */
    public final Modifier modifier;

    // Recomposition entry; the flags argument is not used.
    public LogoutDialogContent(int flags, Function1 onResult, Modifier modifier) {
        kind = 1;
        this.onResult = onResult;
        this.modifier = modifier;
    }

    /**
     * Builds the mode 0 instance. The arguments come as modifier then onResult, the reverse of the
     * three-argument constructor's onResult then modifier.
     */
    public LogoutDialogContent(Modifier modifier, Function1 onResult) {
        kind = 0;
        this.modifier = modifier;
        this.onResult = onResult;
    }

    /**
     * Both branches cast obj to Composer and return Unit.INSTANCE, but only mode 0 reads obj2 as
     * the Integer change mask.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier modifier = this.modifier;
        Function1 onResult = this.onResult;
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // composer.q receives changed & 1 and whether the low two bits differ from 2.
                    // For example, changed = 2 gives 0 and false, changed = 3 gives 1 and true,
                    // and changed = 0 gives 0 and true. When it returns false, the whole layout is
                    // skipped and the else branch calls composer.F().
                    if (composer.q(changed & 1, (changed & 3) != 2)) {
                        OpaqueKey opaqueKey = ComposerKt.a_4;
                        // This composer.N call with a fixed key pairs with the composer.H() below,
                        // and the two composer.l reads sit between them.
                        composer.N(-1580598882);
                        Density density = (Density) composer.l(CompositionLocalsKt.h);
                        // Configuration.screenWidthDp is the current screen width in dp, and it is
                        // read again on each pass through this branch.
                        float screenWidth = ((Configuration) composer.l(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
                        Dp.b.getClass();
                        composer.H();
                        // The value passed to SizeKt.t is 90% of the screen width: a 400 dp screen
                        // gives 360, and a 360 dp screen gives 324. SizeKt.d with 1.0f then wraps
                        // that result.
                        Modifier dialogModifier = SizeKt.d(SizeKt.t(modifier, 0.0f, screenWidth * 0.9f, 1), 1.0f);
                        AppTheme.INSTANCE.getClass();
                        // The card's background uses the theme's surface color and a rounded shape
                        // built from the theme's large radius. PaddingKt.i with 12 is the last
                        // link added to columnModifier.
                        Modifier columnModifier = PaddingKt.i(BackgroundKt.b(dialogModifier, AppTheme.getColors(composer).surface,
                                RoundedCornerShapeKt.b(AppTheme.getRadius(composer).large)), 12);
                        Arrangement.a_4.getClass();
                        Arrangement.Vertical vertical = Arrangement.d;
                        Alignment.a_4.getClass();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                        // Every node in this method gathers its measure policy, key hash,
                        // composition locals and materialized modifier before it opens. It then
                        // hands them to Updater in one order: policy, locals, hash, node update,
                        // modifier.
                        int columnHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap columnLocals = composer.o();
                        Modifier columnMaterialized = ComposedModifierKt.c(composer, columnModifier);
                        ComposeUiNode.s.getClass();
                        Function0 constructor = ComposeUiNode.Companion.b;
                        // If composer.k() returns null, ComposablesKt.b() is called, and if that
                        // returns, throw null raises a NullPointerException, so nothing after this
                        // point runs. The same guard comes before each of the five nodes.
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        // Each composer.D() here is matched by a later composer.s(). The five
                        // opens (column, header box, row, first box, second box) close innermost
                        // first: the header closes right after the title and the other four at the
                        // end. Adding or removing a child node therefore needs a matching pair.
                        composer.D();
                        // constructor reaches composer.E only when composer.g() is true. On other
                        // passes composer.p() is called instead.
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                        Updater.d(composer, columnPolicy, setMeasurePolicy);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.e;
                        Updater.d(composer, columnLocals, setCompositionLocals);
                        Integer columnHashKey = columnHash;
                        Function2 setCompositeKeyHash = ComposeUiNode.Companion.g;
                        Updater.a(composer, columnHashKey, setCompositeKeyHash);
                        Function1 applyNodeUpdate = ComposeUiNode.Companion.h;
                        Updater.c(composer, applyNodeUpdate);
                        Function2 setModifier = ComposeUiNode.Companion.d_2;
                        Updater.d(composer, columnMaterialized, setModifier);
                        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                        // Every child's modifier chain starts from baseModifier, so the caller's
                        // modifier reaches only the outer column and not the header, texts or
                        // boxes.
                        Modifier.Companion baseModifier = Modifier.n;
                        Modifier headerModifier = SizeKt.d(baseModifier, 1.0f);
                        MeasurePolicy headerPolicy = BoxKt.d(Alignment.Companion.b, false);
                        int headerHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap headerLocals = composer.o();
                        Modifier headerMaterialized = ComposedModifierKt.c(composer, headerModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, headerPolicy, setMeasurePolicy);
                        Updater.d(composer, headerLocals, setCompositionLocals);
                        // This a_2.n call takes the place of the column's two separate Updater
                        // calls between composition locals and modifier. It is given the same
                        // hash, setCompositeKeyHash and applyNodeUpdate values, and the row and
                        // both boxes use it too.
                        com.google.android.datatransport.runtime.a_2.n(headerHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                        Updater.d(composer, headerMaterialized, setModifier);
                        BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
                        // The action is rebuilt only when closeChanged is true or the value from
                        // composer.y() equals Composer.Companion.b; otherwise the stored
                        // ProfileClickAction is reused. The cancel and exit actions below follow
                        // the same pattern, each with its own composer.M(onResult) check.
                        boolean closeChanged = composer.M(onResult);
                        Object closeAction = composer.y();
                        Composer.a_4.getClass();
                        if (closeChanged || closeAction == Composer.Companion.b) {
                            // Kind 1 makes the icon button pass false to onResult.
                            closeAction = new ProfileClickAction(onResult, 1);
                            composer.r(closeAction);
                        }
                        Function0 closeClick = (Function0) closeAction;
                        ComposableSingletons$LogoutDialogKt.INSTANCE.getClass();
                        // The button's only content is
                        // ComposableSingletons$LogoutDialogKt.dismissIcon, and the other
                        // parameters are left null or false.
                        IconButtonKt.a(closeClick, null, false, null, null, ComposableSingletons$LogoutDialogKt.dismissIcon,
                                composer, 1572864, 62);
                        // The title, button and body styles all come from the single
                        // TypeKt.typography object. Colors, by contrast, are read from
                        // AppTheme.getColors(composer) at each point of use.
                        NobitaTypography nobitaTypography = TypeKt.typography;
                        TextStyle titleStyle = nobitaTypography.title;
                        TextStyle buttonStyle = nobitaTypography.button;
                        long titleColor = AppTheme.getColors(composer).onSurface;
                        BiasAlignment center = Alignment.Companion.f;
                        // The title is placed through boxScopeInstance.f with center, inside the
                        // same header box as the icon button.
                        TextKt.b("\u062e\u0631\u0648\u062c \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc",
                                boxScopeInstance.f(baseModifier, center), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleStyle, composer, 6, 12582912, 131064);
                        composer.s();
                        // largeSize is used for the spacer and, through SizeKt.g, for both boxes
                        // in the row, so changing this 40 changes all three.
                        float largeSize = 40;
                        SpacerKt.a(composer, SizeKt.e(baseModifier, largeSize));
                        TextStyle bodyStyle = nobitaTypography.body;
                        long bodyColor = AppTheme.getColors(composer).onSurface;
                        float smallPadding = 8;
                        TextKt.b("\u0622\u06cc\u0627 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0634\u0648\u06cc\u062f\u061f",
                                SizeKt.g(PaddingKt.k(baseModifier, smallPadding, 0.0f, 2), 76, 0.0f, 2), bodyColor, 0L, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 12582912, 131064);
                        // The value 8 in smallPadding is shared by the body text's PaddingKt.k
                        // call and this row's PaddingKt.i call.
                        Modifier rowModifier = PaddingKt.i(baseModifier, smallPadding);
                        RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.g(10), Alignment.Companion.l, composer, 54);
                        int rowHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap rowLocals = composer.o();
                        Modifier rowMaterialized = ComposedModifierKt.c(composer, rowModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, rowPolicy, setMeasurePolicy);
                        Updater.d(composer, rowLocals, setCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(rowHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                        Updater.d(composer, rowMaterialized, setModifier);
                        RowScopeInstance rowScopeInstance = RowScopeInstance.a;
                        // Both boxes get the same rowScopeInstance.a(baseModifier, 1.0f, true) and
                        // largeSize calls, so they differ only in color, action and label.
                        Modifier cancelSize = SizeKt.g(rowScopeInstance.a(baseModifier, 1.0f, true), largeSize, 0.0f, 2);
                        long cancelBackground = AppTheme.getColors(composer).surfaceVariant;
                        // Each box passes roundedCornerShape to both BackgroundKt.b and ClipKt.a,
                        // so its background and clip share one outline.
                        RoundedCornerShape roundedCornerShape = RoundedCornerShapeKt.a;
                        Modifier cancelShape = ClipKt.a(BackgroundKt.b(cancelSize, cancelBackground, roundedCornerShape), roundedCornerShape);
                        boolean cancelChanged = composer.M(onResult);
                        Object cancelAction = composer.y();
                        if (cancelChanged || cancelAction == Composer.Companion.b) {
                            // Kind 2 makes the first box pass false, the same as the icon button.
                            cancelAction = new ProfileClickAction(onResult, 2);
                            composer.r(cancelAction);
                        }
                        // The click handler wraps cancelShape, so it is the last link added to
                        // this box's modifier. The exit box is built the same way.
                        Modifier cancelModifier = ClickableKt.d(cancelShape, false, null, null, (Function0) cancelAction, 15);
                        MeasurePolicy cancelPolicy = BoxKt.d(center, false);
                        int cancelHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap cancelLocals = composer.o();
                        Modifier cancelMaterialized = ComposedModifierKt.c(composer, cancelModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, cancelPolicy, setMeasurePolicy);
                        Updater.d(composer, cancelLocals, setCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(cancelHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                        Updater.d(composer, cancelMaterialized, setModifier);
                        // The first box's label is onSurface on surfaceVariant, while the second
                        // box's label is onError on error.
                        TextKt.b("\u0627\u0646\u0635\u0631\u0627\u0641", null, AppTheme.getColors(composer).onSurface, 0L, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, buttonStyle, composer, 6, 12582912, 131066);
                        composer.s();
                        Modifier exitShape = ClipKt.a(BackgroundKt.b(SizeKt.g(rowScopeInstance.a(baseModifier, 1.0f, true), largeSize, 0.0f, 2),
                                AppTheme.getColors(composer).error, roundedCornerShape), roundedCornerShape);
                        boolean exitChanged = composer.M(onResult);
                        Object exitAction = composer.y();
                        if (exitChanged || exitAction == Composer.Companion.b) {
                            // Kind 3 is the only ProfileClickAction kind that passes true, so this
                            // is the only box that sends true to onResult.
                            exitAction = new ProfileClickAction(onResult, 3);
                            composer.r(exitAction);
                        }
                        Modifier exitModifier = ClickableKt.d(exitShape, false, null, null, (Function0) exitAction, 15);
                        MeasurePolicy exitPolicy = BoxKt.d(center, false);
                        int exitHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap exitLocals = composer.o();
                        Modifier exitMaterialized = ComposedModifierKt.c(composer, exitModifier);
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(constructor);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, exitPolicy, setMeasurePolicy);
                        Updater.d(composer, exitLocals, setCompositionLocals);
                        com.google.android.datatransport.runtime.a_2.n(exitHash, composer, setCompositeKeyHash, composer, applyNodeUpdate);
                        Updater.d(composer, exitMaterialized, setModifier);
                        TextKt.b("\u062e\u0631\u0648\u062c", null, AppTheme.getColors(composer).onError, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, buttonStyle, composer, 6, 12582912, 131066);
                        // These three calls end, innermost first, the second box, the row and the
                        // outer column.
                        composer.s();
                        composer.s();
                        composer.s();
                    } else {
                        // This runs only when composer.q returns false, and no layout is emitted
                        // on that pass.
                        composer.F();
                    }
                    return Unit.INSTANCE;
                }

            default:
                {
                    Composer composer = (Composer) obj;
                    // Any kind other than 0 comes here. obj2 is ignored, and
                    // RecomposeScopeImplKt.a(1) is passed along with the stored modifier and
                    // onResult.
                    LogoutDialogKt.LogoutDialog(RecomposeScopeImplKt.a(1), composer, modifier, onResult);
                    return Unit.INSTANCE;
                }
        }
    }
}
