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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.presentation.designsystem.PrimaryButton
import ir.lantalor.app.presentation.designsystem.animatedAvatar
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
private fun AvatarButton(
    avatar: LocalAvatar,
    onClick: () -> Unit
) {
    // clip comes before clickable so the touch ripple stays inside the circle. The size is set by
    // the 32dp avatar.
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

@Composable
private fun BackButton(
    onClick: () -> Unit
) {
    // The 32dp size matches the avatar button, and the 24dp icon is centred inside it.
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


@Composable
private fun ToolbarContainer(
    modifier: Modifier,
    content: @Composable RowScope.() -> Unit
) {
    // Modifier order matters here. The background is applied before the status bar inset, so it
    // also fills the area behind the status bar. The 56dp minimum covers only the part below the
    // inset and includes the 12dp padding, which leaves at least 32dp for the content.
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

@Composable
private fun AvatarWithAction(
    avatar: LocalAvatar,
    isBackButtonVisible: Boolean,
    onBackButtonClick: () -> Unit,
    onAvatarClick: () -> Unit
) {
    ConditionalActionButton(
        isBackButtonVisible,
        onBackButtonClick
    )

    // This 8dp gap is always placed, even when ConditionalActionButton draws nothing.
    Spacer(modifier = Modifier.width(8.dp))

    // Avatar
    AvatarButton(avatar = avatar, onClick = onAvatarClick)
}

@Composable
private fun ConditionalActionButton(
    isBackButtonVisible: Boolean,
    onBackButtonClick: () -> Unit
) {
    // The button appears only when isBackButtonVisible is false, while AnimatedHeaderItem shows
    // its content only when it is true, so the two never show at the same time.
    if (!isBackButtonVisible) {
        PrimaryButton(
            modifier = Modifier.heightIn(min = 32.dp),
            onClick = onBackButtonClick,
            isLoading = false,
            style = AppTypography.button
        )
    }
}


@Composable
fun HeaderContent(
    avatar: LocalAvatar,
    isBackButtonVisible: Boolean,
    title: String?,
    isWalletEnabled: Boolean,
    matchId: Long?,
    onBackButtonClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onGameCodeClick: () -> Unit,
    modifier: Modifier = Modifier,
    onBackClick: (() -> Unit)?
) {
    // The wallet is only shown when there is no title to display
    val showWallet = title.isNullOrEmpty() && isWalletEnabled


    ToolbarContainer(
        modifier = modifier,
        content = {
            if (onBackClick != null) {
                // The back button is shown only when onBackClick is non-null. This is independent
                // of isBackButtonVisible.
                BackButton(onBackClick)
            }

            AnimatedHeaderItem(
                isBackButtonVisible,
                showWallet,
                title,
                matchId,
                onGameCodeClick
            )

            Spacer(modifier = Modifier.weight(1f))

            AvatarWithAction(
                avatar,
                isBackButtonVisible,
                onBackButtonClick,
                onAvatarClick
            )
        }
    )
}


@Composable
private fun AnimatedHeaderItem(
    isBackButtonVisible: Boolean,
    showWallet: Boolean,
    title: String?,
    matchId: Long?,
    onSubtitleClick: () -> Unit,
) {

    // Entering and leaving are animated whenever isBackButtonVisible changes.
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
 * The avatar sits at the start and the back button at the end. The weighted spacer between them
 * takes all the remaining width.
 */
@Composable
fun ProfileHeader(
    avatar: LocalAvatar,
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
