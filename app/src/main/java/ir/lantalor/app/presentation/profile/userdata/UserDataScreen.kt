/*
 * Builds the profile user-data screen: UserDataScreen reads UiState from a Hilt-provided
 * UserDataViewModel, passes each click to a view-model method, and turns the view model's one-time
 * effects into navigation or snackbars. UserDataContent lays out an app bar above a scrolling card
 * that holds an avatar editor and three ProfileInfoField rows, and each row picks its action label
 * by whether its value is empty. While state.inputBottomSheet is non-null, an InputBottomSheet is
 * drawn over the content, and its onDone goes back to the view model. The composables keep no data
 * of their own beyond remembered interaction and scroll state, so every change to the shown values
 * comes from the view model.
 */
package ir.lantalor.app.presentation.profile.userdata

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.presentation.designsystem.animatedAvatar
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.designsystem.zoomEffect
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheet
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun UserDataScreen(
    navController: NavController,
    snackBarHostState: SnackbarHostState,
    viewModel: UserDataViewModel = hiltViewModel()
) {
    // uiState is read again on each recomposition, so the layout always reflects what the view
    // model holds at that moment.
    val state = viewModel.uiState
    // The context is read here because LocalContext.current is only available during composition,
    // not inside the LaunchedEffect coroutine where popBackOrFinish needs it.
    val context = LocalContext.current

    // Collect effects (one-time events)
    LaunchedEffect(Unit) {
        // Keying the effect on Unit starts one collector per entry into composition, and
        // recomposition does not restart it. collectLatest cancels the handler for an earlier
        // effect when a newer one arrives.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                UserDataViewModel.Effect.BackPressed -> {
                    // Navigation runs directly in the collector because the call does not suspend.
                    navController.popBackOrFinish(context)
                }

                is UserDataViewModel.Effect.ShowMessage -> {
                    // This launch resolves to the LaunchedEffect scope, because the collectLatest
                    // lambda has no scope receiver. The snackbar call therefore survives
                    // collectLatest cancelling this handler when the next effect arrives, and it
                    // ends only when the screen leaves composition.
                    launch {
                        snackBarHostState.showSnackBar(effect.type, effect.message)
                    }
                }
            }
        }
    }

    // Main content
    UserDataContent(
        state = state,
        onBackClick = viewModel::onBackButtonPressed,
        onUserNameClick = viewModel::onUserNameClicked,
        onEmailClick = viewModel::onEmailClicked,
        onPhoneClick = viewModel::onPhoneClicked,
        onAvatarClick = viewModel::onAvatarClicked
    )

    // Input bottom sheet
    state.inputBottomSheet?.let { sheet ->
        InputBottomSheet(
            prevInput = sheet.prevInput,
            inputType = sheet.inputType,
            onDone = viewModel::onInputDismissed
        )
    }
}

/**
 * The layout takes only state and callbacks, so it never touches the view model and can be
 * rendered from any UiState value.
 */
@Composable
fun UserDataContent(
    state: UserDataViewModel.UiState,
    onBackClick: () -> Unit,
    onUserNameClick: () -> Unit,
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onAvatarClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        titledAppBar(
            onNavigationClick = onBackClick,
            title = "\u0645\u0634\u062e\u0635\u0627\u062a \u06a9\u0627\u0631\u0628\u0631\u06cc",
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .statusBarsPadding(),
            showDivider = true
        )

        val shape = RoundedCornerShape(AppTheme.radius.large)
        // Modifier order sets the geometry. The outer padding and navigationBarsPadding come
        // before background and border, so the card sits inset 20dp from the screen edges plus the
        // navigation-bar inset. clip comes before verticalScroll, so scrolled content stays inside
        // the rounded corners. The last padding(20.dp) sits inside the scroll, so it scrolls with
        // the content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp)
                .navigationBarsPadding()
                .background(AppTheme.colors.surface, shape)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.outline,
                    shape = shape
                )
                .clip(shape)
                .verticalScroll(rememberScrollState())
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null avatar is passed straight to animatedAvatar, which decides what to draw for
            // it.
            AvatarEditor(
                avatar = state.avatar,
                onClick = onAvatarClick
            )

            // The action label follows the value: an empty userName shows the first string and a
            // non-empty one shows the second.
            ProfileInfoField(
                title = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc",
                action = if (state.userName.isEmpty())
                    "\u0627\u06cc\u062c\u0627\u062f \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc"
                else
                    "\u0648\u06cc\u0631\u0627\u06cc\u0634",
                hint = "\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                value = state.userName,
                onClick = onUserNameClick
            )

            // The same empty check applies to phoneNumber, so once a number exists, the row shows
            // the second label.
            ProfileInfoField(
                title = "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
                action = if (state.phoneNumber.isEmpty())
                    "\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc"
                else
                    "\u062a\u063a\u06cc\u06cc\u0631 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644",
                hint = "\u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                value = state.phoneNumber,
                onClick = onPhoneClick
            )

            // Here the test is isNotEmpty with the branches swapped, so the first string is the
            // one shown for an existing email. The extra 4dp bottom padding applies only after
            // this last row, because spacedBy adds no gap after the final child, so it ends 24dp
            // above the card's inner edge.
            ProfileInfoField(
                modifier = Modifier.padding(bottom = 4.dp),
                title = "\u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644",
                action = if (state.emailAddress.isNotEmpty())
                    "\u062a\u063a\u06cc\u06cc\u0631 \u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644"
                else
                    "\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc",
                hint = "\u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f",
                value = state.emailAddress,
                onClick = onEmailClick
            )
        }
    }
}

