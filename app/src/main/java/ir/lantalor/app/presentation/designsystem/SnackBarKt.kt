/*
 * Shows the app's typed snackbars through a Material3 SnackbarHostState. showSnackEvent and
 * showSnackBar wrap the caller's data in NobitaSnackBarVisuals and suspend in showSnackbar until
 * the snackbar is dismissed or its action is performed. SnackBarHostContent watches the host's
 * current data, dismisses it after a timeout, and animates each change with SlideOffsetTransition.
 * AvatarOrSnackbarContent draws the app's visuals with SnackBarView inside a swipe-to-dismiss
 * wrapper and hands any other visuals to Material's Snackbar. SnackBarView picks colours and an
 * icon by type, then places SnackbarContent inside SnackBarContainer.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DismissDirection
import androidx.compose.material.DismissValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.model.SnackEvent
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.StringUtils
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * The per-type look chosen in SnackBarView: background, text and icon colours, the leading icon
 * and its content description.
 */
private data class SnackbarTypeConfig(
    val backgroundColor: Color,
    val contentColor: Color,
    val iconColor: Color,
    @DrawableRes val iconRes: Int,
    val iconContentDescription: String
)

@Composable
fun SnackBarView(
    type: SnackBarType,
    message: String,
    hasDismiss: Boolean,
    onAction: () -> Unit,
    onDismiss: () -> Unit,
    actionLabel: String?,
    iconRes: Int?,
    hasAction: Boolean,
    modifier: Modifier
) {
    /**
     * Because this when is used as a value, it must cover every SnackBarType. Only Warning uses
     * its own content and icon colours; the other three share snackbarContent and snackbarIcon and
     * differ in background and icon.
     */
    val config = when (type) {
        SnackBarType.Success -> SnackbarTypeConfig(
            backgroundColor = AppTheme.colors.successBackground,
            contentColor = AppTheme.colors.snackbarContent,
            iconColor = AppTheme.colors.snackbarIcon,
            iconRes = R.drawable.ic_success,
            iconContentDescription = "موفق"
        )
        SnackBarType.Error -> SnackbarTypeConfig(
            backgroundColor = AppTheme.colors.errorBackground,
            contentColor = AppTheme.colors.snackbarContent,
            iconColor = AppTheme.colors.snackbarIcon,
            iconRes = R.drawable.ic_error,
            iconContentDescription = "خطا"
        )
        SnackBarType.Warning -> SnackbarTypeConfig(
            backgroundColor = AppTheme.colors.warningBackground,
            contentColor = AppTheme.colors.warningContent,
            iconColor = AppTheme.colors.warningIcon,
            iconRes = R.drawable.ic_warning,
            iconContentDescription = "هشدار"
        )
        SnackBarType.Default -> SnackbarTypeConfig(
            backgroundColor = AppTheme.colors.infoBackground,
            contentColor = AppTheme.colors.snackbarContent,
            iconColor = AppTheme.colors.snackbarIcon,
            iconRes = R.drawable.ic_event,
            iconContentDescription = "اطلاعات"
        )
    }
    /**
     * A tap anywhere on the container calls onDismiss, so the whole snackbar acts as its dismiss
     * target, not only the close button.
     */
    SnackBarContainer(
        backgroundColor = config.backgroundColor,
        onClick = onDismiss,
        modifier = modifier
    ) {
        SnackbarContent(
            config = config,
            message = message,
            onDismiss = onDismiss,
            hasAction = hasAction,
            actionLabel = actionLabel,
            hasDismiss = hasDismiss,
            onAction = onAction,
            iconRes = iconRes,
        )
    }
}

@Composable
fun SnackBarContainer(
    backgroundColor: Color, onClick: () -> Unit,
    modifier: Modifier, alignment: Alignment? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Modifier order matters here. The outer 20.dp padding comes before clickable and background,
    // so that margin is neither drawn nor clickable. The 12.dp applied after the background insets
    // the content inside the rounded shape. A null indication means a tap shows no ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(20.dp)
            .clickable(interactionSource = null, indication = null, onClick = onClick)
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(AppTheme.radius.snackbar)
            )
            .padding(12.dp),
        contentAlignment = alignment ?: Alignment.Center
    ) {
        content()
    }
}

@Composable
fun ActionButton(
    text: String,
    color: Color,
    onClick: () -> Unit
) {
    val shape = CircleShape
    val borderStroke = BorderStroke(1.5.dp, color)

    // The button is circle-shaped with a 1.5.dp border in the same colour as its text, so it
    // matches the snackbar's content colour.
    Button(
        onClick = onClick,
        shape = shape,
        border = borderStroke
    ) {
        RowTextContent(
            kind = 1,
            text = text,
            color = color
        )
    }
}

