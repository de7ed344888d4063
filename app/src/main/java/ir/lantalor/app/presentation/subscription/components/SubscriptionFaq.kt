/*
 * Renders the frequently-asked-questions section: FaqList shows a spinner, an error panel with
 * retry, or a heading and one FaqItem per question. Each FaqItem is a bordered card that flips its
 * own saved expanded flag when tapped anywhere on it. That flag turns the arrow icon and drives an
 * AnimatedVisibility that shows FaqAnimatedItemContent with the Markdown answer. Items share no
 * state, so any number can be open at once.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.presentation.designsystem.ErrorState
import ir.lantalor.app.presentation.designsystem.MarkdownText
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun FaqItem(
    question: FrequentlyAskedQuestion,
    modifier: Modifier = Modifier
) {
    // Saved across recreation and keyed on the question, so a different question passed in starts
    // collapsed rather than keeping the previous open state.
    var expanded by rememberSaveable(question) { mutableStateOf(false) }

    // The target flips between 0f and 180f, so opening turns the arrow half a turn through the
    // in-between angles, and closing turns it back.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f
    )

    val shape = RoundedCornerShape(AppTheme.radius.card)
    // The modifier order matters. The background is painted with the shape, clip keeps the ripple
    // inside the rounded corners, and the border is drawn on top. Padding comes after clickable,
    // so the tap area includes the 16dp inset.
    Column(
        modifier = modifier
            .background(
                color = AppTheme.colors.surface,
                shape = shape
            )
            .clip(shape)
            .border(
                1.dp,
                AppTheme.colors.border,
                shape
            )
            .clickable { expanded = !expanded }
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the question all the width left beside the 28dp icon, so a long
            // question wraps instead of pushing the icon out of the row.
            Text(
                text = question.question,
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = AppTypography.itemTitle
            )

            Icon(
                painter = painterResource(R.drawable.expand_icon),
                contentDescription = "باز و بسته کردن پاسخ",
                modifier = Modifier
                    .size(28.dp)
                    .rotate(rotation),
                tint = AppTheme.colors.icon
            )
        }

        // The answer grows down from the top edge and shrinks back toward it while fading, so the
        // question row above stays in place.
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            FaqAnimatedItemContent(
                question = question,
                modifier = Modifier
            )
        }
    }
}

/**
 * The answer under an open question: a 16dp gap, then the answer as Markdown.
 */
@Composable
fun AnimatedVisibilityScope.FaqAnimatedItemContent(
    question: FrequentlyAskedQuestion,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.selectableGroup()) {
        Spacer(Modifier.height(16.dp))
        MarkdownText(question.answer, AppTheme.colors.textSecondary, AppTypography.bodyMd)
    }
}

/**
 * The checks run in priority order: loading wins over an error, and the list shows only when
 * neither is set. An empty list shows just the heading.
 */
@Composable
fun FaqList(
    questions: List<FrequentlyAskedQuestion>,
    isLoading: Boolean,
    errorMessage: String?,
    onRetry: () -> Unit
) {
    // spacedBy(20.dp) puts the same gap between the heading and the first card and between cards.
    // The heading's 4dp bottom padding adds to it, giving 24dp under the heading.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        when {
            isLoading -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { Spinner(size = 24.dp) }
            }

            // onRetry is passed through unchanged. This composable never clears isLoading or
            // errorMessage itself.
            errorMessage != null -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) { ErrorState(title = "خطا در بارگذاری سوالات متداول", onRetry = onRetry) }
            }

            else -> {
                Text(
                    text = "سوالات متداول",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.sectionTitle,
                    textAlign = TextAlign.Center
                )

                // key(it) ties each FaqItem's composition to its question value rather than its
                // position, so an open card stays open for the same question if the list is
                // reordered.
                questions.forEach { key(it) { FaqItem(it) } }
            }
        }
    }
}
