/*
 * Serves three composable bodies chosen by the id. The first attaches a cached handle-drawing
 * callback to a modifier. The second shows an error view for a throwable, with a retry action
 * wired to the captured function. The third emits a list item that holds a padded box with a title
 * row and an optional trailing element. Each body reads the same flag and function. The flag
 * selects mirroring, picks the simple error layout, or hides the trailing element. The function
 * serves as the visibility test, as the retry callback, or as the input of the content lambda.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.domain.model.exception.NetworkErrorException;
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException;
import ir.lantalor.app.domain.model.exception.NoInternetException;
import ir.lantalor.app.presentation.designsystem.ErrorsKt;
import ir.lantalor.app.presentation.designsystem.RetryAction;
import ir.lantalor.app.presentation.profile.support.SupportScreenLambda;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared lambda body; the id passed to the constructor picks the branch.
public final class b implements Function3 {
    /**
     * The two-argument constructor always sets 0, and any value besides 0 and 1 selects the
     * list-item branch.
     */
    public final int a;
    public final Function0 c;
    /**
     * For id 0 it is the handle flip flag, for id 1 it forces the plain message view, and for the
     * list item it hides the trailing element when true.
     */
    public final boolean b;

    /**
     * Shortcut for the handle-drawing branch; the field order of the assignments does not matter.
     */
    public b(boolean z, Function0 function0) {
        this.a = 0;
        this.c = function0;
        this.b = z;
    }

    public b(boolean z, Function0 function0, int i) {
        this.a = i;
        this.b = z;
        this.c = function0;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.a) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // Each N call in this class is paired with an H call before its branch returns,
                // and each arm of id 1 uses a different key.
                composer.N(-196777734);
                OpaqueKey opaqueKey = ComposerKt.a_4;
                Function0 function0 = this.c;
                boolean z = this.b;
                // The handle color is the a_4 field of the TextSelectionColors looked up through
                // TextSelectionColorsKt.a.
                long handleColor = ((TextSelectionColors) composer.l(TextSelectionColorsKt.a)).a_4;
                // The non-short-circuit | makes all three checks run on every pass, whatever the
                // first one returns.
                boolean changed = composer.e(handleColor) | composer.M(function0) | composer.b(z);
                Object remembered = composer.y();
                // A new a_2 is built only when a check reports a change or the slot equals the
                // Composer.Companion.b marker. Otherwise the object from composer.y() is used as
                // it is, so the callback instance stays the same across passes.
                if (changed || remembered == Composer.Companion.b) {
                    remembered = new a_2(handleColor, function0, z);
                    composer.r(remembered);
                }
                Modifier drawModifier = DrawModifierKt.c(modifier, (Function1) remembered);
                composer.H();
                return drawModifier;
            case 1:
                final Throwable th = (Throwable) obj;
                Composer composer1 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // getClass() on a null throwable throws NullPointerException before anything is
                // emitted.
                th.getClass();
                OpaqueKey opaqueKey1 = ComposerKt.a_4;
                final Function0 function02 = this.c;
                // While the flag is set, every throwable, network or not, gets the
                // message-with-button view; the type checks below run only when the flag is clear.
                if (this.b) {
                    composer1.N(-239186165);
                    String message = th.getMessage();
                    // A throwable without a message falls back to the fixed retry prompt string;
                    // the other two arms do the same.
                    if (message == null) {
                        message = "لطفاً مجدداً تلاش کنید";
                    }
                    boolean changed1 = composer1.M(function02);
                    Object retry = composer1.y();
                    if (changed1 || retry == Composer.Companion.b) {
                        // Each arm wraps the same captured function in a RetryAction but passes a
                        // different integer (4, 5 or 6).
                        retry = new RetryAction(4, function02);
                        composer1.r(retry);
                    }
                    ErrorsKt.ErrorMessageWithButton(message, "تلاش مجدد", (Function0) retry, null, 0L, composer1, 48, 24);
                    composer1.H();
                } else if ((th instanceof NoInternetException) || (th instanceof NetworkTimeoutException) || (th instanceof NetworkErrorException)) {
                    composer1.N(-238923750);
                    AppTheme.INSTANCE.getClass();
                    // The drawable named light is used under the dark theme, and the one named
                    // dark otherwise.
                    int imageRes = AppTheme.isDarkTheme(composer1) ? R.drawable.cloud_disconnect_light : R.drawable.cloud_disconnect_dark;
                    String str = "تلاش مجدد";
                    boolean changed2 = composer1.M(function02);
                    Object retry = composer1.y();
                    if (changed2 || retry == Composer.Companion.b) {
                        retry = new RetryAction(5, function02);
                        composer1.r(retry);
                    }
                    // Title, description and button label are fixed strings, so the throwable's
                    // own message is never shown for connectivity failures.
                    ErrorsKt.ErrorWithImage(imageRes, "اتصال به اینترنت برقرار نیست", "لطفاً اتصال اینترنت خود را بررسی و مجدد تلاش کنید", str, (Function0) retry, composer1, 3504);
                    composer1.H();
                } else {
                    composer1.N(-238428370);
                    String message2 = th.getMessage();
                    if (message2 == null) {
                        message2 = "لطفاً مجدداً تلاش کنید";
                    }
                    boolean changed3 = composer1.M(function02);
                    Object retry = composer1.y();
                    if (changed3 || retry == Composer.Companion.b) {
                        retry = new RetryAction(6, function02);
                        composer1.r(retry);
                    }
                    // Unlike the first arm, this view receives only the message and the retry
                    // action, with no button label.
                    ErrorsKt.ServerErrorMessage(message2, (Function0) retry, composer1, 390);
                    composer1.H();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyItemScope.getClass();
                // If bits 0x2 and 0x4 are both clear, one of them is filled in: 4 when composer.M
                // reports the scope changed, 2 otherwise. For example, an input of 0 becomes 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer2.M(lazyItemScope) ? 4 : 2;
                }
                // The second argument is false only when, among the bits 0x13, exactly 0x10 and
                // 0x2 are set. For example, 18 & 0x13 is 18, which gives false, while 2 & 0x13 is
                // 2, which gives true. When q returns false, the else branch calls F instead of
                // emitting the item.
                if (composer2.q(intValue & 1, (intValue & 0x13) != 18)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    Modifier.Companion companion = Modifier.n;
                    Modifier itemModifier = LazyItemScope.c(lazyItemScope, companion);
                    // One float, 20, is passed for three padding arguments, and 14 is passed for
                    // the fourth.
                    float f = 20;
                    Dp.b.getClass();
                    Modifier paddedModifier = PaddingKt.l(itemModifier, f, f, f, 14);
                    Alignment.a_4.getClass();
                    MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                    int boxKeyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap boxLocals = composer2.o();
                    Modifier boxModifier = ComposedModifierKt.c(composer2, paddedModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When composer.k() returns null, ComposablesKt.b is called, and if that call
                    // returns, the throw null raises NullPointerException.
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    // The box receives its measure policy, locals, key hash, update hook and
                    // modifier in this order, and the row below repeats the same sequence.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer2, boxPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.e;
                    Updater.d(composer2, boxLocals, setLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(boxKeyHash), setKeyHash);
                    Function1 nodeUpdate = ComposeUiNode.Companion.h;
                    Updater.c(composer2, nodeUpdate);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer2, boxModifier, setModifier);
                    BoxScopeInstance.a.getClass();
                    Modifier rowModifier = SizeKt.g(companion, 32, 0.0f, 2);
                    BiasAlignment.Vertical vertical = Alignment.Companion.l;
                    Arrangement.a_4.getClass();
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, vertical, composer2, 48);
                    int rowKeyHash = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap rowLocals = composer2.o();
                    Modifier rowComposedModifier = ComposedModifierKt.c(composer2, rowModifier);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(nodeFactory);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, rowPolicy, setMeasurePolicy);
                    Updater.d(composer2, rowLocals, setLocals);
                    // This helper receives the row key hash, setKeyHash and nodeUpdate, which are
                    // the values the box passed to Updater.a and Updater.c.
                    com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer2, setKeyHash, composer2, nodeUpdate);
                    Updater.d(composer2, rowComposedModifier, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    AppTheme.INSTANCE.getClass();
                    long titleColor = AppTheme.getColors(composer2).v;
                    // The title takes its color from the app theme's colors and its style from the
                    // app typography, with padding of 8 passed to PaddingKt.m.
                    TextKt.b("تیکت\u200cهای من", PaddingKt.m(companion, 0.0f, 0.0f, 0.0f, 8, 7), titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.c, composer2, 54, 12582912, 131064);
                    SpacerKt.a(composer2, rowScope.a(companion, 1.0f, true));
                    // The trailing content is visible only while the flag is false, and
                    // SupportScreenLambda is built with id 3 and the captured function.
                    AnimatedVisibilityKt.d(rowScope, !this.b, null, null, null, null, ComposableLambdaKt.c(1118854597, new SupportScreenLambda(this.c, 3), composer2), composer2, 1572870, 30);
                    // The two calls match the two D() calls above, closing the row first and then
                    // the box.
                    composer2.s();
                    composer2.s();
                } else {
                    // Reached only when q returned false.
                    composer2.F();
                }
                return Unit.INSTANCE;
        }
    }
}
