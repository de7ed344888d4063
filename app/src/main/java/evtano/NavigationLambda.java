/*
 * One Function1 class serves several small lambdas, chosen by the kind given at construction:
 * builders for animated-content transitions, integer negation, navigation-option setup for a route
 * change, and brace-wrapping of route argument names. Each instance has a fixed kind, so invoke
 * takes the same branch on every call. The type it casts its argument to depends on that kind, and
 * passing any other type throws ClassCastException.
 */
package evtano;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import com.sylavio.compose.animatedtextdiff.e_2;

import ir.lantalor.app.presentation.navigation.Screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationLambda implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own case, and any other value falls
     * to the default transition builder.
     */
    public final int kind;

    public NavigationLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Function1 function1;
        switch (this.kind) {
            case 0:
                AnimatedContentTransitionScope animatedContentTransitionScope = (AnimatedContentTransitionScope) obj;
                function1 = new e_2(0);
                return EnterExitTransitionKt.q(function1);
            case 1:
                AnimatedContentTransitionScope animatedContentTransitionScope2 = (AnimatedContentTransitionScope) obj;
                // Case 1 builds another instance of this class with kind 3, so the function passed
                // to u negates its integer argument.
                function1 = new NavigationLambda(3);
                return EnterExitTransitionKt.u(function1);
            case 2:
                // Returns the negated integer, so 5 becomes -5. Integer.MIN_VALUE stays itself
                // because its negation overflows.
                return Integer.valueOf(-((Integer) obj).intValue());
            case 3:
                return Integer.valueOf(-((Integer) obj).intValue());
            case 4:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                // Passes the main screen's full route to the builder, then copies state from a
                // fresh PopUpToBuilder whose a field is set true. Case 5 repeats the same steps
                // with no route and with 0 in place of -1.
                String fullRoute = Screen.Main.INSTANCE.fullRoute;
                navOptionsBuilder.b(fullRoute);
                navOptionsBuilder.a(-1);
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.a = true;
                Unit unit = Unit.INSTANCE;
                navOptionsBuilder.f = true;
                navOptionsBuilder.g = popUpToBuilder.b;
                navOptionsBuilder.b_2 = true;
                return Unit.INSTANCE;
            case 5:
                NavOptionsBuilder popUpToBuilder2 = (NavOptionsBuilder) obj;
                popUpToBuilder2.a(0);
                PopUpToBuilder popUpToBuilder3 = new PopUpToBuilder();
                popUpToBuilder3.a = true;
                Unit unit2 = Unit.INSTANCE;
                popUpToBuilder2.f = true;
                popUpToBuilder2.g = popUpToBuilder3.b;
                popUpToBuilder2.b_2 = true;
                return Unit.INSTANCE;
            case 6:
                String it = (String) obj;
                // Wraps a name in braces, so id becomes {id}.
                return "{".concat(it).concat("}");
            case 7:
                String it2 = (String) obj;
                // Builds a name-equals-placeholder pair, so id becomes id={id}.
                return it2.concat("={").concat(it2).concat("}");
            default:
                AnimatedContentTransitionScope animatedContentTransitionScope3 = (AnimatedContentTransitionScope) obj;
                return AnimatedContentKt.d(EnterExitTransitionKt.g(null, 3), EnterExitTransitionKt.h(null, 3));
        }
    }
}
