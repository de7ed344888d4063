/*
 * Shows a bottom sheet where the user picks one market option, or none, from a list they can
 * search. The caller owns all state: query, selected code, options, loading and error come in as
 * parameters, and every change goes back out through callbacks. The sheet only filters and draws.
 * The list is narrowed locally by the query, and both the "all" row and each option row draw
 * through SelectableFilterRow, which adds the highlight and the check mark. The back button and
 * every row first await sheetState.hide() in a coroutine and only then call their callback.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

import kotlinx.coroutines.launch

@Composable
fun MarketFilterModal(
    isVisible: Boolean,
    title: String = "رمز ارز",
    searchQuery: String,
    selectedCode: String?,
    options: List<MarketFilterOption>,
    isLoading: Boolean,
    errorMessage: String?,
    onDismiss: () -> Unit,
    onSearchQueryChange: (String) -> Unit,
    onRetry: () -> Unit,
    onOptionSelected: (MarketFilterOption?) -> Unit,
) {
    // Returning before any remember call means the coroutine scope and the cached filter result
    // leave composition while hidden and are built again each time the sheet is shown.
    if (!isVisible) return
    val colors = AppTheme.colors
    val typography = AppTypography
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Options whose code or names contain the query; all options for a blank query
    val filteredOptions = remember(options, searchQuery) {
            // Keyed on both options and searchQuery, so the filter reruns only when either
            // changes, not on every recomposition.
            if (searchQuery.isBlank()) {
                options
            } else {
                // Matching is a case-insensitive substring test on any of four fields, so a query
                // of "usd" keeps an option whose code is "USDT".
                options.filter { 
                    it.code.contains(searchQuery, ignoreCase = true) || 
                    it.displayCode.contains(searchQuery, ignoreCase = true) ||
                    it.nameFa.contains(searchQuery, ignoreCase = true) ||
                    it.nameEn.contains(searchQuery, ignoreCase = true)
                }
            }
        }

    // A dismiss request raised by the sheet itself goes straight to onDismiss with no hide call,
    // unlike the back button and the rows.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = colors.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 24.dp, end = 24.dp, top = 20.dp, bottom = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            MarketFilterHeader(
                title = title,
                onBack = {
                    scope.launch {
                        // hide is a suspend call, so it runs inside scope.launch. onDismiss waits
                        // for it to return. If the caller answers onDismiss by setting isVisible
                        // to false, calling it earlier would remove the sheet at once through the
                        // early return, mid-animation.
                        sheetState.hide()
                        onDismiss()
                    }
                },
            )

            SearchTextField(
                value = searchQuery,
                onValueChange = onSearchQueryChange,
                leadingIcon = {
                    Icon(
                        imageVector = Icons.Filled.Search,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = AppTheme.colors.onSurface,
                    )
                },
                placeholder = {
                    Text(
                        text = "جستجو",
                        style = typography.card,
                        color = colors.onSurfaceDisabled,
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp),
            )

            // Selecting the "all" row clears the current selection
            MarketFilterSelectionRow(
                isSelected = selectedCode == null,
                onClick = {
                    scope.launch {
                        // Same hide-then-callback order as the back button, passing null as the
                        // selection.
                        sheetState.hide()
                        onOptionSelected(null)
                    }
                },
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Branch order matters. The spinner shows only while loading with no options yet,
                // so a reload that already has options keeps the list visible. For example,
                // isLoading true with 5 options and no error shows the list. Any non-null
                // errorMessage replaces the list, even when options exist.
                when {
                    isLoading && options.isEmpty() -> {
                        CircularProgressIndicator()
                    }
                    errorMessage != null -> {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = errorMessage,
                                style = typography.card,
                                color = colors.onSurface,
                            )
                            // onRetry only notifies the caller. The error view stays until the
                            // caller clears errorMessage.
                            TextButton(onClick = onRetry) {
                                Text(text = "تلاش مجدد")
                            }
                        }
                    }
                    else -> {
                        // When the query matches nothing, this is an empty list with no message.
                        // The 300dp box keeps the sheet height fixed across spinner, error and
                        // list.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                        ) {
                            // The selection match compares selectedCode with option.code, not
                            // displayCode, so highlighting follows the code field the caller
                            // stores.
                            items(filteredOptions) { option ->
                                MarketFilterOptionItem(
                                    option = option,
                                    isSelected = selectedCode == option.code,
                                    onClick = {
                                        scope.launch {
                                            sheetState.hide()
                                            onOptionSelected(option)
                                        }
                                    },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Centers the title over the full width and puts the back button at the end edge. The header adds
 * its own 24dp horizontal padding inside the column's 24dp.
 */
