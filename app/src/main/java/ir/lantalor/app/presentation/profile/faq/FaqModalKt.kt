package ir.lantalor.app.presentation.profile.faq

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun FaqModal(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    model: FaqViewModel = hiltViewModel()
) {
    val sheetState: SheetState = rememberSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // One nullable state holds the open question, so at most one answer is expanded at a time;
    // null means all are collapsed.
    val selectedQuestion: MutableState<FrequentlyAskedQuestion?> = remember { mutableStateOf(null) }

    ModalBottomSheet(
        modifier = modifier,
        title = "faq",
        sheetState = sheetState,
        onDismiss = onDismiss,
        backgroundColor = AppTheme.getColors().sheetBackground
    ) {
        FaqModalContent(
            model = model,
            scope = scope,
            sheetState = sheetState,
            onDismiss = onDismiss,
            selectedQuestion = selectedQuestion
        )
    }
}

@Composable
fun FaqItem(
    question: FrequentlyAskedQuestion,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier
) {
    val shape = RoundedCornerShape(AppTheme.getRadius().card)
    // Animates between 180 degrees when collapsed and 0 when expanded, so the chevron turns
    // instead of jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
    )

    // Order matters: the background is drawn first, clip keeps the click ripple inside the rounded
    // corners, and padding comes last so the whole card is clickable.
    Column(
        modifier = modifier
            .background(color = AppTheme.getColors().surface, shape = shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        /* Header */
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Weight 1 gives the title the remaining width so it wraps and the icon stays at the
            // end.
            Text(
                modifier = Modifier.weight(1f),
                text = question.title,
                style = AppTypography.itemTitle,
                color = AppTheme.getColors().textPrimary
            )
            Icon(
                modifier = Modifier
                    .size(12.dp)
                    .rotate(arrowRotation),
                painter = painterResource(R.drawable.ic_chevron_down),
                tint = AppTheme.getColors().iconTint,
                contentDescription = "باز و بسته کردن پاسخ"
            )
        }
        /* Animated Answer */
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // Shown only while expanded or animating out; it grows down from the header and
            // shrinks back toward it.
            AnimatedMarkdownContent(
                modifier = Modifier.fillMaxWidth(),
                text = question.answer,
                color = AppTheme.getColors().iconTint
            )
        }
    }
}

/**
 * Stateless: the caller owns the query and gets every edit through onQueryChange.
 */
@Composable
internal fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    // Recomputed on each recomposition, so the clear button appears as soon as text exists and
    // hides when the query is empty.
    val showClearButton = query.isNotEmpty()
    // The bottom padding sits outside the background as spacing, and the 1.dp padding insets the
    // field within it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(AppTheme.getColors().surface, RoundedCornerShape(AppTheme.getRadius().card))
            .padding(1.dp),
        contentAlignment = Alignment.Center
    ) {
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.input,
            placeholder = {
                Text(
                    text = "چطوری می‌تونیم کمکت کنیم؟",
                    style = AppTypography.placeholder,
                    color = AppTheme.getColors().hint
                )
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.ic_search),
                    tint = AppTheme.getColors().hint,
                    contentDescription = null
                )
            },
            trailingIcon = {
                MarketSelectionIconButtonContent(
                    showClearButton = showClearButton,
                    onQueryChange = onQueryChange
                )
            },
            singleLine = true,
            shape = CircleShape,
            // Borders stay invisible; the surrounding Box draws the field's background.
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = AppTheme.getColors().textPrimary,
                cursorColor = AppTheme.getColors().cursor,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
            )
        )
    }
}
