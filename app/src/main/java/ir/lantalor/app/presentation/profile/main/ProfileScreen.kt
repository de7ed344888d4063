/*
 * Builds the profile screen in Jetpack Compose. ProfileScreen collects one-off navigation events
 * from ProfileViewModel and turns each into a route. It then hands ProfileScreenContent the UI
 * state and plain lambdas bound to view-model methods, so the content composables never touch the
 * view model. The content stacks a top bar, a divider that fades in after scrolling, the user or
 * login box, a box with the subscription card and menu rows, a logout box, and a footer for
 * logged-out users. Most of these parts appear and disappear with state.isLoggedIn through
 * AnimatedProfileSection, and the logout dialog sits on top while state.isLoggingOut is true.
 */
package ir.lantalor.app.presentation.profile.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.width
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.SmallButton
import ir.lantalor.app.presentation.designsystem.TintedButton
import ir.lantalor.app.presentation.designsystem.remoteImage
import ir.lantalor.app.presentation.mapper.toUiSubscriptionType
import ir.lantalor.app.presentation.profile.components.Social
import ir.lantalor.app.domain.model.subscription.SubscriptionType
import ir.lantalor.app.presentation.designsystem.PrimaryButton
import ir.lantalor.app.presentation.designsystem.userTopAppBar
import ir.lantalor.app.presentation.designsystem.animatedAvatar
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.components.ProfileBox
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.theme.RevealThemeAnimation
import kotlinx.coroutines.flow.collectLatest

/**
 * Gives every login-dependent part the same animation: entering grows downward from the top, and
 * exiting shrinks toward the bottom. The content stays composed while the exit runs, so it must
 * still render from state that has already changed. ProfileSection keeps prevLoggedInState for
 * exactly that reason.
 */
@Composable
fun AnimatedProfileSection(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),       // Expand + fade
        exit = shrinkVertically(shrinkTowards = Alignment.Bottom) + fadeOut()  // Shrink + fade
    ) {
        content()   // Show inner composable when visible
    }
}

/**
 * The clickable comes before the padding, so the 20dp padding lies inside the tap area and a tap
 * anywhere in the box calls onClick. The box holds the logout row.
 */
@Composable
fun ProfileClickableBox(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    ProfileBox(
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(20.dp)
    ) {
        ProfileClickableBoxContent()
    }
}

/**
 * Builds one menu row. The 56dp minimum height keeps a steady tap target even for short labels.
 * The weighted Spacer pushes the trailing arrow to the far edge whatever the label length. The
 * leading icon reuses text as its content description.
 */
@Composable
fun SeeMoreRow(
    icon: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .heightIn(min = 56.dp)
            .padding(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .background(
                    AppTheme.colors.surface,
                    shape = CircleShape
                ),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                painter = painterResource(icon),
                contentDescription = text,
                tint = AppTheme.colors.primary,
                modifier = Modifier.size(20.dp)
            )
        }
        Text(
            text = text,
            color = AppTheme.colors.text,
            style = AppTypography.labelLgRegular
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back),
            contentDescription = "مشاهده بیشتر",
            tint = AppTheme.colors.primary,
            modifier = Modifier.size(20.dp)
        )
    }
}

/**
 * The avatar has a fixed size and the text column takes the remaining width through weight, so a
 * long name wraps instead of pushing the avatar out.
 */
@Composable
fun ProfileUserInfo(
    state: ProfileViewModel.UiState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)   // Space between avatar and text
    ) {
        // Animated avatar
        animatedAvatar(
            avatar = state.avatar,
            modifier = Modifier.size(48.dp)   // Fixed avatar size
        )

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // User profile name text
            Text(
                text = state.profileName,             // Display user name from state
                color = AppTheme.colors.text,         // Primary text color
                style = AppTypography.headingH5       // Heading style for name
            )

            // Show profile contact if available
            state.profileContact?.let { contact ->
                Spacer(modifier = Modifier.height(4.dp))
                // This line and its 4dp spacer are composed only when profileContact is non-null.
                // Forcing left-to-right direction keeps contact strings in their own order inside
                // right-to-left text.
                Text(
                    text = contact,                                   // User contact info
                    color = AppTheme.colors.textSecondary,            // Secondary text color
                    style = AppTypography.bodySm.copy(textDirection = TextDirection.Ltr)
                )
            }
        }
    }
}

