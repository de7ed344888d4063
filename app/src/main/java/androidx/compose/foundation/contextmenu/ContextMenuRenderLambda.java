/*
 * Holds three captured arguments and, when invoked with a Composer and an Integer, emits the
 * composable selected by index, then returns Unit. invoke copies first, second and third to
 * locals, and each case casts them to the types its callee needs. The index must therefore fit the
 * values stored by whichever constructor built the instance. No change mask is captured: most
 * cases pass a fixed constant through updateChangedFlags. Cases 0 and 12 instead read the incoming
 * Integer and let composer.q decide whether to emit or skip the group, and case 12 builds a column
 * layout node inline around a header.
 */
package androidx.compose.foundation.contextmenu;

import android.webkit.WebView;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation.NavController;

import ir.lantalor.app.presentation.auth.setpassword.SetPasswordScreenKt;
import ir.lantalor.app.presentation.navigation.main.MainHeadersKt;
import ir.lantalor.app.presentation.paper.chart.ChartTabType;
import ir.lantalor.app.presentation.paper.chart.ChartTabsKt;
import ir.lantalor.app.presentation.paper.chart.ChartViewModel;
import ir.lantalor.app.presentation.paper.chart.ChartWebFullScreenContent;
import ir.lantalor.app.presentation.paper.chart.ChartWebFullScreenOverlayKt;
import ir.lantalor.app.presentation.paper.chart.ChartWebViewKt;
import ir.lantalor.app.presentation.paper.orderinfo.components.VerifyOrderBottomSheetKt;
import ir.lantalor.app.presentation.paper.orders.components.FiltersKt;
import ir.lantalor.app.presentation.paper.orders.components.OrderListCommonComponentsKt;
import ir.lantalor.app.presentation.profile.security.SecurityScreenKt;
import ir.lantalor.app.presentation.profile.security.SecurityViewModel;
import ir.lantalor.app.presentation.profile.userdata.UserDataScreenKt;
import ir.lantalor.app.presentation.profile.userdata.UserDataViewModel;
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt;
import ir.lantalor.app.presentation.subscription.components.VerifyBuySubscriptionPlanBottomSheetKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of several composables, chosen by {@code index},
 * with three captured arguments.
 */
