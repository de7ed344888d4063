/*
 * Builds the app's top toolbars in Compose. ToolbarContainer gives every header the same
 * background, status-bar inset, minimum height and padding, and each public header fills that row
 * with its own children. HeaderContent works out whether to show the subscription button from its
 * login and subscription flags. It passes its values through AnimatedHeaderItem into
 * WalletSheetContent, then hands the login flag and callbacks to AvatarWithAction. Nothing holds
 * state: every callback is passed straight down, and the only side effect is the analytics event
 * logged by the subscription button.
 */
package ir.lantalor.app.presentation.navigation.main

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import ir.lantalor.app.R
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.presentation.designsystem.OutlinedButton
import ir.lantalor.app.presentation.designsystem.PrimaryButton
import ir.lantalor.app.presentation.designsystem.animatedAvatar
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * The clip comes before clickable, so the ripple and the touch area stay inside the circle. The
 * size is set on the avatar itself, so the box wraps a 32dp image.
 */
@Composable
private fun AvatarButton(
    avatar: LocalAvatar?,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .clickable(onClick = onClick)
    ) {
        animatedAvatar(
            avatar = avatar,
            modifier = Modifier.size(32.dp),
        )
    }
}

/**
 * Gives a fixed 32dp circular tap target with the 24dp icon centred in it and tinted from the
 * theme.
 */
@Composable
private fun BackButton(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_back),
            contentDescription = "\u0628\u0627\u0632\u06af\u0634\u062a",
            modifier = Modifier.size(24.dp),
            tint = AppTheme.colors.toolbarIcon
        )
    }
}


/**
 * Modifier order matters here. The background is drawn before statusBarsPadding, so the toolbar
 * colour also fills the area under the status bar. The 56dp minimum applies only below the inset:
 * with a 24dp inset, the toolbar is at least 80dp tall. The 12dp padding then sits inside that
 * area.
 */
@Composable
private fun ToolbarContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.toolbarBackground)
            .statusBarsPadding()
            .heightIn(min = 56.dp)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}

/**
 * This is not a RowScope extension, but its children are still emitted straight into the caller's
 * Row, one after another.
 */
@Composable
private fun AvatarWithAction(
    avatar: LocalAvatar?,
    isBackButtonVisible: Boolean,
    onBackButtonClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    ConditionalActionButton(
        isBackButtonVisible,
        onBackButtonClick
    )

    // This spacer is emitted even when ConditionalActionButton draws nothing, so the avatar always
    // has an 8dp gap before it.
    Spacer(modifier = Modifier.width(8.dp))

    // Avatar
    AvatarButton(avatar = avatar, onClick = onAvatarClick)
}

@Composable
private fun ConditionalActionButton(
    isBackButtonVisible: Boolean,
    onBackButtonClick: () -> Unit
) {
    // HeaderContent passes isLoggedIn and onLoginClick here, so only a logged-out user gets this
    // button, and tapping it runs the login callback.
    if (!isBackButtonVisible) {
        PrimaryButton(
            modifier = Modifier.heightIn(min = 32.dp),
            onClick = onBackButtonClick,
            enabled = true,
            style = AppTypography.button
        )
    }
}


/**
 * The main toolbar: the logo (a tap runs onBackClick where one is given), then at the far end the
 * subscription button (shown to a logged-in user who has a plan title or no subscription) and the
 * login button or the avatar.
 */
