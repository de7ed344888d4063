/*
 * Composables that build the app's coloured notice banners. InfoBanner is the shared container: it
 * forces right-to-left layout, rounds and colours the box, and owns a local "closed" flag that
 * hides the banner with an animation. It hands the content to MessageBanner, which stacks
 * BannerIcon and BannerText above an ActionBanner row. ConnectionErrorBanner, LoginPromptBanner,
 * SubscriptionBanner and DesignSystemPreviewContent only supply fixed text, colours, icons and
 * callbacks to InfoBanner. IconActionBanner puts the same pieces in one row instead.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * Draws the action button and the close button in one row, both tinted with the single color. Each
 * button appears only when its inputs are non-null, so passing null callbacks gives an empty row.
 * When loading is true the action button is disabled and shows a 16dp spinner in place of its
 * label.
 */
@Composable
fun ActionBanner(
    // Action button
    title: String?,
    onClickTitle: (() -> Unit)?,

    // Close button
    onDismiss: (() -> Unit)?,

    // Style
    color: Color,

    // Close button description
    dismissLabel: String?,
    modifier: Modifier = Modifier,

    // Disables the action button while true
    loading: Boolean
) {
    // Arrangement.End pushes the buttons to the end edge. Inside InfoBanner the layout direction
    // is RTL, so that edge is the left side.
    Row(
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Action Button
        if (title != null && onClickTitle != null)
            // The button needs both the label and the click callback. If either one is null, no
            // action button is drawn.
            Button(
                onClick = onClickTitle,
                enabled = !loading,
                shape = CircleShape,
                colors = ButtonDefaults.outlinedButtonColors(contentColor = color),
                border = BorderStroke(
                    width = 1.5.dp,
                    color = color
                ),
                contentPadding = PaddingValues(
                    horizontal = 12.dp,
                    vertical = 2.dp
                ),
                content = {
                    if (loading)
                        CircularProgressIndicator(
                            color = color,
                            strokeWidth = 2.dp,
                            modifier = Modifier.size(16.dp)
                        )
                    else
                        Text(text = title, color = color)
                }
            )

        // Close Button
        if (onDismiss != null) {
            // This gap is emitted only together with the close button. An action button with no
            // close button therefore has no trailing space.
            Spacer(Modifier.width(8.dp))
            // The close button is sized to 20dp. It calls onDismiss directly; any hiding of the
            // banner is handled by the wrapper that InfoBanner passes in.
            IconButton(
                onClick = onDismiss,
                modifier = Modifier.size(20.dp),
                content = {
                    Icon(
                        painter = painterResource(R.drawable.close),
                        contentDescription = dismissLabel,
                        tint = color
                    )
                }
            )
        }
    }
}

/**
 * Tints the painter with color at a fixed 24dp size and always sets the same fixed content
 * description.
 */
@Composable
fun BannerIcon(
    // Content
    painter: Painter,
    color: Color,
    // Style
    modifier: Modifier = Modifier
) {

    // Icon
    Icon(
        painter = painter,
        contentDescription = "آیکن اطلاعیه",

        tint = color,
        modifier = modifier.size(24.dp)
    )
}

/**
 * Renders the banner message with no practical line limit (Int.MAX_VALUE). The overflow mode
 * therefore only takes effect when the parent bounds the text's height. onTextLayout lets callers
 * inspect the measured layout.
 */