/**
 * Listens for navigation events and shows the content inside the theme reveal animation, with the
 * logout dialog over it when needed.
 */
@Composable
fun ProfileScreen(navController: NavController, viewModel: ProfileViewModel = hiltViewModel()) {
    val state = viewModel.uiState
    val context = LocalContext.current
    // Keyed on Unit, so a single collector starts when the screen enters composition and is not
    // restarted on recomposition. collectLatest cancels an unfinished block when a newer event
    // arrives.
    LaunchedEffect(Unit) {
        viewModel.navEvents.collectLatest { event ->
            when (event) {
                // Back goes through popBackOrFinish with the Activity context. Every other event
                // navigates to a route built without query parameters.
                ProfileViewModel.NavEvent.BackButtonPressed -> navController.popBackOrFinish(context)
                ProfileViewModel.NavEvent.NavigateToUserData -> navController.navigate(Screen.ProfileUserData.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToNotifications -> navController.navigate(Screen.ProfileNotifications.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToTransactions -> navController.navigate(Screen.ProfileTransactions.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToSecurity -> navController.navigate(Screen.ProfileSecurity.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToAboutUs -> navController.navigate(Screen.ProfileAboutUs.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToSupport -> navController.navigate(Screen.ProfileSupport.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToAuthEntrance -> navController.navigate(Screen.AuthEntrance.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToSubscriptions -> navController.navigate(Screen.SubscriptionPlans.buildRouteWithoutQuery())
                ProfileViewModel.NavEvent.NavigateToWallet -> navController.navigate(Screen.Wallet.buildRouteWithoutQuery())
            }
        }
    }

    val scrollState = rememberScrollState()

    // The reveal starts 80dp from the start edge when logged in and 32dp otherwise, converted with
    // the current density. For example, at density 3.0, 80dp becomes 240px. RevealThemeAnimation
    // gets the view model's theme handler and passes back onThemeToggle for the content to call.
    RevealThemeAnimation(
        onChange = viewModel::onChangeThemeClicked,
        themeChangeRevealCenterX = with(LocalDensity.current) { (if (viewModel.uiState.isLoggedIn) 80.dp else 32.dp).toPx() }
    ) { onThemeToggle ->
        ProfileScreenContent(
            state = state,
            scrollState = scrollState,
            items = getProfileItems(viewModel),
            onBack = viewModel::onBackButtonPressed,
            onUserData = viewModel::onOpenUserDataClicked,
            onNotifications = viewModel::onOpenNotificationsClicked,
            onLogout = viewModel::onLogoutClicked,
            onLogin = viewModel::onLoginClicked,
            onRetrySubscription = viewModel::loadActiveSubscription,
            onThemeToggle = onThemeToggle,
            onSubscription = viewModel::openSubscription,
            onWallet = viewModel::openWallet
        )
    }

    // Composed after RevealThemeAnimation so the dialog draws above the content. Its result goes
    // straight to viewModel.onLogout.
    if (state.isLoggingOut) {
        LogoutDialog(
            onResult = viewModel::onLogout
        )
    }
}

fun getProfileItems(viewModel: ProfileViewModel): List<ProfileItemInfo> = buildList {
    add(ProfileItemInfo(R.drawable.ic_user_info, "مشخصات کاربری", viewModel::onOpenUserDataClicked))
    add(ProfileItemInfo(R.drawable.ic_transactions, "تراکنش\u200cها", viewModel::onOpenTransactionsClicked))
    add(ProfileItemInfo(R.drawable.ic_messages, "پیام\u200cها", viewModel::onOpenNotificationsClicked))
    add(ProfileItemInfo(R.drawable.ic_account_security, "امنیت حساب", viewModel::onOpenSecurityClicked))
    add(ProfileItemInfo(R.drawable.ic_support, "پشتیبانی", viewModel::onOpenSupportClicked, false))
    add(ProfileItemInfo(R.drawable.ic_about, "درباره نمونه", viewModel::onOpenAboutUsClicked, false))
}

/**
 * Stateless layout for the whole screen. It gets its data from state and reacts to taps only by
 * calling the given lambdas. The caller owns scrollState, which here drives only the divider.
 */
@Composable
fun ProfileScreenContent(
    state: ProfileViewModel.UiState,
    scrollState: ScrollState,
    items: List<ProfileItemInfo>,
    onBack: () -> Unit,
    onUserData: () -> Unit,
    onNotifications: () -> Unit,
    onLogout: () -> Unit,
    onLogin: () -> Unit,
    onRetrySubscription: () -> Unit,
    onThemeToggle: () -> Unit,
    onSubscription: () -> Unit,
    onWallet: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The divider is shown once the content has been scrolled
    val isDividerVisible by remember { derivedStateOf { scrollState.value > 0 } }
    // derivedStateOf makes readers recompose only when the boolean flips, not on every scrolled
    // pixel. The alpha then animates between 0 and 1 instead of jumping.
    val dividerAlpha by animateFloatAsState(targetValue = if (isDividerVisible) 1f else 0f)
    // Picks the icon of the opposite theme: the dark theme shows the light-theme icon, and the
    // light theme shows the dark one.
    val actionIcon = painterResource(
        if (AppTheme.isDarkTheme) R.drawable.ic_theme_light else R.drawable.ic_theme_dark
    )
    // Null when logged out. At the top bar call, the elvis operator substitutes the same
    // notification drawable, so the bar always gets a painter.
    val notificationsIcon = if (state.isLoggedIn) painterResource(R.drawable.ic_notification) else null

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The theme painter goes into the navigation-icon slot, whose click is onBack, while
        // onThemeToggle is wired to the action click and onNotifications to the account click.
        userTopAppBar(
            onNavigationClick = onBack,
            navigationIcon = actionIcon,
            onAccountClick = onNotifications,
            accountIcon = notificationsIcon ?: painterResource(R.drawable.ic_notification),
            onActionClick = onThemeToggle,
            modifier = Modifier
        )

        // Placed outside the scrolling column, so it stays fixed under the top bar and only its
        // alpha changes.
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.border,
            modifier = Modifier
                .alpha(dividerAlpha)
        )
        // verticalScroll comes before padding, so the 20dp padding scrolls with the content.
        // navigationBarsPadding comes last and keeps the end of the content clear of the system
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(20.dp)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            ProfileSection(
                state = state,
                onClick = onUserData,
                onLogin = onLogin
            )
            // Groups the subscription card and the menu rows into one shared box.
            ProfileBox {
              Column {
                ProfilePages(
                    state = state,
                    onRetry = onRetrySubscription,
                    onSubscription = onSubscription,
                    onWallet = onWallet
                )
                // One SeeMoreRow per item, in list order. An empty list leaves only the
                // subscription block in the box. Rows that need a login show only while logged in.
                items.forEach { item ->
                  AnimatedProfileSection(state.isLoggedIn || !item.requiresLogin) {
                    SeeMoreRow(
                        icon = item.icon,
                        text = item.text,
                        onClick = item.onClick
                    )
                  }
                }
              }
            }
            // The logout box exists only for logged-in users and animates away once the state
            // reports a logout.
            AnimatedProfileSection(state.isLoggedIn) {
                ProfileClickableBox(onClick = onLogout)
            }
            Spacer(modifier = Modifier.weight(1f))
            // The footer has its own enter animation, fade plus scale, instead of the vertical
            // expand used by AnimatedProfileSection.
            AnimatedVisibility(
                visible = !state.isLoggedIn,
                enter = fadeIn() + scaleIn(),
                exit = fadeOut()
            ) {
                LoggedOutFooter()
            }
        }
    }

}

/**
 * Shows either the user info or the login prompt in one box and animates between the two.
 */
@Composable
fun ProfileSection(
    state: ProfileViewModel.UiState,
    onClick: () -> Unit,
    onLogin: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The click is enabled only while logged in. When logged out, tapping the box does nothing,
    // and the login button inside handles the action.
    ProfileBox(
        modifier = modifier
            .clickable(enabled = state.isLoggedIn, onClick = onClick)
            .padding(
                horizontal = 20.dp,
                vertical = 16.dp
            )
    ) {
        // Keeps the last logged-in state so the user info can still be shown while animating out
        var prevLoggedInState by remember { mutableStateOf(state) }
        // Reruns for every new state but copies only logged-in states. For example, on logout
        // isLoggedIn turns false, prevLoggedInState keeps the last name and avatar, and the
        // exiting ProfileUserInfo still shows them while it shrinks.
        LaunchedEffect(state) {
            if (state.isLoggedIn) {
                prevLoggedInState = state
            }
        }
        // The two sections below have opposite conditions, so on a change one exits while the
        // other enters in the same box.
        AnimatedProfileSection(state.isLoggedIn) {
            ProfileUserInfo(state = prevLoggedInState)
        }
        AnimatedProfileSection(!state.isLoggedIn) {
            LoggedOutContent(onLogin = onLogin)
        }
    }
}

/**
 * Fixed welcome block for logged-out users, centered horizontally and ending with an
 * always-enabled login button.
 */
@Composable
fun LoggedOutContent(
    onLogin: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(32.dp))

        // Chooses the logo drawable that matches the current theme. Color.Unspecified draws it in
        // its own colors rather than tinting it with the content color.
        Icon(
            painter = painterResource(
                if (AppTheme.isDarkTheme) R.drawable.logo_dark_theme else R.drawable.logo_light_theme
            ),
            contentDescription = "لوگو نمونه",
            modifier = Modifier.height(40.dp),
            tint = Color.Unspecified
        )

        Spacer(modifier = Modifier.height(32.dp))

        Text(
            "به نمونه خوش\u200c آمدید",
            color = AppTheme.colors.text,
            style = AppTypography.headingH2
        )

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            "برای استفاده از خدمات نمونه وارد حساب کاربری خود شوید.",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm
        )

        Spacer(modifier = Modifier.height(16.dp))

        PrimaryButton(modifier = Modifier, onClick = onLogin, enabled = true, style = AppTypography.button)

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Hands loading, error and content display to AnimatedPageContent, with isRefreshing fixed at
 * false. The subscription card goes in the topBar slot. emptyContent receives a value that is
 * passed on as the Throwable for the retry block. onRetry is given both to AnimatedPageContent and
 * to that retry block, and the 20dp padding is added to the caller's modifier.
 */
@Composable
fun ProfilePages(
    state: ProfileViewModel.UiState,
    onRetry: () -> Unit,
    onSubscription: () -> Unit,
    onWallet: () -> Unit,
    modifier: Modifier = Modifier,
) {
    AnimatedPageContent(
        isLoading = state.isLoadingSubscription,
        isRefreshing = false,
        error = state.subscriptionError,
        onRetry = onRetry,
        modifier = modifier.padding(20.dp),
        emptyContent = {
            SubscriptionRetryContent(error = it, onRetry = onRetry)
        },
        topBar = {
            ActiveSubscriptionContent(
                state = state,
                onWallet = onWallet,
                onSubscription = onSubscription
            )
        }
    )
}

// The logout row inside ProfileClickableBox.
@Composable
fun BoxScope.ProfileClickableBoxContent() {
    // Alignment in a Box is available because this function extends BoxScope. That works only
    // because it is called from inside ProfileBox's content, which supplies that scope.
    Row(
        modifier = Modifier.align(Alignment.Center),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_logout),
            contentDescription = "خروج از حساب کاربری",
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.error
        )
        Text("خروج  از حساب کاربری", color = AppTheme.colors.error, style = AppTypography.bodyMd)
    }
}

/**
 * Logged-out users see only the social links here.
 */
@Composable
fun LoggedOutFooter() {
    Social()
}

// Shown in place of the subscription card when loading it failed.
@Composable
fun SubscriptionRetryContent(error: Throwable, onRetry: () -> Unit) {
    // The error-container color at 10% alpha gives a faint error tint behind the message and the
    // retry button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.errorContainer.copy(alpha = 0.1f), RoundedCornerShape(AppTheme.radius.medium))
            .padding(12.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_error),
                contentDescription = "خطا",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.error
            )
            // Falls back to a fixed message when the throwable has no message.
            Text(error.message ?: "خطا در برقراری ارتباط", color = AppTheme.colors.error, style = AppTypography.bodySm)
        }
        Spacer(Modifier.height(8.dp))
        // Aligned to the end of the column, under the message.
        SmallButton(
            text = "تلاش مجدد",
            modifier = Modifier.align(Alignment.End),
            leadingIcon = painterResource(R.drawable.ic_refresh),
            onClick = onRetry,
            contentColor = AppTheme.colors.error
        )
    }
}

