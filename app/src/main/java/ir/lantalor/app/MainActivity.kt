/*
 * Hosts the app's Compose UI and chooses dark mode from the stored theme, falling back to the
 * system setting. Intents that arrive through onNewIntent are queued in a channel, and NobitaMain
 * collects them as a flow and routes each one. A subscription purchase link opens the result
 * screen with its status and type. Any other VIEW intent goes to the NavController's own deep link
 * handling. onCreate also starts the token-change listener in the activity's lifecycle scope.
 * updateSystemBars picks the status and navigation bar icon contrast from the theme and whether
 * the auth entrance screen is on top.
 */
package ir.lantalor.app

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import dagger.hilt.android.AndroidEntryPoint
import ir.lantalor.app.data.local.profile.ThemeLocalDataSource
import ir.lantalor.app.domain.usecase.firebase.ListenToTokenChangesUseCase
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRoute
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    @Inject
    lateinit var themeConfig: ThemeLocalDataSource

    @Inject
    lateinit var listenToTokenChangesUseCase: ListenToTokenChangesUseCase

    // Every intent the activity receives after its launch, each handled once by NobitaMain. The
    // launching intent is not handed on: NavController handles it itself when the graph is set.
    private val intents = Channel<Intent>(Channel.UNLIMITED)
    /**
     * receiveAsFlow hands each intent to only one collector, and the unlimited buffer keeps
     * intents sent before NobitaMain starts collecting.
     */
    private val deepLinkIntents = intents.receiveAsFlow()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // lifecycleScope cancels this listening when the activity is destroyed.
        lifecycleScope.launch { listenToTokenChangesUseCase() }
        setContent {
            // Until the stored value arrives, SYSTEM is used, so the first frame follows the
            // device setting.
            val theme by themeConfig.themeFlow.collectAsState(initial = ThemeLocalDataSource.Theme.SYSTEM)
            // true means dark; SYSTEM re-reads the device setting on recomposition.
            val mode = when (theme) {
                ThemeLocalDataSource.Theme.DARK -> true
                ThemeLocalDataSource.Theme.LIGHT -> false
                ThemeLocalDataSource.Theme.SYSTEM -> isSystemInDarkTheme()
            }
            NobitaMain(mode, deepLinkIntents)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With unlimited capacity, trySend does not fail for lack of space, so no intent is
        // dropped while the UI is busy.
        intents.trySend(intent)
    }
}

@Composable
fun NobitaMain(mode: Boolean, deepLinkIntents: Flow<Intent>) {
    val navController = rememberNavController()
    val snackBarHostState = remember { SnackbarHostState() }

    // The effect is keyed on both values, so if either changes, the old collection is cancelled
    // and a new one starts.
    LaunchedEffect(navController, deepLinkIntents) {
        deepLinkIntents.collect { intent ->
            if (intent.action == Intent.ACTION_VIEW) {
                val data = intent.data
                val host = data?.host
                if (data != null && host != null
                    && data.scheme == "https"
                    && data.path == "/paper/subscription/purchase"
                    && host in arrayOf("service.example", "service.example").toSet()
                ) {
                    // A query parameter that is absent becomes null and is passed on as a null
                    // value in the route's query map.
                    val status = data.getQueryParameter("status")
                    val type = data.getQueryParameter("type")

                    navController.navigate(
                        route = Screen.SubscriptionPurchaseResult.buildRoute(
                            pathArgValues = emptyArray(),
                            queryArgValues = mapOf("status" to status, "type" to type),
                        )
                    ) {
                        // Removes the auth entrance screen and everything above it, so Back cannot
                        // return to it after the purchase result.
                        popUpTo(Screen.AuthEntrance.baseRoute) { inclusive = true }
                    }
                } else {
                    // The NavController matches the intent against the deep links declared in its
                    // graph.
                    navController.handleDeepLink(intent)
                }
            }
        }
    }

    // we currently support RTL only
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        AppRootContent(
            darkTheme = mode,
            navController = navController,
            snackbarHostState = snackBarHostState
        )
    }
}


@Composable
fun updateSystemBars(navController: NavHostController, darkTheme: Boolean) {
    val currentBackStack by navController.currentBackStack.collectAsState()
    // Collect the current route name as a state.
    val currentRoute = currentBackStack.lastOrNull()?.destination?.route
    // True only when the top back stack entry's route equals the auth entrance route built without
    // query arguments.
    val isLoginPage =
        (currentRoute == Screen.AuthEntrance.buildRouteWithoutQuery())
    // Does nothing when there is no current activity or window.
    LocalActivity.current?.window?.let { window ->
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightStatusBars = !darkTheme
            // Light bars mean dark icons, so in dark theme both bars get light icons, and the
            // login page's navigation bar always does.
            isAppearanceLightNavigationBars = !isLoginPage && !darkTheme
        }
    }
}