@Composable
fun BannerText(
    // Content
    title: String,
    color: Color,

    // Style
    overflow: TextOverflow,
    modifier: Modifier,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {

    // Text
    Text(
        text = title,
        modifier = modifier,

        color = color,
        overflow = overflow,
        maxLines = Int.MAX_VALUE,
        onTextLayout = onTextLayout,
        style = AppTypography.bodySmSemibold
    )
}

/**
 * Error-coloured banner whose only action is retry. It passes no onClose, so it has no close
 * button and cannot hide itself. While loading is true, the retry button shows a spinner and
 * ignores clicks.
 */
@Composable
fun ConnectionErrorBanner(
    loading: Boolean,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
) {
    InfoBanner(
        title = "اتصال اینترنت برقرار نیست. لطفاً اتصال اینترنت خود را بررسی کرده و مجدد تلاش کنید",
        backgroundColor = AppTheme.colors.errorBackground,
        contentColor = AppTheme.colors.onErrorBackground,

        onClick = onRetry,
        text = "تلاش مجدد",
        icon = painterResource(R.drawable.connectivity),
        modifier = modifier,
        loading = loading
    )
}

/**
 * Info-coloured banner with a login action and a close button. Closing hides it through
 * InfoBanner's local state and then calls onDismiss.
 */
@Composable
fun LoginPromptBanner(
    onDismiss: () -> Unit,
    onLogin: () -> Unit,
    modifier: Modifier
) {
    InfoBanner(
        title = "۷ روز اشتراک آزمایشی رایگان، هدیه ثبت\u200cنام در آلفاترید. همین حالا معامله کنید.",
        backgroundColor = AppTheme.colors.infoBackground,
        contentColor = AppTheme.colors.onBannerBackground,

        onClick = onLogin,
        text = "ورود",
        icon = painterResource(R.drawable.star),
        modifier = modifier,

        onClose = onDismiss
    )
}

/**
 * Warning-coloured banner with a subscribe action. The close button exists only when onDismiss is
 * non-null; "بستن" is passed as the close button's accessibility label.
 */
@Composable
fun SubscriptionBanner(
    onSubscribe: () -> Unit,
    onDismiss: (() -> Unit)?,
    modifier: Modifier,
) {
    InfoBanner(
        title = "شما اشتراک فعالی ندارید. برای ادامه دسترسی اشتراک بخرید.",
        backgroundColor = AppTheme.colors.warningBackground,
        contentColor = AppTheme.colors.onBannerBackground,

        actionText = "بستن",
        onClose = onDismiss,
        text = "خرید اشتراک",
        onClick = { onSubscribe() },
        icon = painterResource(2131230966),
        modifier = modifier
    )
}

/**
 * Shared banner container. The action button needs both text and onClick, and the close button
 * needs onClose. actionText is the close button's description, not the action label.
 */
@Composable
fun InfoBanner(
    // Content
    title: String,

    // Action button
    text: String? = null,
    onClick: (() -> Unit)? = null,

    // Close button
    onClose: (() -> Unit)? = null,

    // Style
    backgroundColor: Color,
    contentColor: Color,

    // Close button description
    actionText: String? = null,
    icon: Painter,
    loading: Boolean = false,
    modifier: Modifier
) {
    // The closed flag is keyed on title, so a banner showing a different title starts visible
    // again. The same title keeps its closed state for as long as it stays in composition.
    var closed by remember(title) { mutableStateOf(false) }
    // Forces RTL for everything inside, whatever the app's current direction. As a result the icon
    // sits on the right and the buttons on the left.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        // When closed becomes true, the banner fades out and shrinks horizontally. The caller's
        // modifier is applied here with fillMaxWidth, so it wraps the animated container rather
        // than the coloured box.
        AnimatedVisibility(
            visible = !closed,
            exit = fadeOut() + shrinkHorizontally(),
            modifier = modifier.fillMaxWidth()
        ) {
            // Clipping comes before background so the colour follows the 8dp rounded corners.
            // Padding comes after so it insets the content inside the coloured area.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(backgroundColor)
                    .padding(horizontal = 10.dp, vertical = 6.dp)
            ) {
                MessageBanner(
                    title = title,
                    icon = icon,
                    color = contentColor,
                    actionLabel = text,
                    onClickTitle = onClick,
                    onDismiss = onClose?.let { close ->
                        {
                            // The banner hides itself locally before calling the callback. It
                            // disappears even if the caller does nothing with the dismissal.
                            closed = true
                            close()
                        }
                    },
                    dismissLabel = actionText,
                    loading = loading
                )
            }
        }
    }
}

/**
 * Two-level layout: the icon and the wrapping (clipped) text sit on top, and a full-width button
 * row sits below.
 */
@Composable
fun MessageBanner(
    title: String,
    icon: Painter,
    color: Color,
    actionLabel: String?,
    onClickTitle: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    dismissLabel: String?,
    loading: Boolean,
) {
    // Banner content
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon has no weight, so it keeps its 24dp size. The text then takes whatever
            // width is left.
            BannerIcon(
                color = color,
                painter = icon
            )
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives the text the remaining width after the icon and the 8dp gap, so
            // long messages wrap onto more lines.
            BannerText(
                title = title,
                color = color,
                overflow = TextOverflow.Clip,
                modifier = Modifier.weight(1.0f, fill = true)
            )
        }
        Spacer(Modifier.height(8.dp))
        // fillMaxWidth lets Arrangement.End move the buttons to the far edge instead of leaving
        // them hugging the start.
        ActionBanner(
            title = actionLabel,
            onClickTitle = onClickTitle,
            onDismiss = onDismiss,

            color = color,
            dismissLabel = dismissLabel,
            modifier = Modifier.fillMaxWidth(),
            loading = loading
        )
    }
}

/**
 * Single-row variant: icon, text and buttons on one line. The text ellipsizes, and its layout
 * result is forwarded to the caller through onTextLayout.
 */
@Composable
fun IconActionBanner(
    title: String,
    icon: Painter,
    color: Color,
    actionLabel: String?,
    onClickTitle: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
    dismissLabel: String?,
    onTextLayout: (TextLayoutResult) -> Unit,
    loading: Boolean,
) {
    // Banner content
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        BannerIcon(
            color = color,
            painter = icon
        )
        Spacer(Modifier.width(8.dp))
        // The weighted text shares the row with the buttons. The buttons keep their natural width,
        // and the text shrinks to fit between the icon and the buttons.
        BannerText(
            title = title,
            color = color,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1.0f, fill = true),
            onTextLayout = onTextLayout
        )
        Spacer(Modifier.width(8.dp))
        // No modifier is passed, so the button row wraps its content. The end arrangement has no
        // effect here.
        ActionBanner(
            title = actionLabel,
            onClickTitle = onClickTitle,
            onDismiss = onDismiss,

            color = color,
            dismissLabel = dismissLabel,
            loading = loading
        )
    }
}

/**
 * Info banner with no action button. It shows a close button only when onDismiss is non-null.
 */
@Composable
fun DesignSystemPreviewContent(
    onDismiss: (() -> Unit)?,
    modifier: Modifier,
) {
    InfoBanner(
        title = "شما در حال معامله با سرمایه مجازی در آلفاترید هستید.",

        icon = painterResource(R.drawable.star),
        contentColor = AppTheme.colors.onBannerBackground,
        backgroundColor = AppTheme.colors.infoBackground,

        onClose = onDismiss,
        modifier = modifier
    )
}