/**
 * The 96dp box centres a 72dp avatar and puts a 36dp edit badge at the bottom end, where the badge
 * overlaps the avatar's corner. A single interaction source goes both to zoomEffect along with
 * onClick and to the badge's indication, so the badge draws the current LocalIndication for
 * whatever interactions zoomEffect emits on that source.
 */
@Composable
fun AvatarEditor(
    avatar: LocalAvatar?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember keeps the same source across recompositions. A new source each time would
    // disconnect zoomEffect from the badge's indication partway through a press.
    val interaction = remember { MutableInteractionSource() }

    Box(
        modifier = modifier
            .size(96.dp)
            .zoomEffect(interaction, onClick)
    ) {

        animatedAvatar(
            avatar = avatar,
            modifier = Modifier
                .align(Alignment.Center)
                .size(72.dp)
        )

        Box(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(36.dp)
                .background(AppTheme.colors.surfaceVariant, CircleShape)
                .border(2.dp, AppTheme.colors.surface, CircleShape)
                .clip(CircleShape)
                .indication(interaction, LocalIndication.current),
            contentAlignment = Alignment.Center
        ) {
            // Because contentDescription is null, accessibility services treat the icon as
            // decorative.
            Icon(
                painter = painterResource(R.drawable._baseline_edit_24),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppTheme.colors.primary
            )
        }
    }
}

/**
 * The whole column is one click target with indication set to null, so a tap anywhere on the
 * title, the action label or the value box calls onClick without a ripple.
 */
@Composable
fun ProfileInfoField(
    title: String,
    action: String,
    hint: String,
    value: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The interaction source is remembered so that clickable keeps the same source across
    // recompositions.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.body
            )

            // The weighted spacer takes all leftover row width, which pushes the action label to
            // the trailing edge however short the title is.
            Spacer(modifier = Modifier.weight(1f))

            // With the default transitionSpec, a change of label is animated. For example, when a
            // value goes from empty to filled, the parent swaps from the empty-case string to the
            // filled-case one.
            AnimatedContent(
                targetState = action,
            ) { param ->
                Text(
                    text = param,
                    color = AppTheme.colors.primary,
                    style = AppTypography.body
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))

        val shape = RoundedCornerShape(AppTheme.radius.small)
        // The animation is keyed on value, so when the value changes from empty to some text, the
        // old row showing the hint fades out while the new row showing the text fades in. When the
        // value stays the same, no animation runs.
        AnimatedContent(
            targetState = value,
            transitionSpec = { fadeIn() togetherWith fadeOut() }
        ) { param ->
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An empty value shows the hint in textSecondary, a non-empty value in textPrimary
                // (the outline colour it had doesn't read on the field's fill).
                Text(
                    text = param.ifEmpty { hint },
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(
                            width = 1.dp,
                            color = AppTheme.colors.outline,
                            shape = shape
                        )
                        .clip(shape)
                        .background(color = AppTheme.colors.surfaceVariant, shape = shape)
                        .padding(16.dp),
                    color = if (param.isEmpty()) AppTheme.colors.textSecondary else AppTheme.colors.textPrimary,
                    style = AppTypography.body
                )
            }
        }
    }
}
