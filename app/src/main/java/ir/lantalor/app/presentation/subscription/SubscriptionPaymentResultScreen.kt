package ir.lantalor.app.presentation.subscription

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavHostController
import ir.lantalor.app.R
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel.PurchaseResultStatus
import ir.lantalor.app.presentation.subscription.SubscriptionPaymentResultViewModel.PurchaseType
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.delay

/**
 * Displays the subscription payment result screen with UI based on payment status.
 *
 * @param navController The navigation host controller used for navigating between screens.
 * @param model The view model holding the purchase result data.
 *
 * Handles analytics logging for transaction or subscription purchase results.
 * For a CHARGE purchase, counts down and then navigates to the wallet screen.
 */
@Composable
fun SubscriptionPurchaseResultScreen(
    navController: NavHostController,
    model: SubscriptionPaymentResultViewModel = hiltViewModel(),
) {
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    val walletRoute = buildRouteWithoutQuery(Screen.Wallet.route)
    // Keyed on status and type, so the countdown restarts at 5 whenever either changes. Being
    // saveable, it survives configuration changes, so a rotation resumes the count instead of
    // resetting it.
    var secondsLeft by rememberSaveable(uiState.status, uiState.type) {
        mutableIntStateOf(5)
    }
    if (uiState.type == PurchaseType.CHARGE) {
        // Only CHARGE purchases count down. The effect restarts with the same keys as secondsLeft,
        // so a relaunch continues from the saved value. Leaving the screen cancels it, so it never
        // navigates afterwards.
        LaunchedEffect(uiState.status, uiState.type) {
            while (secondsLeft > 0) {
                delay(1000)
                secondsLeft--
            }
            // Runs for both success and failure once the count reaches 0, about five one-second
            // ticks from a fresh start.
            navController.navigate(walletRoute) {
                val paymentRoute =
                    buildRouteWithoutQuery(Screen.SubscriptionPurchaseResult.route)
                // Removes the result screen from the back stack, so back from the wallet does not
                // return here. launchSingleTop keeps a second wallet entry from being stacked on
                // an existing top one.
                popUpTo(paymentRoute) { inclusive = true }
                launchSingleTop = true
            }
        }
    }
    // Logs one event per distinct status/type pair while the screen is composed. Any status other
    // than SUCCESS counts as a fail. UNKNOWN is logged under the sub_purchase names.
    LaunchedEffect(uiState.status, uiState.type) {
        if (uiState.type == PurchaseType.CHARGE) {
            if (uiState.status == PurchaseResultStatus.SUCCESS)
                Analytics.logEvent(
                    args = null, name = "transaction_success"
                )
            else
                Analytics.logEvent(args = null, name = "transaction_fail")
        } else {
            if (uiState.status == PurchaseResultStatus.SUCCESS)
                Analytics.logEvent(args = null, name = "sub_purchase_success")
            else
                Analytics.logEvent(args = null, name = "sub_purchase_fail")
        }
    }
    PurchaseResultContent(
        status = uiState.status,
        type = uiState.type,
        remainingSeconds = secondsLeft,
        onSuccessAction = { navController.popBackStack() },
        onFailureAction = { navController.navigate(Screen.SubscriptionPlans.route) },
        onNextFailureAction = { navController.popBackStack() },
        onWallet = { navController.navigate(walletRoute) },
        onTransactions = { navController.navigate(buildRouteWithoutQuery(Screen.ProfileTransactions.route)) },
        // Support lives on the profile's support screen; no support sheet exists.
        onShowSupport = { navController.navigate(Screen.ProfileSupport.route) },
    )
}

/**
 * Renders the purchase result content based on the provided status and type.
 * Chooses to display either the success or failure layout based on [status].
 *
 * @param status The result of the purchase (SUCCESS or FAILURE).
 * @param type The type of purchase (SUB, CHARGE or UNKNOWN).
 * @param remainingSeconds The countdown seconds to display before navigation.
 * @param onSuccessAction Callback for the main success action of SUB and UNKNOWN purchases.
 * @param onFailureAction Callback for the main failure action of SUB purchases.
 * @param onNextFailureAction Callback for the secondary action.
 * @param onWallet Callback to navigate to the wallet screen.
 * @param onTransactions Callback to navigate to the transaction history.
 * @param onShowSupport Callback to show the support bottom sheet.
 */