@Composable
fun SnackBarHostContent(
    state: SnackbarHostState,
    modifier: Modifier = Modifier,
    snackbarModifier: Modifier = Modifier,
    alignment: Alignment = Alignment.BottomCenter
) {
    val currentSnackbarData = state.currentSnackbarData
    val accessibilityManager = LocalAccessibilityManager.current
    val extendedAlignment = alignment
    val direction = LocalLayoutDirection.current

    // Dismisses the shown snackbar once its duration, adjusted for accessibility, has passed
    LaunchedEffect(currentSnackbarData) {
        currentSnackbarData?.let { data ->
            val duration = when (data.visuals.duration) {
                // With Long.MAX_VALUE, an Indefinite snackbar in practice only leaves through a
                // tap, a swipe or an action.
                SnackbarDuration.Indefinite -> Long.MAX_VALUE
                SnackbarDuration.Long -> 10000L
                SnackbarDuration.Short -> 4000L
            }
            // The accessibility service may lengthen the timeout. An action label counts as a
            // control, and without a manager the plain duration is used.
            val timeout = accessibilityManager?.calculateRecommendedTimeoutMillis(
                duration,
                containsIcons = true,
                containsText = true,
                containsControls = data.visuals.actionLabel != null
            ) ?: duration
            delay(timeout)
            data.dismiss()
        }
    }

    // The host fills its space so that alignment places the snackbar. AnimatedContent animates the
    // old data out and the new data in on every change, including the change to null.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = alignment) {
        AnimatedContent(
            targetState = currentSnackbarData,
            transitionSpec = SlideOffsetTransition(direction, extendedAlignment),
            modifier = Modifier.fillMaxWidth()
        ) { data: SnackbarData? ->
            AvatarOrSnackbarContent(
                currentSnackbarData = data,
                modifier = snackbarModifier,
            )
        }
    }
}

/**
 * The event's own duration is passed through, so showSnackBar's default duration never applies
 * here. A non-empty action label turns on the outlined button style.
 */
suspend fun SnackbarHostState.showSnackEvent(
    snackEvent: SnackEvent
): SnackbarResult {
    return showSnackBar(
        type = snackEvent.type,
        message = snackEvent.message,
        onAction = snackEvent.action,
        hasAction = !snackEvent.actionLabel.isNullOrEmpty(),
        actionLabel = StringUtils.nullIfEmpty(snackEvent.actionLabel),
        duration = snackEvent.duration
    )
}

/**
 * The result comes from SnackbarHostState.showSnackbar, which shows one snackbar at a time, so
 * calls made while another is shown wait their turn. The default duration is Short only when there
 * is neither an action nor an outlined button; otherwise it is Long. hasAction is stored as
 * outlineButton and iconRes as actionIcon.
 */
suspend fun SnackbarHostState.showSnackBar(
    type: SnackBarType,
    message: String,
    onAction: (() -> Unit)? = null,
    actionLabel: String? = null,
    iconRes: Int? = null,
    hasAction: Boolean = false,
    duration: SnackbarDuration =
        if (onAction == null && hasAction == false) {
            SnackbarDuration.Short
        } else {
            SnackbarDuration.Long
        },
): SnackbarResult = showSnackbar(
    NobitaSnackBarVisuals(
        type = type,
        message = message,
        action = onAction,
        actionLabel = actionLabel,
        actionIcon = iconRes,
        outlineButton = hasAction,
        duration = duration,
    )
)

/**
 * One snackbar row: the type icon, the message, then the action (when [onAction] is given) as an
 * outlined button with [hasAction] or as a label and icon, then the dismiss button with [hasDismiss].
 */
