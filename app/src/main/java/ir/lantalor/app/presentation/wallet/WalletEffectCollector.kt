/*
 * Turns the wallet view model's one-off effects into UI actions. Once the composable enters
 * composition, it loads assets, then collects effects and maps each one to a snackbar, a
 * navigation, a back press or a payment page in a Custom Tab. Snackbars are launched as separate
 * coroutines, while navigation and URL opening run inline in the collector. All of this lives in
 * one LaunchedEffect keyed on Unit, so it starts once per composition and is cancelled when the
 * composable leaves.
 */
package ir.lantalor.app.presentation.wallet

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRoute
import ir.lantalor.app.presentation.navigation.navigateToPaperTrade
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun WalletEffectCollector(
    viewModel: WalletViewModel,
    navController: NavController,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    // Keyed on Unit, this block is not restarted by recomposition, so loadAssets is not repeated
    // while the composable stays on screen.
    LaunchedEffect(Unit) {
        viewModel.loadAssets()
        // collectLatest cancels an unfinished handler when a newer effect arrives, but the
        // launched snackbars belong to the outer scope and are not cancelled by that.
        viewModel.effects.collectLatest {
            when (it) {
                is WalletViewModel.Effect.ShowMessage -> {
                    // Snackbars run in the effect's scope so collection is not blocked
                    launch {
                        snackBarHostState.showSnackBar(message = it.message, type = it.type)
                    }
                }
                is WalletViewModel.Effect.NotifyToBeDelisted -> {
                    launch {
                        // The action callback sets isShowingToBeDelisted to true directly on the
                        // view model state, not through an effect.
                        snackBarHostState.showSnackBar(
                            message = "تعدادی از رمزارزهای شما به زودی غیر فعال می\u200cشوند. لطفا برای برداشت یا فروش هرچه سریع\u200cتر آنها اقدام کنید.",
                            type = SnackBarType.Error,
                            actionLabel = "اطلاعات بیشتر",
                            iconRes = R.drawable.ic_info,
                            onAction = {
                                viewModel.state = viewModel.state.copy(isShowingToBeDelisted = true)
                            },
                        )
                    }
                }
                is WalletViewModel.Effect.NavigateToResultScreen -> {
                    // Maps the flag to the query: a successful charge gives status=success and
                    // type=charge, and a failed one gives status=failure with the same type.
                    val route = Screen.SubscriptionPurchaseResult.buildRoute(
                        query = mapOf(
                            "status" to if (it.isSuccessful) "success" else "failure",
                            "type" to "charge"
                        )
                    )
                    navController.navigate(route)
                }
                is WalletViewModel.Effect.NavigateToPaperTrade -> {
                    navController.navigateToPaperTrade(
                        marketCode = it.marketCode,
                        fromSection = 2
                    )
                }
                WalletViewModel.Effect.BackPressed -> navController.popBackOrFinish(context)

                is WalletViewModel.Effect.NavigateToSubscription-> navController.navigate(
                    Screen.SubscriptionPlans.buildRoute(
                        query = mapOf("currency_layer" to it.targetCurrencyLayer?.value?.toString())
                    )
                )

                is WalletViewModel.Effect.NavigateToHistory -> navController.navigate(
                    Screen.OrderHistory.buildRoute(
                        query = mapOf("currency_code" to it.code)
                    )
                )

                is WalletViewModel.Effect.OpenPaymentUrl -> {
                    val customTabsIntent = CustomTabsIntent.Builder().apply {
                        setShowTitle(true)
                    }.build()
                    // The payment URL is parsed as given and opened in a Custom Tab that shows the
                    // page title.
                    customTabsIntent.launchUrl(context, Uri.parse(it.url))
                }
            }
        }
    }
}