@Composable
fun PurchaseResultContent(
    status: PurchaseResultStatus,
    type: PurchaseType,
    remainingSeconds: Int,
    onSuccessAction: () -> Unit,
    onFailureAction: () -> Unit,
    onNextFailureAction: () -> Unit,
    onWallet: () -> Unit,
    onTransactions: () -> Unit,
    onShowSupport: () -> Unit,
) {
    when (status) {
        PurchaseResultStatus.SUCCESS -> showSuccessContent(
            type = type,
            seconds = remainingSeconds,
            onDynamicAction = onNextFailureAction,
            onNextAction = onSuccessAction,
            onWallet = onWallet,
            onTransactions = onTransactions,
        )

        PurchaseResultStatus.FAILURE -> showFailureContent(
            type = type,
            seconds = remainingSeconds,
            onNextAction = onFailureAction,
            onDynamicAction = onNextFailureAction,
            onWallet = onWallet,
            onSupport = onShowSupport
        )
    }
}

/**
 * Displays a success screen after a successful payment or transaction.
 * Shows success message, relevant buttons, and handles the specific type of purchase.
 *
 * @param type The type of purchase (SUB for subscription, CHARGE for wallet charge).
 * @param seconds The remaining countdown seconds for automatic redirection.
 * @param onDynamicAction The secondary callback.
 * @param onNextAction The button callback for SUB and UNKNOWN purchases.
 * @param onWallet The button callback for CHARGE purchases, navigating to the wallet screen.
 * @param onTransactions The transaction history button's callback, shown for CHARGE purchases.
 */
@Composable
fun showSuccessContent(
    type: PurchaseType, seconds: Int, onDynamicAction: () -> Unit,
    onNextAction: () -> Unit,
    onWallet: () -> Unit,
    onTransactions: () -> Unit,
) {
    val isDarkTheme = AppTheme.isDarkTheme
    val message = when (type) {
        PurchaseType.SUB -> "اشتراک شما فعال شد و آماده استفاده است"
        PurchaseType.CHARGE -> "اعتبار شما با موفقیت افزایش یافت"
        PurchaseType.UNKNOWN -> "پرداخت با موفقیت انجام شد"
    }
    val dynamicAction = when (type) {
        PurchaseType.SUB -> "شروع معامله"
        // The label embeds the live countdown, so it recomposes every second, from 5 down to 0.
        PurchaseType.CHARGE -> "مشاهده موجودی (" + seconds + " ثانیه)"
        PurchaseType.UNKNOWN -> "ادامه"
    }
    val nextAction = when (type) {
        // The button for SUB and UNKNOWN pops back. Only CHARGE goes to the wallet, which is the
        // same destination the timer reaches.
        PurchaseType.SUB, PurchaseType.UNKNOWN -> onNextAction
        PurchaseType.CHARGE -> onWallet
    }
    PurchaseResultLayout(
        resImage =
            when {
                // The image depends only on the theme, not on the purchase type. SUB and UNKNOWN
                // also show the charge artwork.
                !isDarkTheme -> R.drawable.light_charge_success
                else -> R.drawable.dark_charge_success
            },
        resId = R.drawable.success,
        tint = AppTheme.colors.successIconColor,
        message = message,
        status = "پرداخت با موفقیت انجام شد",
    ) {
        Button(
            onClick = nextAction,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        ) {
            Text(text = dynamicAction)
        }
        if (type == PurchaseType.CHARGE) {
            Spacer(Modifier.height(6.dp))
            TextButton(onClick = onTransactions, contentPadding = PaddingValues(16.dp, 10.dp)) {
                Text(
                    text = "تاریخچه تراکنش\u200cها",
                    color = AppTheme.colors.textAction,
                    style = AppTypography.bodyMdSemibold,
                )
            }
        }
        // Overrides system back for as long as this layout is composed. For CHARGE, pressing back
        // pops the screen before the countdown ends, and the pending wallet navigation is then
        // dropped.
        BackHandler(onBack = onDynamicAction)
    }
}