public final class ContextMenuRenderLambda implements Function2 {
    /**
     * Selects the switch case. Values other than 0 to 13 reach the default branch, which calls
     * VerifyBuySubscriptionPlanContent.
     */
    public final int index;
    /**
     * Depending on index, first is read as a Modifier, WebView, NavController, String, List or
     * SubscriptionPlansViewModel.UiState.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The first int is ignored. modifier goes to first and obj, obj2 go to second and third, so
     * case 5, for example, calls ChartWebView(obj, obj2, modifier).
     */
    public ContextMenuRenderLambda(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.index = i2;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Locals are taken once; every case reads only these, never the fields again.
        Object obj3 = this.third;
        Object obj4 = this.second;
        Object obj5 = this.first;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Unlike the fixed-mask cases, this reads the Integer's value. composer.q receives
                // its low bit and whether its low two bits differ from 2; for example, 2 gives (0,
                // false) and 3 gives (1, true).
                int intValue = ((Integer) obj2).intValue();
                PopupProperties popupProperties = ContextMenuUiKt.a_4;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Both trailing ints are 0, so nothing captured contributes a mask to this
                    // call.
                    ContextMenuUiKt.b((Modifier) obj5, (ContextMenuColors) obj4, (Function1) obj3, composer, 0, 0);
                    return Unit.INSTANCE;
                }
                // When composer.q returns false, the rest of the group is skipped and
                // ContextMenuUiKt.b is not called.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is the constant 49, not a captured value. The Integer is only
                // null-checked through getClass, here and in the other fixed-mask cases.
                SetPasswordScreenKt.PasswordRuleRow((Boolean) obj4, (String) obj3, (Modifier) obj5, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartTabsKt.ChartTabs((Modifier) obj5, (ChartTabType) obj4, (Function1) obj3, composer3, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartWebFullScreenOverlayKt.ChartWebFullScreenOverlay((ChartWebFullScreenContent) obj4, (String) obj3, (Modifier) obj5, composer4, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartWebViewKt.ChartWebViewEffect((WebView) obj5, (ChartViewModel.UiState) obj4, (Function0) obj3, composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                ChartWebViewKt.ChartWebView((WebView) obj4, (ChartViewModel.UiState) obj3, (Modifier) obj5, composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                VerifyOrderBottomSheetKt.VerifyOrderInfoRow((String) obj5, (String) obj4, (String) obj3, composer7, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                VerifyOrderBottomSheetKt.VerifyOrderRowLayout((Modifier) obj5, (ComposableLambdaImpl) obj4, (ComposableLambdaImpl) obj3, composer8, RecomposeScopeImplKt.updateChangedFlags(439));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                FiltersKt.FilterChip((String) obj5, (String) obj4, (Function0) obj3, composer9, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // OrderInfoItem takes the mask and composer first, then the modifier and the two
                // strings. The casts still come from first, second and third.
                OrderListCommonComponentsKt.OrderInfoItem(RecomposeScopeImplKt.updateChangedFlags(49), composer10, (Modifier) obj5, (String) obj4, (String) obj3);
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                SecurityScreenKt.SecurityScreen((NavController) obj5, (SnackbarHostState) obj4, (SecurityViewModel) obj3, composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                UserDataScreenKt.UserDataScreen((NavController) obj5, (SnackbarHostState) obj4, (UserDataViewModel) obj3, composer12, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                // Same emit-or-skip test as case 0. The skip path returns before any node is
                // started, so nothing is left to close.
                int intValue2 = ((Integer) obj2).intValue();
                if (!composer13.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                OpaqueKey opaqueKey2 = ComposerKt.a_4;
                Modifier.Companion companion = Modifier.Companion;
                Arrangement.INSTANCE.getClass();
                Arrangement.Vertical vertical = Arrangement.d;
                Alignment.Companion.getClass();
                // Builds the column measure policy from Arrangement.d and Alignment.Companion.n
                // with a 0 mask.
                ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(vertical, Alignment.Companion.n, composer13, 0);
                // The value of composer.m() is reduced with Long.hashCode and later handed to the
                // node through Updater.a.
                int hashCode = Long.hashCode(composer13.m());
                PersistentCompositionLocalMap currentCompositionLocalMap = composer13.getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer13, companion);
                ComposeUiNode.Companion.getClass();
                Function0 constructor = ComposeUiNode.Companion.b;
                // With a null applier, invalidApplier runs before any node is opened, so the start
                // and end calls below stay unpaired only on this throwing path.
                if (composer13.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                // startReusableNode must be matched by the endNode call after MainHeader. During
                // insertion a new node comes from ComposeUiNode.Companion.b; otherwise the
                // existing node is reused through useNode.
                composer13.startReusableNode();
                if (composer13.getInserting()) {
                    composer13.createNode(constructor);
                } else {
                    composer13.useNode();
                }
                // Hands the node its measure policy, composition-local map, hash and materialized
                // modifier, each paired with a ComposeUiNode.Companion field, with the modifier
                // set last.
                Updater.d(composer13, measurePolicy, ComposeUiNode.Companion.f);
                Updater.d(composer13, currentCompositionLocalMap, ComposeUiNode.Companion.e);
                Updater.a(composer13, hashCode, ComposeUiNode.Companion.g);
                Updater.c(composer13, ComposeUiNode.Companion.h);
                Updater.d(composer13, composedModifier, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                // first must be a SubscriptionPlansViewModel.UiState, of which only avatar is
                // passed. second and third become the two callbacks, with a null modifier and a 0
                // mask.
                MainHeadersKt.MainHeader(((SubscriptionPlansViewModel.UiState) obj5).avatar, (Function0) obj4, (Function0) obj3, null, composer13, 0);
                // Closes the node opened by startReusableNode. Any return placed between the two
                // calls would leave the composer's node nesting unbalanced.
                composer13.endNode();
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is the constant 1. Modifier, Brush and Shape come from first, second
                // and third in that order.
                SubscriptionPlanRowKt.PlanRowBackground((Modifier) obj5, (Brush) obj4, (Shape) obj3, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Handles 14 and every other unlisted index, so a stray index still casts first to a
            // List.
            default:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                VerifyBuySubscriptionPlanBottomSheetKt.VerifyBuySubscriptionPlanContent((List) obj5, (String) obj4, (Function1) obj3, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Stores the arguments in order. third is typed as a kotlin Function, which fits cases that
     * read it as a callback, such as case 8 calling FilterChip(first, second, third).
     */
    public ContextMenuRenderLambda(int i, Object obj, Object obj2, Function function) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
        this.third = function;
    }

    /**
     * The first int is not stored. The three objects keep their order in first, second and third,
     * so any case whose types match can use this layout.
     */
    public ContextMenuRenderLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.index = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }
}