@Composable
private fun MarketFilterHeader(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppTheme.colors
    val typography = AppTypography

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .padding(top = 24.dp, bottom = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = title,
            style = typography.titleMedium,
            color = colors.onSurface,
            textAlign = TextAlign.Center,
        )
        // CenterEnd follows layout direction, so in a right-to-left layout the button sits on the
        // left. The auto-mirrored arrow flips to match.
        IconButton(
            onClick = onBack,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.CenterEnd),
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "بازگشت",
                modifier = Modifier.size(24.dp),
                tint = colors.onSurface,
            )
        }
    }
}

/**
 * One option row: displayCode, then nameFa, inside the shared selectable row.
 */
@Composable
private fun MarketFilterOptionItem(
    option: MarketFilterOption,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography = AppTypography

    SelectableFilterRow(
        isSelected = isSelected,
        onClick = onClick,
    ) {
        Text(
            text = option.displayCode,
            style = typography.card,
            color = colors.onSurface,
        )
        // weight(1f) gives the name all width left after the code, which pushes the check-mark box
        // to the row's end.
        Text(
            text = option.nameFa,
            style = typography.card,
            color = colors.onSurface,
            modifier = Modifier.weight(1f),
        )
    }
}

/**
 * Modifier order sets the geometry. The outer vertical padding spaces rows apart and is neither
 * tinted nor clickable. background then clickable covers the rounded area, and the inner padding
 * lies inside that tinted, clickable area.
 */
@Composable
private fun SelectableFilterRow(
    isSelected: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    val colors = AppTheme.colors
    // The corner radius comes from the theme, so selected highlights match other medium-radius
    // surfaces.
    val shape = RoundedCornerShape(AppTheme.radius.medium)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp)
            .background(
                color = if (isSelected) {
                    colors.selectedBackground
                } else {
                    colors.surface
                },
                shape = shape,
            )
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = {
            content()
            // Box with fixed size for consistent dot diameter when selected/unselected
            Box (
                modifier = Modifier.size(16.dp),
                contentAlignment = Alignment.Center
            ) {
                // Animates the check mark in and out when isSelected changes, so moving the
                // selection from one row to another shows a transition in both.
                androidx.compose.animation.AnimatedVisibility(visible = isSelected) {
                    Image(
                        painter = painterResource(R.drawable.ic_check_circle_trendy),
                        contentDescription = "مورد انتخاب شده",
                        modifier = Modifier.size(16.dp),
                        colorFilter = ColorFilter.tint(colors.primary),
                    )
                }
            }
        },
    )
}

/**
 * The row for "no filter". It is marked selected when selectedCode is null, and it uses the
 * headline style to stand apart from option rows.
 */
@Composable
private fun MarketFilterSelectionRow(
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val colors = AppTheme.colors
    val typography = AppTypography

    SelectableFilterRow(
        isSelected = isSelected,
        onClick = onClick,
    ) {
        Text(
            text = "همه",
            style = typography.headline,
            color = colors.onSurface,
        )
    }
}

/** A one-line search field: [leadingIcon], then the query or, while it is empty, [placeholder]. */
@Composable
private fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    leadingIcon: @Composable () -> Unit,
    placeholder: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Uses BasicTextField with a custom decoration box instead of a Material field, so background,
    // shape, padding and cursor color all come from AppTheme.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        singleLine = true,
        textStyle = AppTypography.card.copy(color = AppTheme.colors.onSurface),
        cursorBrush = SolidColor(AppTheme.colors.cursor),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.inputBackground, RoundedCornerShape(AppTheme.radius.search))
                    .padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leadingIcon()
                // weight(1f) gives the text all width left after the icon.
                Box(Modifier.weight(1f)) {
                    // The placeholder sits under innerTextField in the same Box, so the cursor
                    // draws over it. The test is isEmpty, not isBlank: a single space hides the
                    // placeholder, while the filter above treats that query as blank and shows
                    // every option.
                    if (value.isEmpty()) placeholder()
                    innerTextField()
                }
            }
        },
    )
}
