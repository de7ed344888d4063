/*
 * Builds the app's root Compose content in two nested layers, chosen by the variant field. The
 * outer layer hands the app theme a composable lambda that wraps a second instance of this class.
 * That inner instance does the drawing: it updates the system bars, fills the root node with the
 * theme background, then emits the navigation graph followed by the snackbar host. Both layers
 * carry the same three values and pass them through unchanged.
 */
package ir.lantalor.app;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;

import ir.lantalor.app.presentation.designsystem.SnackBarKt;
import ir.lantalor.app.presentation.navigation.AppNavGraphKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.ThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppRootContent implements Function2 {
    // 0: wraps the root content in the app theme; 1: draws the themed root content
    public final int variant;
    public final NavHostController navController;
    public final boolean darkTheme;
    public final SnackbarHostState snackbarHostState;

    /**
     * Variant 1 constructor. It differs from the other constructor only in parameter order, so
     * putting the boolean first at a call site selects variant 0 instead.
     */
    public AppRootContent(NavHostController navHostController, boolean z, SnackbarHostState snackbarHostState) {
        variant = 1;
        navController = navHostController;
        darkTheme = z;
        this.snackbarHostState = snackbarHostState;
    }

    public AppRootContent(boolean z, NavHostController navHostController, SnackbarHostState snackbarHostState) {
        variant = 0;
        darkTheme = z;
        navController = navHostController;
        this.snackbarHostState = snackbarHostState;
    }

    /**
     * Any variant other than 0 takes the default branch, and both branches return Unit when they
     * complete.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Content is emitted only when this call returns true. Its second argument is
                // false exactly when the low two bits of changed equal 2: changed = 6 gives 6 & 3
                // = 2, while changed = 0 or 1 gives true.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Creates the inner variant-1 instance with the same three values and hands it
                    // to the theme as its content, so the drawing branch runs under the theme set
                    // up here.
                    ThemeKt.AppTheme(darkTheme, false, ComposableLambdaKt.c(912025798, new AppRootContent(navController, darkTheme, snackbarHostState), composer), composer, 384, 2);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    // Runs before the layout node is emitted, each time this branch runs, with the
                    // current darkTheme value and navigation controller.
                    MainActivityKt.updateSystemBars(navController, darkTheme, composer, 0);
                    Modifier.Companion companion = Modifier.Companion;
                    AppTheme.INSTANCE.getClass();
                    // The background color is read from the theme through the composer, which is
                    // why this layer has to run inside the theme call made by variant 0.
                    Modifier modifier = BackgroundKt.b(companion, AppTheme.getColors(composer).background, RectangleShapeKt.a);
                    Alignment.Companion.getClass();
                    MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 cFactory = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    if (composer.g()) {
                        composer.E(cFactory);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The graph and the host below receive the same snackbarHostState instance,
                    // and the host is emitted after the graph, so it is the later child of this
                    // node.
                    AppNavGraphKt.AppNavGraph(navController, snackbarHostState, composer, 48);
                    SnackBarKt.SnackBarHostContent(snackbarHostState, null, null, null, composer, 6);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
