/*
 * Shows the frequently asked questions in a bottom sheet. FaqModal owns the sheet state, a
 * coroutine scope and the expanded question, and hands them to FaqModalContent. FaqModalContent
 * lays out a title bar and gives the view model's page state and the question list to
 * AnimatedPageContent. The list keeps its search text locally and filters the questions by it.
 * Each question is drawn through FaqItemsContent, which writes the clicked question back into the
 * shared expanded state, so opening one question replaces the previous one.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.runtime.setValue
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
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.SheetState
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FaqModal(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    model: FaqViewModel = hiltViewModel()
) {
    // This state is shared with the close button, which hides the sheet in code before dismissing.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The close button launches the suspending hide on this scope, because a click handler cannot
    // suspend.
    val scope = rememberCoroutineScope()
    // This is held above the sheet content, so the expanded question survives recompositions and
    // filtering; null means every answer is collapsed.
    val selectedQuestion: MutableState<FrequentlyAskedQuestion?> = remember { mutableStateOf(null) }

    // Dismissal requested by the sheet itself calls onDismiss directly, whereas the close button
    // hides the sheet first.
    ModalBottomSheet(
        modifier = modifier,
        tag = "faq",
        sheetState = sheetState,
        onDismissRequest = onDismiss,
        containerColor = AppTheme.colors.sheetBackground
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
    val shape = RoundedCornerShape(AppTheme.radius.card)
    // Rotation animates toward 0 degrees when expanded and 180 when collapsed, so toggling turns
    // the chevron half a turn instead of jumping.
    val arrowRotation by animateFloatAsState(
        targetValue = if (expanded) 0f else 180f,
    )

    // Order matters here. Background and clip use the same rounded shape, which keeps the click
    // ripple inside the corners. Padding comes after clickable, so the whole card, padding
    // included, responds to taps.
    Column(
        modifier = modifier
            .background(color = AppTheme.colors.surface, shape = shape)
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
            // Weight 1 gives the question the width left over beside the 12dp arrow, so long text
            // wraps instead of pushing the arrow out.
            Text(
                modifier = Modifier.weight(1f),
                text = question.question,
                style = AppTypography.itemTitle,
                color = AppTheme.colors.textPrimary
            )
            Icon(
                modifier = Modifier
                    .size(12.dp)
                    .rotate(arrowRotation),
                painter = painterResource(R.drawable.ic_chevron_down),
                tint = AppTheme.colors.iconTint,
                contentDescription = "باز و بسته کردن پاسخ"
            )
        }
        /* Animated Answer */
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // Expanding from the top and shrinking toward it makes the answer unroll below the
            // header. The answer leaves composition once it is collapsed.
            AnimatedMarkdownContent(
                modifier = Modifier.fillMaxWidth(),
                text = question.answer,
                color = AppTheme.colors.iconTint
            )
        }
    }
}

/**
 * The search field is stateless: the caller owns query and receives every edit through
 * onQueryChange, including the empty string sent by the clear button.
 */
@Composable
internal fun SearchBar(query: String, onQueryChange: (String) -> Unit) {
    val showClearButton = query.isNotEmpty()
    // Bottom padding comes before the background, so the 16dp gap below stays uncolored. The inner
    // 1dp padding insets the field inside the colored box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .background(AppTheme.colors.surface, RoundedCornerShape(AppTheme.radius.card))
            .padding(1.dp),
        contentAlignment = Alignment.Center
    ) {
        // The trailing slot has content only while query is non-empty, so an empty field shows
        // just the search icon and placeholder.
        OutlinedTextField(
            value = query,
            onValueChange = onQueryChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = AppTypography.input,
            placeholder = {
                Text(
                    text = "چطوری می‌تونیم کمکت کنیم؟",
                    style = AppTypography.placeholder,
                    color = AppTheme.colors.hint
                )
            },
            leadingIcon = {
                Icon(
                    modifier = Modifier.size(14.dp),
                    painter = painterResource(R.drawable.ic_search),
                    tint = AppTheme.colors.hint,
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
                focusedTextColor = AppTheme.colors.textPrimary,
                cursorColor = AppTheme.colors.cursor,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
                disabledBorderColor = Color.Transparent,
                errorBorderColor = Color.Transparent,
            )
        )
    }
}

/**
 * The sheet's body: a title with a close button, then the page state (loading, empty, error) or
 * the questions with a search box. Only questions whose text contains the search text are shown.
 */
@Composable
fun FaqModalContent(
    model: FaqViewModel,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    selectedQuestion: MutableState<FrequentlyAskedQuestion?>,
) {
    SystemUiEffect()
    val uiState = model.uiState.value
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(Modifier.height(12.dp))
        Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Text(
                "سوالات متداول",
                Modifier.align(Alignment.Center),
                color = AppTheme.colors.textPrimary,
                style = AppTypography.title,
            )
            // Hide runs to completion before onDismiss is called. If the scope is cancelled during
            // hide, onDismiss is not reached.
            IconButton(onClick = {
                scope.launch {
                    sheetState.hide()
                    onDismiss()
                }
            }) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
        }
        // Arguments are passed by position: the loading flag, whether the list is empty, the error
        // and model::loadData. The 40dp vertical padding applies only while there are no
        // questions, and the list itself is passed through topBar.
        AnimatedPageContent(
            uiState.isLoading,
            uiState.faq.isEmpty(),
            uiState.error,
            model::loadData,
            if (uiState.faq.isNotEmpty()) Modifier else Modifier.padding(vertical = 40.dp),
            topBar = {
                var query by remember { mutableStateOf("") }
                val questions = remember(query, uiState.faq) {
                    // A blank query such as "  " shows every question. Otherwise the filter is a
                    // case-sensitive, untrimmed substring test on the question text only, so "Pay"
                    // finds "Pay online" but not "How to pay". The result is recomputed only when
                    // query or faq changes, and query is lost whenever this block leaves
                    // composition.
                    if (query.isBlank()) uiState.faq else uiState.faq.filter { it.question.contains(query) }
                }
                val items = FaqItemsContent(questions, selectedQuestion)
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(24.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The search field is the first list item, so it scrolls with the questions.
                    // Its fixed key must not equal any question id.
                    item(key = "search") { SearchBar(query) { query = it } }
                    // Question ids are the item keys and must be unique, since LazyColumn rejects
                    // duplicate keys. A selected question that the filter hides stays selected and
                    // opens again when it reappears.
                    items(questions.size, key = { questions[it].id }) { index ->
                        with(items) { Item(index) }
                    }
                }
            },
        )
    }
}

// The search field's clear button, shown while there is text.
@Composable
private fun MarketSelectionIconButtonContent(showClearButton: Boolean, onQueryChange: (String) -> Unit) {
    if (showClearButton) {
        // Clearing sends an empty string through the same callback as typing, which also hides
        // this button.
        IconButton(onClick = { onQueryChange("") }) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}

// An answer's text, which fades in when it changes.
@Composable
fun AnimatedMarkdownContent(text: String, color: Color, modifier: Modifier = Modifier) {
    // The lambda renders it rather than text, so during a change the outgoing copy keeps the old
    // answer while the incoming copy shows the new one. Setting an equal string starts no
    // transition.
    androidx.compose.animation.AnimatedContent(targetState = text, modifier = modifier) {
        Text(text = it, color = color, style = AppTypography.bodyMd)
    }
}