/**
 * Displays a failure screen after an unsuccessful payment or transaction.
 * Shows failure message, relevant buttons, and handles the specific type of purchase.
 *
 * @param type The type of purchase (SUB for subscription, CHARGE for wallet charge).
 * @param seconds The remaining countdown seconds for automatic redirection.
 * @param onNextAction The button callback for SUB purchases.
 * @param onDynamicAction The secondary callback.
 * @param onWallet The button callback for CHARGE purchases, navigating to the wallet screen.
 * @param onSupport The button callback for UNKNOWN purchases, showing the support bottom sheet.
 */
@Composable
fun showFailureContent(
    type: PurchaseType,
    seconds: Int,
    onNextAction: () -> Unit,
    onDynamicAction: () -> Unit,
    onWallet: () -> Unit,
    onSupport: () -> Unit,
) {
    val isDarkTheme = AppTheme.isDarkTheme
    // The same message is shown for every purchase type.
    val message = "در صورت کسر مبلغ، تا ۷۲ ساعت به حساب شما بازگردانده می\u200cشود"
    val dynamicAction = when (type) {
        PurchaseType.SUB -> "بازگشت به صفحه طرح\u200cهای اشتراک"
        PurchaseType.CHARGE -> "بازگشت به کیف پول (" + seconds + " ثانیه)"
        PurchaseType.UNKNOWN -> "بازگشت"
    }
    val backAction = when (type) {
        PurchaseType.CHARGE -> onWallet
        PurchaseType.SUB -> onNextAction
        // For UNKNOWN the button opens the support sheet instead of navigating.
        PurchaseType.UNKNOWN -> onSupport
    }
    PurchaseResultLayout(
        resImage =
            when {
                // The image depends only on the theme, as on the success screen.
                !isDarkTheme -> R.drawable.light_charge_failure
                else -> R.drawable.dark_charge_failure
            },
        resId = R.drawable.close,
        tint = AppTheme.colors.failureIconColor,
        message = message,
        status = "پرداخت ناموفق بود",
    ) {
        Button(
            onClick = backAction,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        ) {
            Text(text = dynamicAction)
        }
        BackHandler(onBack = onDynamicAction)
    }
}

/**
 * A reusable layout for displaying purchase result information.
 *
 * This composable provides a structured layout for showing the result of a purchase,
 * including an image, an icon, a status message, a descriptive message, and a content section
 * for displaying additional UI elements (e.g., buttons). It is used in both success and failure scenarios.
 *
 * @param resImage The resource ID of the image to be shown at the top of the screen.
 * @param resId The resource ID of the icon to be displayed next to the status message (e.g., success or failure icon).
 * @param tint The color used to tint the icon based on the result status.
 * @param status The status message summarizing the purchase result.
 * @param message The detailed message explaining the purchase outcome.
 * @param content A composable content block where additional UI elements (like buttons) are displayed.
 * */
@Composable
fun PurchaseResultLayout(
    @DrawableRes resImage: Int,
    @DrawableRes resId: Int,
    tint: Color,
    status: String,
    message: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Set a background for the entire screen
    Box(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        // Fills the screen and centres vertically, so the image, status, message and actions stay
        // grouped in the middle rather than pinned to the edges.
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Image at the top
            Image(
                painter = painterResource(id = resImage),
                contentDescription = "نتیجه پرداخت",
                contentScale = ContentScale.Fit,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 70.dp)
            )
            // Fixed 12dp gap between the image and the status row.
            Spacer(Modifier.height(12.dp))

            Row(
                Modifier.padding(horizontal = 24.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(resId),
                    contentDescription = "وضعیت پرداخت",
                    tint = tint,
                    modifier = Modifier.size(24.dp)
                )
                // 8dp gap between the 24dp icon and the status text.
                Spacer(Modifier.width(8.dp))
                // Status text
                Text(
                    text = status,
                    style = AppTypography.headingH5,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.titleColor,
                )
            }
            Spacer(Modifier.height(8.dp))

            // Message text
            Text(
                text = message,
                style = AppTypography.bodySm,
                textAlign = TextAlign.Center,
                color = AppTheme.colors.messageColor,
                modifier = Modifier.padding(horizontal = 21.dp)
            )
            // 16dp gap before the caller's actions.
            Spacer(Modifier.height(16.dp))

            // Action button at the bottom
            content()
        }
    }
}