/**
 * The subscription card. A tap opens the wallet while a subscription is active, else the plans;
 * the buy link under a hint always opens the plans.
 */
@Composable
fun ActiveSubscriptionContent(
    state: ProfileViewModel.UiState,
    onWallet: () -> Unit,
    onSubscription: () -> Unit,
) {
    val subscription = state.activeSubscription
    Column(
        modifier = Modifier.clickable {
            // Opens the wallet only when a subscription exists and its type is not NONE. Both a
            // null subscription and a NONE type lead to the plans.
            if (subscription != null && subscription.type != SubscriptionType.NONE) onWallet() else onSubscription()
        },
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The safe-call chain yields null when there is no subscription, and
            // R.drawable.plan_grey is passed alongside it for remoteImage.
            remoteImage(subscription?.type?.toUiSubscriptionType()?.icon, Modifier.size(40.dp), R.drawable.plan_grey)
            Column(modifier = Modifier.weight(1f)) {
                // With no subscription, the title and subtitle lines render empty strings and keep
                // their space.
                Text(subscription?.let { "اشتراک " + it.title } ?: "", color = AppTheme.colors.textPrimary, style = AppTypography.bodyMdSemibold)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(subscription?.subtitle ?: "", color = AppTheme.colors.textSecondary, style = AppTypography.bodySm)
                    // Also true when subscription is null, because null differs from NONE. In that
                    // case the chevron still appears next to the empty subtitle.
                    if (subscription?.type != SubscriptionType.NONE) {
                        Icon(
                            painter = painterResource(R.drawable.ic_chevron_left),
                            contentDescription = "جزئیات اشتراک",
                            modifier = Modifier.size(16.dp),
                            tint = AppTheme.colors.textSecondary
                        )
                    }
                }
            }
            val label = subscription?.durationBadge
            // The duration badge shows only for a non-empty string. The hint check below tests
            // only for null, so an empty hint still draws the tinted box.
            if (!label.isNullOrEmpty()) {
                TintedButton(label, Modifier.align(Alignment.CenterVertically))
            }
        }
        val hint = subscription?.hintBadge
        if (hint != null) {
            Row(
                modifier = Modifier
                    .background(AppTheme.colors.accent.copy(alpha = 0.1f), RoundedCornerShape(AppTheme.radius.medium))
                    .padding(12.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Icon(
                    painter = painterResource(R.drawable.info),
                    contentDescription = "اطلاعات اشتراک",
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme.colors.accent
                )
                Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(hint, color = AppTheme.colors.accent, style = AppTypography.bodySm)
                    // This text has its own clickable nested inside the clickable card, so a tap
                    // here is handled by it rather than by the card. Taps elsewhere in the hint
                    // box fall through to the card's handler.
                    Text(
                        "خرید اشتراک",
                        modifier = Modifier.align(Alignment.End).clickable(onClick = onSubscription),
                        color = AppTheme.colors.accent,
                        style = AppTypography.labelSmSemibold
                    )
                }
            }
        }
    }
}
