/*
 * Renders one attached-file card: a bordered row with a remote thumbnail, the file name, its
 * formatted size, an optional progress bar and an optional view button, with a close icon laid
 * over the top-end corner and an error line below the card. FileUploadItem draws the card and
 * hands the progress row to UploadProgressContent and the close icon to SupportScreenLambda. The
 * close icon only writes false into the shared transitionState, and whatever observes that state
 * runs the exit. Border and background arrive as State, so colour animations owned by the caller
 * drive recomposition here.
 */
package ir.lantalor.app.presentation.profile.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import kotlin.math.roundToInt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.AnimatedText
import ir.lantalor.app.presentation.designsystem.TintedButton
import ir.lantalor.app.presentation.designsystem.remoteImage
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/**
 * The card's body; it runs inside the AnimatedVisibility of AttachedFileCard.
 */
@Composable
internal fun AnimatedVisibilityScope.FileUploadItem(
    modifier: Modifier,
    shape: Shape,
    hasError: Boolean,
    isCollapsed: Boolean,
    onClick: () -> Unit,
    borderColor: State<Color>,
    backgroundColor: State<Color>,
    showPreview: Boolean,
    onView: (() -> Unit)?,
    icon: Any?,
    label: String,
    fileSize: Long,
    visible: Boolean,
    progress: Float,
    isComplete: Boolean,
    transitionState: MutableTransitionState<Boolean>,
) {
    val colors = AppTheme.colors
    val typography = AppTypography
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Reading borderColor.value and backgroundColor.value during composition subscribes this
        // card to those states, so an animated colour recomposes it on each change.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .border(width = 1.dp, color = borderColor.value, shape = shape)
                .background(color = backgroundColor.value, shape = shape)
                .padding(8.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 52dp thumbnail reuses the card's shape for both its border and its clip, so
                // the remote image gets the same corners as the card.
                Box(
                    modifier = Modifier
                        .size(52.dp)
                        .border(width = 1.dp, color = borderColor.value, shape = shape)
                        .clip(shape),
                    content = {
                        remoteImage(
                            icon,
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                )
                // Weight with fill lets the text column take all the width left after the
                // thumbnail and the optional view button.
                Column(modifier = Modifier.weight(weight = 1.0f, fill = true)) {
                    // The end padding grows to 28dp when showPreview is true, which keeps the
                    // ellipsized name clear of the close icon drawn over the top-end corner.
                    Text(
                        text = label,
                        modifier = Modifier.padding(end = if (showPreview) 28.dp else 8.dp),
                        style = typography.bodySm.copy(textDirection = TextDirection.ContentOrLtr),
                        color = colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Human-readable size: MB above one megabyte, KB above one kilobyte, else bytes
                    val sizeKb = fileSize / 1024.0f
                    val sizeMb = sizeKb / 1024.0f
                    // Units are binary. 1536 bytes gives 1.5 KB and about 0.0015 MB, so it shows
                    // 1.50 KB. 2097152 bytes shows 2.00 MB, and 500 bytes shows 500 B.
                    // String.format uses the default locale for digits and the decimal separator.
                    val sizeText = if (sizeMb >= 1.0f) {
                        String.format("%.2f MB", sizeMb)
                    } else if (sizeKb >= 1.0f) {
                        String.format("%.2f KB", sizeKb)
                    } else {
                        "$fileSize B"
                    }
                    Text(
                        text = sizeText,
                        style = typography.bodyXs.copy(textDirection = TextDirection.ContentOrLtr),
                        color = colors.textPrimary,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    // The progress row enters and leaves with visible, independently of
                    // isComplete, which only governs the close icon.
                    AnimatedVisibility(
                        visible = visible,
                        content = {
                            UploadProgressContent(progress = progress)
                        },
                        modifier = Modifier.fillMaxWidth()
                    )
                }
                // The view button exists only when onView is non-null, while the name's end
                // padding follows showPreview instead.
                onView?.let {
                    TintedButton(
                        text = "مشاهده",
                        onClick = onView,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .heightIn(min = 32.dp)
                    )
                }
            }
            // The close icon sits in a column aligned to the Box's top-end, drawn over the row,
            // and animates out once the upload is complete.
            if (showPreview) {
                Column(
                    modifier = Modifier.align(alignment = Alignment.TopEnd)
                ) {
                    AnimatedVisibility(
                        visible = !isComplete,
                        content = {
                            SupportScreenLambda(transitionState)
                        }
                    )
                }
            }
        }
        // AnimatedText receives a null label when hasError is false, and its retry action reuses
        // onClick. When the card is not collapsed, the -4dp offset pulls the text up toward the
        // card and the 8dp top padding spaces it.
        AnimatedText(
            label = if (hasError) "خطا در بارگذاری فایل" else null,
            modifier = if (isCollapsed) {
                Modifier
            } else {
                Modifier.offset(y = (-4).dp)
            },
            onRetry = onClick,
            paddingTop = if (isCollapsed) 0.dp else 8.dp
        )
    }
}

// The upload's progress bar and percentage.
@Composable
internal fun UploadProgressContent(progress: Float) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar clamps progress to 0..1, but the percentage beside it uses the raw value. For
        // example, 0.456 shows 46, and 1.2 would show 120.
        LinearProgressIndicator(
            progress = { progress.coerceIn(0f, 1f) },
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.primary,
            trackColor = AppTheme.colors.border,
        )
        Text(
            text = "${(progress * 100).roundToInt()}\u066a",
            style = AppTypography.bodyXs,
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

// Removes the file: the card animates out, and the item detaches it once the exit ends.
@Composable
internal fun SupportScreenLambda(transitionState: MutableTransitionState<Boolean>) {
    // Only the target changes here. The transition state's currentState stays true until the exit
    // animation observing it has finished.
    IconButton(onClick = { transitionState.targetState = false }, modifier = Modifier.size(20.dp)) {
        Icon(Icons.Default.Close, contentDescription = null)
    }
}
