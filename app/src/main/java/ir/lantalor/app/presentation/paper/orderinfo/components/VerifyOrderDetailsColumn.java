/*
 * Emits the body of a column that confirms an order, as a three-argument function taking the
 * column scope, the composer and an int of flags. The constructor sets all four fields once, and
 * every invoke reads them: uiState feeds the order content and the two amount rows, price and
 * priceUnit feed the price row, and viewModel is wrapped into three callbacks. The children come
 * out top to bottom in a fixed order: a title, a divider, the order content, three labeled rows,
 * the don't-show-again row, and then the confirm and cancel buttons. When the flag check fails,
 * nothing is emitted and composer.F() is called instead.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class VerifyOrderDetailsColumn implements Function3 {
    public final OrderInfoViewModel.UiState uiState;
    public final String priceUnit;
    public final String price;
    public final OrderInfoViewModel viewModel;

    public VerifyOrderDetailsColumn(OrderInfoViewModel.UiState uiState, String priceUnit, String price, OrderInfoViewModel viewModel) {
        this.uiState = uiState;
        this.priceUnit = priceUnit;
        this.price = price;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        columnScope.getClass();
        // The second argument is false only when bits 0x11 of the flags equal exactly 16. For
        // example, flags of 16 give false, while 17 or 0 give true. The low bit is passed
        // separately as the first argument.
        if (composer.q(intValue & 1, (intValue & 0x11) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.n;
            Modifier fillModifier = SizeKt.d(companion, 1.0F);
            Arrangement.a_4.getClass();
            Arrangement.Vertical vertical = Arrangement.d;
            Alignment.a_4.getClass();
            ColumnMeasurePolicy policy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
            // Long.hashCode folds the 64-bit value into an int as the XOR of its two halves, so a
            // value of 0x100000002 yields 3.
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap map = composer.o();
            Modifier modifier = ComposedModifierKt.c(composer, fillModifier);
            ComposeUiNode.s.getClass();
            Function0 function0 = ComposeUiNode.Companion.b;
            // In Java, throw null raises a NullPointerException, so the code after this block runs
            // only when composer.k() is non-null.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            // composer.D() pairs with the composer.s() at the end of the body, and every child
            // emitted between them belongs to this column.
            composer.D();
            if (composer.g()) {
                composer.E(function0);
            } else {
                composer.p();
            }
            // These five Updater calls run after the branch above on both of its paths. They pass
            // the policy, the local map, the hash and the modifier, in that order, with their
            // ComposeUiNode.Companion setters.
            Updater.d(composer, policy, ComposeUiNode.Companion.f);
            Updater.d(composer, map, ComposeUiNode.Companion.e);
            Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, modifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            TextStyle titleStyle = TypeKt.AppTypography.titleStyle;
            AppTheme.INSTANCE.getClass();
            // The title color is read from AppTheme.getColors(composer) during this invoke, so it
            // follows whatever theme this composer provides.
            long titleColor = AppTheme.getColors(composer).textPrimary;
            Modifier titleModifier = SizeKt.d(companion, 1.0F);
            Dp.Companion dpCompanion = Dp.b;
            Modifier paddedTitleModifier = PaddingKt.k(titleModifier, 0.0F, 16, 1);
            TextAlign.b.getClass();
            TextKt.b("\u062a\u0627\u06cc\u06cc\u062f \u0646\u0647\u0627\u06cc\u06cc", paddedTitleModifier, titleColor, 0L, null, 0L, null,
                    TextAlign.a(TextAlign.e), 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 12582912, 130040);
            // The divider color comes from a second AppTheme.getColors call and is not reused from
            // the title step.
            DividerKt.a(1, 48, 1, AppTheme.getColors(composer).divider, composer, null);
            // Gaps of 12 come before the order content and before the buttons. Gaps of 8 separate
            // the three labeled rows and the don't-show-again row.
            float largeGap = 12;
            SpacerKt.a(composer, SizeKt.e(companion, largeGap));
            // uiState is copied once into a local. The two amount rows below read currentMarket
            // through it, so a null currentMarket would throw a NullPointerException there.
            OrderInfoViewModel.UiState uiState = this.uiState;
            VerifyOrderBottomSheetKt.verifyOrderContent(uiState, composer, 0);
            float smallGap = 8;
            SpacerKt.a(composer, SizeKt.e(companion, smallGap));
            // Each labeledRow takes a fixed label, then a unit or currency code, then the value.
            // Here priceUnit and price come straight from the constructor.
            VerifyOrderBottomSheetKt.labeledRow("\u0642\u06cc\u0645\u062a", this.priceUnit, this.price, composer, 6);
            SpacerKt.a(composer, SizeKt.e(companion, smallGap));
            // The base amount is paired with the market's base coin code, and on the next row the
            // quote amount is paired with the quote currency code.
            VerifyOrderBottomSheetKt.labeledRow("\u0645\u0642\u062f\u0627\u0631", uiState.currentMarket.getBaseCoinCode(), uiState.baseAmount, composer, 6);
            SpacerKt.a(composer, SizeKt.e(companion, smallGap));
            VerifyOrderBottomSheetKt.labeledRow("\u06a9\u0644 \u0633\u0641\u0627\u0631\u0634", uiState.currentMarket.getQuoteCurrencyCode(), uiState.quoteAmount,
                    composer, 6);
            SpacerKt.a(composer, SizeKt.e(companion, smallGap));
            OrderInfoViewModel viewModel = this.viewModel;
            // Each callback is remembered and only recreated when the view model instance changes.
            boolean changed = composer.A(viewModel);
            // If composer.A reported no change and the value from composer.y() is not
            // Composer.Companion.b, the labeled break keeps that stored object. Otherwise a new
            // callback wrapping viewModel is built and passed to composer.r.
            Object dontShowAgainCallback = composer.y();
            Composer.Companion composerCompanion = Composer.a_4;
            rememberDontShowAgain: {
                if (!changed) {
                    composerCompanion.getClass();
                    if (dontShowAgainCallback != Composer.Companion.b) {
                        break rememberDontShowAgain;
                    }
                }
                dontShowAgainCallback = new VerifyOrderBottomSheetKt$VerifyOrderBottomSheet$1$3$1$1$1(viewModel);
                composer.r(dontShowAgainCallback);
            }
            VerifyOrderBottomSheetKt.dontShowAgainRow((Function1) (KFunction) dontShowAgainCallback, composer, 0);
            SpacerKt.a(composer, SizeKt.e(companion, largeGap));
            // The confirm and cancel callbacks repeat the same A, y and r sequence, one block
            // each, and these blocks run in the same order on every invoke.
            boolean changed2 = composer.A(viewModel);
            Object confirmCallback = composer.y();
            rememberConfirm: {
                if (!changed2) {
                    composerCompanion.getClass();
                    if (confirmCallback != Composer.Companion.b) {
                        break rememberConfirm;
                    }
                }
                confirmCallback = new VerifyOrderBottomSheetKt$VerifyOrderBottomSheet$1$3$1$2$1(viewModel);
                composer.r(confirmCallback);
            }
            Function0 onConfirm = (Function0) (KFunction) confirmCallback;
            boolean changed3 = composer.A(viewModel);
            Object cancelCallback = composer.y();
            rememberCancel: {
                if (!changed3) {
                    composerCompanion.getClass();
                    if (cancelCallback != Composer.Companion.b) {
                        break rememberCancel;
                    }
                }
                cancelCallback = new VerifyOrderBottomSheetKt$VerifyOrderBottomSheet$1$3$1$3$1(viewModel);
                composer.r(cancelCallback);
            }
            // Both remembered objects are cast to Function0, with the confirm callback passed
            // first and the cancel callback second.
            VerifyOrderBottomSheetKt.confirmCancelButtons(onConfirm, (Function0) (KFunction) cancelCallback, composer, 0);
            // This call matches the composer.D() that opened the column, so the column's children
            // end here.
            composer.s();
        } else {
            // This branch runs when composer.q returns false, and no child is emitted on that
            // pass.
            composer.F();
        }
        // The result is always Unit.INSTANCE; all of the output is the calls made on the composer.
        return Unit.INSTANCE;
    }
}
