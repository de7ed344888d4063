/*
 * Packs many unrelated one-argument lambdas into one Function1. The int given to the constructor
 * is kept in a and picks the body that invoke runs. Each body casts the argument to the type it
 * expects, so pairing a kind with the wrong argument type throws ClassCastException. Bodies range
 * from reading screen density and listing text-processing activities to navigation options, string
 * checks, integer arithmetic, animation transitions, sheet callbacks, enum names, a keyframe curve
 * and rebuilding list states. The many x.getClass() calls act as null checks and throw
 * NullPointerException on a null argument.
 */
package coil3.svg;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.navigation.d;

import ir.lantalor.app.domain.model.paper.OrderSideFilter;
import ir.lantalor.app.domain.model.paper.OrderStatusFilter;
import ir.lantalor.app.domain.model.paper.OrderType;
import ir.lantalor.app.domain.model.paper.OrderTypeFilter;
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetDialogKt;
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.model.UiMarket;
import ir.lantalor.app.presentation.navigation.Screen;
import ir.lantalor.app.presentation.paper.chart.ChartViewModel;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContentKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class a_2 implements Function1 {

    public final int a;

    public a_2(int kind) {
        a = kind;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = a;

        switch (kind) {
            case 0: {
                Context ctx = (Context) input;
                d qualifier = SvgDecoder.g;
                // Returns the display metrics density boxed as a Float, for example 2.0 on a
                // device that reports that scale.
                return ctx.getResources().getDisplayMetrics().density;
            }

            case 1: {
                Context context = (Context) input;
                ProcessTextApi23Impl processTextImpl = ProcessTextApi23Impl.a;
                PackageManager pm = context.getPackageManager();
                ProcessTextApi23Impl.a.getClass();
                // Matches activities whose filters accept action
                // android.intent.action.PROCESS_TEXT with MIME type text/plain. Flags 0 adds no
                // extra query options.
                Intent intent = (new Intent())
                        .setAction("android.intent.action.PROCESS_TEXT")
                        .setType("text/plain");
                List<ResolveInfo> activities = pm.queryIntentActivities(intent, 0);
                // Sized to the full query result. Kept entries stay in query order, and this app's
                // own activities bypass both checks below.
                ArrayList filtered = new ArrayList<>(activities.size());
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = activities.get(index);
                    // Activities of other apps must be exported and their permission granted
                    if (!context.getPackageName().equals(info.activityInfo.packageName)) {
                        ActivityInfo activityInfo = info.activityInfo;
                        if (!activityInfo.exported) {
                            continue;
                        }
                        String permission = activityInfo.permission;
                        // 0 is PackageManager.PERMISSION_GRANTED, so an exported activity guarded
                        // by a permission this app does not hold is dropped. One that declares no
                        // permission is kept.
                        if (permission != null && context.checkSelfPermission(permission) != 0) {
                            continue;
                        }
                    }
                    filtered.add(info);
                }
                return filtered;
            }

            case 2: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) input;

                navOptions.getClass();
                String route = Screen.Splash.INSTANCE.baseRoute;

                // Null-checks the Splash base route before the builder receives it along with -1.
                // The builder's f and b_2 flags are then set, and g is copied from a
                // PopUpToBuilder whose a flag was set.
                route.getClass();
                navOptions.b(route);
                navOptions.a(-1);

                PopUpToBuilder popUpTo = new PopUpToBuilder();

                popUpTo.a = true;
                Unit unit = Unit.INSTANCE;

                navOptions.f = true;
                navOptions.g = popUpTo.b;
                navOptions.b_2 = true;
                return Unit.INSTANCE;
            }

            case 3: {
                String q = (String) input;

                q.getClass();
                return StringsKt.b0(q).toString();
            }

            case 4: {
                String text = (String) input;

                text.getClass();
                // Only the empty string gives false. Whitespace such as a single space has length
                // 1 and gives true.
                return text.length() > 0;
            }

            case 5: {
                int value = ((Integer) input).intValue();

                // Negation overflows for Integer.MIN_VALUE, which maps to itself, while 40 becomes
                // -40. Case 6 is identical.
                return -value;
            }

            case 6: {
                int value = ((Integer) input).intValue();

                return -value;
            }

            case 7: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;

                scope.getClass();
                // Cases 7, 17 and 20 build the same value: AnimatedContentKt.d over
                // EnterExitTransitionKt.g(null, 3) and h(null, 3). The scope is only null-checked.
                return AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3));
            }

            case 8:
                // Returns TRUE for every argument, null included, because the input is never read.
                return Boolean.TRUE;

            case 9: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                CubicBezierEasing easing = ModalBottomSheetDialogKt.sheetEasing;

                receiver.getClass();
                // Cases 9 and 12 pass the receiver to SemanticsPropertiesKt.a and s respectively
                // and return Unit. The easing and dimension reads only load static fields.
                SemanticsPropertiesKt.a(receiver);
                return Unit.INSTANCE;
            }

            case 10: {
                SheetValue it = (SheetValue) input;
                float dimension = ModalBottomSheetKt.sheetDimension;

                it.getClass();
                // Cases 10, 11 and 13 accept any non-null argument and return true. Only a null
                // argument fails, with NullPointerException.
                return true;
            }

            case 11: {
                PointerInputChange it = (PointerInputChange) input;
                float dimension = ModalBottomSheetKt.sheetDimension;

                it.getClass();
                return true;
            }

            case 12: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) input;
                float dimension = ModalBottomSheetKt.sheetDimension;

                receiver.getClass();
                SemanticsPropertiesKt.s(receiver);
                return Unit.INSTANCE;
            }

            case 13: {
                SheetValue it = (SheetValue) input;
                SheetState.Companion companion = SheetState.Companion;

                it.getClass();
                return true;
            }

            case 14: {
                OrderTypeFilter q = (OrderTypeFilter) input;
                q.getClass();
                // Enum name() gives the declared constant identifier, independent of locale, so
                // renaming a constant changes the returned string. Cases 15, 16, 26, 27, 28 and
                // the default do the same for their enum types.
                return q.name();
            }

            case 15: {
                OrderSideFilter q = (OrderSideFilter) input;
                q.getClass();
                return q.name();
            }

            case 16: {
                OrderStatusFilter q = (OrderStatusFilter) input;
                q.getClass();
                return q.name();
            }

            case 17: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                scope.getClass();
                return AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3));
            }

            case 18: {
                int value = ((Integer) input).intValue();
                // Doubling wraps once the value passes 1073741823: 1500000000 gives -1294967296.
                return value * 2;
            }

            case 19: {
                Transition.Segment segment = (AnimatedContentTransitionScope) input;
                segment.getClass();
                // Slide direction follows the order of the two state values
                int direction = -1;
                // Both states are cast to Number, so the segment must hold numeric values. If a()
                // = 2 and c() = 5 the direction is 1, if a() = 5 and c() = 2 it is -1, and equal
                // values give 1.
                if (((Number) segment.a()).intValue() <= ((Number) segment.c()).intValue()) {
                    direction = 1;
                }
                // The same direction goes into two staggeredgrid.d objects of kinds 9 and 10,
                // which are passed to EnterExitTransitionKt.q and u.
                return AnimatedContentKt.d(
                        EnterExitTransitionKt.q(new androidx.compose.foundation.lazy.staggeredgrid.d(direction, 9)),
                        EnterExitTransitionKt.u(new androidx.compose.foundation.lazy.staggeredgrid.d(direction, 10)));
            }

            case 20: {
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) input;
                scope.getClass();
                return AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3));
            }

            case 21: {
                String it = (String) input;
                it.getClass();
                return StringsKt.b0(it).toString();
            }

            case 22: {
                String text = (String) input;
                int stable = ChartViewModel.$stable;
                text.getClass();
                // Returns Unit after null-checking the text. The string and ChartViewModel.$stable
                // are read but affect nothing.
                return Unit.INSTANCE;
            }

            case 23: {
                KeyframesSpec.KeyframesSpecConfig config = (KeyframesSpec.KeyframesSpecConfig) input;
                config.getClass();

                // Rest, a damped left-right wiggle, then rest again
                config.a = 3000;
                // Keyframes step by 80 from 1750 to 2310, with amplitudes 18, 14 and 8 of
                // alternating sign. The motion therefore fills 560 of the 3000 total, and the
                // value is 0 at both ends.
                Float zero = 0.0F;
                config.a(0, zero);
                config.a(1750, zero);
                config.a(1830, -18.0F);
                config.a(1910, 18.0F);
                config.a(1990, -14.0F);
                config.a(2070, 14.0F);
                config.a(2150, -8.0F);
                config.a(2230, 8.0F);
                config.a(2310, zero);
                config.a(3000, zero);
                return Unit.INSTANCE;
            }

            case 24: {
                UiMarket q = (UiMarket) input;
                q.getClass();
                return q.getId();
            }

            case 25: {
                List listSaverList = (List) input;
                SaverKt$Saver$1 saver = MarketSelectionBottomSheetContentKt.listStateSaver;
                listSaverList.getClass();
                // Restores one LazyListState from each saved pair of ints
                ArrayList states = new ArrayList<>(CollectionsKt.r(listSaverList, 10));

                // Each saved entry needs at least two Numbers, read at index 0 and 1 as the two
                // LazyListState arguments; a shorter entry throws IndexOutOfBoundsException.
                // Example: [[3, 120], [0, 0]] yields states built from (3, 120) and (0, 0).
                for (List position : (Iterable<List>) listSaverList) {
                    states.add(new LazyListState(((Number) position.get(0)).intValue(),
                            ((Number) position.get(1)).intValue()));
                }
                return states;
            }

            case 26: {
                OrderType q = (OrderType) input;
                q.getClass();
                return q.name();
            }

            case 27: {
                OrderSideFilter q = (OrderSideFilter) input;
                q.getClass();
                return q.name();
            }

            case 28: {
                OrderTypeFilter q = (OrderTypeFilter) input;
                q.getClass();
                return q.name();
            }

            default: {
                // Every kind outside 0 to 28, negatives included, lands here and is treated as an
                // OrderSideFilter.
                OrderSideFilter q = (OrderSideFilter) input;
                q.getClass();
                return q.name();
            }
        }
    }
}