@Composable
fun HeaderContent(
    avatar: LocalAvatar?,
    isLoggedIn: Boolean,
    subtitle: String?,
    hasSubscription: Boolean,
    daysLeft: Long?,
    onProfileClick: () -> Unit,
    onSubscriptionClick: () -> Unit,
    onLoginClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)?
) {
    // Worked cases: logged in, subtitle "Gold", subscribed gives true; logged in, subtitle null,
    // subscribed gives false; logged in and not subscribed gives true; logged out gives false
    // whatever the other values are.
    val showSubscription = isLoggedIn && (!subtitle.isNullOrEmpty() || !hasSubscription)


    // The logo picks its dark or light drawable from the theme. Color.Unspecified keeps the
    // drawable's own colours, and the logo is clickable only when onBackClick is not null. The
    // weighted spacer then pushes the subscription item and the avatar group to the far end.
    ToolbarContainer(
        modifier = modifier,
        content = {
            Icon(
                painter = painterResource(if (AppTheme.isDarkTheme) R.drawable.nobita_logo_dark else R.drawable.nobita_logo_light),
                contentDescription = "لوگوی نمونه",
                modifier = Modifier
                    .size(24.dp)
                    .then(if (onBackClick != null) Modifier.clickable(onClick = onBackClick) else Modifier),
                tint = Color.Unspecified
            )

            Spacer(modifier = Modifier.weight(1f))

            AnimatedHeaderItem(
                showSubscription,
                !hasSubscription,
                subtitle,
                daysLeft,
                onSubscriptionClick
            )

            AvatarWithAction(
                avatar,
                isLoggedIn,
                onLoginClick,
                onProfileClick
            )
        }
    )
}


/**
 * HeaderContent fills these parameters as follows: isBackButtonVisible gets showSubscription,
 * showWallet gets the negation of hasSubscription, title gets subtitle, and matchId gets daysLeft.
 */
@Composable
private fun AnimatedHeaderItem(
    isBackButtonVisible: Boolean,
    showWallet: Boolean,
    title: String?,
    matchId: Long?,
    onSubtitleClick: () -> Unit,
) {

    // When the flag changes, the button animates in or out. Once hidden, its content leaves the
    // composition after the exit animation ends.
    AnimatedVisibility(
        visible = isBackButtonVisible,
    ) {
        WalletSheetContent(
            showWallet = showWallet,
            matchId = matchId,
            onGameCodeClick = onSubtitleClick,
            title = title
        )
    }
}

/**
 * The subscription plans toolbar: back button, the title, and the avatar at the far end.
 */
@Composable
fun MainHeader(
    avatar: LocalAvatar?,
    onAvatarClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The back button runs onActionClick; there is no separate back callback.
    ToolbarContainer(
        modifier = modifier,
        content = {
            BackButton(onActionClick)
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "طرح\u200cهای اشتراک",
                color = AppTheme.colors.textPrimary,
                style = AppTypography.labelLgSemibold
            )
            // The weighted spacer pushes the avatar button to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            AvatarButton(avatar = avatar, onClick = onAvatarClick)
        }
    )
}

/**
 * Lays out the avatar at the start and the back button at the far end, the reverse of MainHeader's
 * order.
 */
@Composable
fun ProfileHeader(
    avatar: LocalAvatar?,
    onAvatarClick: () -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ToolbarContainer(
        modifier = modifier,
        content = {
            AvatarButton(avatar = avatar, onClick = onAvatarClick)

            Spacer(modifier = Modifier.weight(1f))

            BackButton(onBackClick)
        }
    )
}

/**
 * The header's subscription button: "اشتراک <plan title>", or the no-subscription text in the error
 * colour. A click logs sub_click_header, then runs onGameCodeClick.
 */
@Composable
private fun WalletSheetContent(
    showWallet: Boolean,
    matchId: Long?,
    onGameCodeClick: () -> Unit,
    title: String?,
) {
    // showWallet is the no-subscription flag and matchId the remaining days (AnimatedHeaderItem).
    Row {
        // With showWallet false and title null, the label is just the prefix followed by an empty
        // title.
        val label = if (showWallet) "اشتراک فعال ندارید" else "اشتراک " + (title ?: "")
        // The event is logged before the callback runs, so it is recorded even if the callback
        // navigates away. remainingDays may be null in the bundle when daysLeft is null.
        OutlinedButton(
            label,
            modifier = Modifier.heightIn(min = 32.dp),
            onClick = {
                Analytics.logEvent(
                    bundleOf("hasSubscription" to !showWallet, "remainingDays" to matchId),
                    "sub_click_header"
                )
                onGameCodeClick()
            },
            textStyle = AppTypography.labelMdSemibold,
            borderWidth = 1.dp,
            borderColor = if (showWallet) AppTheme.colors.error else AppTheme.colors.textPrimary,
        )
        // This trailing 8dp gap separates the button from the login button or avatar that follows
        // it in the row.
        Spacer(modifier = Modifier.width(8.dp))
    }
}