@Composable
private fun SnackbarContent(
    config: SnackbarTypeConfig,
    message: String,
    onDismiss: () -> Unit,
    hasAction: Boolean,
    actionLabel: String?,
    hasDismiss: Boolean,
    onAction: (() -> Unit)?,
    iconRes: Int?,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painterResource(config.iconRes),
            contentDescription = config.iconContentDescription,
            modifier = Modifier.size(24.dp),
            tint = config.iconColor,
        )
        Spacer(Modifier.width(8.dp))
        // The weight gives the message all width the icon, action and close button leave, which
        // pushes those controls to the end of the row.
        Text(
            message,
            modifier = Modifier.weight(1f),
            color = config.contentColor,
            style = AppTypography.bodySmSemibold,
        )
        // Without an action callback nothing is drawn for the action, even if a label or icon was
        // given.
        if (onAction != null) {
            Spacer(Modifier.width(8.dp))
            if (hasAction) {
                // A null label becomes an empty button text rather than hiding the button.
                ActionButton(actionLabel ?: "", config.contentColor, onAction)
            } else {
                Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                    if (actionLabel != null) {
                        Text(actionLabel, color = config.contentColor, maxLines = 1, style = AppTypography.labelXsSemibold)
                    }
                    if (iconRes != null) {
                        Icon(
                            painterResource(iconRes),
                            contentDescription = "آیکن اقدام",
                            modifier = Modifier.size(16.dp),
                            tint = config.iconColor,
                        )
                    }
                }
            }
        }
        // The close button calls the same onDismiss as a tap on the container.
        if (hasDismiss) {
            Spacer(Modifier.width(8.dp))
            IconButton(onClick = onDismiss, modifier = Modifier.size(24.dp)) {
                Icon(painterResource(R.drawable.ic_close), contentDescription = "بستن", tint = config.iconColor)
            }
        }
    }
}

/**
 * The host's transition: a fade with a slide from, and back to, the side [alignment] puts the
 * snackbar on (mirrored right to left).
 */
fun <S> SlideOffsetTransition(
    direction: LayoutDirection,
    alignment: Alignment,
): AnimatedContentTransitionScope<S>.() -> ContentTransform = {
    val offset = { size: IntSize ->
        if (alignment is BiasAlignment) {
            // The biases run from -1 to 1 and scale the snackbar's own size; the horizontal one is
            // negated for right-to-left layouts. For example, BottomCenter is bias (0, 1), so a
            // 300×60 snackbar starts at offset (0, 60) and slides up one full height. The spring's
            // IntOffset visibility threshold lets the slide settle to the exact pixel.
            val horizontal = if (direction == LayoutDirection.Rtl) -alignment.horizontalBias else alignment.horizontalBias
            IntOffset((size.width * horizontal).roundToInt(), (size.height * alignment.verticalBias).roundToInt())
        } else {
            // For other alignments, the offset is the content's position when it is aligned within
            // a space of its own size.
            alignment.align(size, size, direction)
        }
    }
    val spec = spring(stiffness = 400f, visibilityThreshold = IntOffset.VisibilityThreshold)
    (fadeIn() + slideIn(spec, offset)) togetherWith (fadeOut() + slideOut(spec, offset))
}

/**
 * The host's snackbar: the app's visuals swipe away to either side, other visuals get Material's
 * snackbar, and with none the space is held while the last one animates out.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AnimatedContentScope.AvatarOrSnackbarContent(currentSnackbarData: SnackbarData?, modifier: Modifier) {
    // A cast is needed because only NobitaSnackBarVisuals carries the type, action icon and
    // outline flag that SnackBarView uses.
    val visuals = currentSnackbarData?.visuals
    if (visuals is NobitaSnackBarVisuals) {
        // Only swipes that end off to either side are accepted, and those also dismiss the data,
        // so the caller gets SnackbarResult.Dismissed.
        val dismissState = rememberDismissState(confirmStateChange = {
            val dismissed = it == DismissValue.DismissedToStart || it == DismissValue.DismissedToEnd
            if (dismissed) currentSnackbarData.dismiss()
            dismissed
        })
        // The empty background means nothing is drawn behind the snackbar while it is being
        // swiped.
        SwipeToDismiss(
            state = dismissState,
            directions = setOf(DismissDirection.StartToEnd, DismissDirection.EndToStart),
            background = {},
        ) {
            // The action runs the visual's callback and then performAction, which resumes the
            // caller with ActionPerformed. A tap or the close button calls the visual's action
            // when one is set, and dismiss only when it is not. The navigation bar and IME padding
            // keep the snackbar above the system bar and the keyboard.
            SnackBarView(
                type = visuals.type,
                message = visuals.message,
                hasDismiss = visuals.withDismissAction,
                onAction = {
                    visuals.action?.invoke()
                    currentSnackbarData.performAction()
                },
                onDismiss = visuals.action ?: { currentSnackbarData.dismiss() },
                actionLabel = visuals.actionLabel,
                iconRes = visuals.actionIcon,
                hasAction = visuals.outlineButton,
                modifier = modifier.navigationBarsPadding().imePadding(),
            )
        }
    } else if (currentSnackbarData != null) {
        // Visuals from any other source fall back to Material3's stock Snackbar with the same
        // modifier.
        Snackbar(currentSnackbarData, modifier)
    } else if (transition.isRunning) {
        // The transition is still running only while the last snackbar animates out. During that
        // time a full-width spacer holds its slot; once the transition ends, nothing is drawn.
        Spacer(modifier.fillMaxWidth())
    }
}

