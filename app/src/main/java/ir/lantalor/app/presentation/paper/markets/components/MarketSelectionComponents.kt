/*
 * Provides the building blocks of the market picker sheet: a close header, the search field, the
 * tab strip, the sortable column headers, and the placeholder states shown instead of the list
 * (loading, error, logged-out bookmarks, empty bookmarks and no results). None of them holds
 * state. Each renders its arguments and reports taps through callbacks, so the sort order, the
 * selected tab and the search text all live with the caller.
 */
package ir.lantalor.app.presentation.paper.markets.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.ErrorMessageWithButton
import ir.lantalor.app.presentation.designsystem.Spinner
import ir.lantalor.app.presentation.designsystem.Tabs
import ir.lantalor.app.presentation.model.MarketSortType
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.pricealert.MarketSearchField
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

/*
 * Parts of the market picker sheet (MarketSelectionBottomSheetContent), called there by these
 * names.
 */

@Composable
internal fun MarketSelectionHeader(onClose: () -> Unit) {
    // Arrangement.End follows the layout direction, so the close button always sits at the
    // trailing edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onClose) {
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "بستن",
                modifier = Modifier.size(24.dp),
                tint = AppTheme.colors.iconTint
            )
        }
    }
}

@Composable
internal fun SearchField(searchQuery: String, onSearchQueryChange: (String) -> Unit) {
    // There is no bottom padding, so the space below the field depends on whatever the sheet
    // places next.
    MarketSearchField(
        value = searchQuery,
        onValueChange = onSearchQueryChange,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp)
    )
}

/**
 * One tab per market tab; a tap hands the tab's id on (the pager follows it).
 */
@Composable
internal fun MarketTabs(
    tabs: List<MarketsViewModel.MarketTab>,
    selectedPage: Int,
    pageScrollFraction: Float,
    onTabClick: (String) -> Unit,
) {
    // The pager's page is used as an index into tabs. An empty list, or a page past the last tab
    // (page 3 with three tabs, for example), draws no tab strip at all instead of failing.
    val selected = tabs.getOrNull(selectedPage) ?: return
    // onSelect reports the tab's id, not its index, so the caller has to map the id back to a
    // pager page.
    Tabs(
        items = tabs,
        selected = selected,
        onSelect = { onTabClick(it.id) },
        modifier = Modifier.fillMaxWidth()
    ) { tab, isSelected ->
        Text(
            text = tab.label,
            modifier = Modifier.padding(vertical = 10.dp),
            color = if (isSelected) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            style = if (isSelected) AppTypography.labelMdSemibold else AppTypography.labelMdRegular
        )
    }
}

/**
 * The list's column titles; each toggles its sort (ascending, descending, default).
 */
@Composable
internal fun SortBar(
    currentSort: MarketSortType,
    onNameClick: () -> Unit,
    onPriceClick: () -> Unit,
    onChangeClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The headers use Absolute arrangements, so change sits on the physical left, price in the
        // middle and name on the right in either layout direction. Each header is active for both
        // directions of its own sort. With BY_PRICE_DESC, only the price header is selected, with
        // ascending false, so it shows a down arrow.
        SortHeaderItem(
            "%تغییر ۲۴h", onChangeClick, TextAlign.Start, Arrangement.Absolute.Left,
            currentSort == MarketSortType.BY_CHANGE_PERCENTAGE_ASC || currentSort == MarketSortType.BY_CHANGE_PERCENTAGE_DESC,
            currentSort == MarketSortType.BY_CHANGE_PERCENTAGE_ASC
        )
        SortHeaderItem(
            "قیمت واحد", onPriceClick, TextAlign.Center, Arrangement.Absolute.Center,
            currentSort == MarketSortType.BY_PRICE_ASC || currentSort == MarketSortType.BY_PRICE_DESC,
            currentSort == MarketSortType.BY_PRICE_ASC
        )
        SortHeaderItem(
            "نام رمز ارز", onNameClick, TextAlign.End, Arrangement.Absolute.Right,
            currentSort == MarketSortType.BY_NAME_ASC || currentSort == MarketSortType.BY_NAME_DESC,
            currentSort == MarketSortType.BY_NAME_ASC
        )
    }
}

/**
 * A column title; while its sort is active it is highlighted with an arrow for the direction.
 */
@Composable
internal fun RowScope.SortHeaderItem(
    title: String,
    onClick: () -> Unit,
    textAlign: TextAlign,
    horizontalArrangement: Arrangement.Horizontal,
    selected: Boolean,
    ascending: Boolean,
) {
    // weight(1f) splits the row into equal thirds, and the whole third is the tap target, not just
    // the text.
    Row(
        modifier = Modifier
            .weight(1f)
            .clickable(onClick = onClick),
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The arrow is appended only while the header is selected: up for ascending, down
        // otherwise. Inactive headers show the bare title.
        Text(
            text = if (selected) "$title ${if (ascending) "↑" else "↓"}" else title,
            color = if (selected) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
            style = AppTypography.bodyXsSemibold,
            textAlign = textAlign,
            maxLines = 1
        )
    }
}

@Composable
internal fun LoadingIndicator() {
    // The padding leaves 32 dp around the spinner on every side, so the loading state keeps some
    // height while there is no list.
    Box(modifier = Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
        Spinner(size = 30.dp)
    }
}

@Composable
internal fun ErrorState(error: String?, onRetry: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
        // A null error falls back to a fixed message, so the retry button always comes with text.
        ErrorMessageWithButton(
            message = error ?: "خطا در بارگذاری اطلاعات",
            buttonText = "تلاش مجدد",
            onClick = onRetry,
            icon = R.drawable.ic_refresh
        )
    }
}

/** The bookmarks tab while logged out. */
@Composable
internal fun LoginPrompt(onLoginClick: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
        // Uses the same layout as ErrorState but has no icon, and its button calls the login
        // callback instead of a retry.
        ErrorMessageWithButton(
            message = "ورود به حساب کاربری برای مشاهده",
            buttonText = "ورود به حساب",
            onClick = onLoginClick
        )
    }
}

/** The bookmarks tab with nothing bookmarked; the button turns to the markets. */
@Composable
internal fun EmptyPinnedState(onGoToExplorer: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "ارزی را نشان نکرده‌اید",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headingH5
        )
        Spacer(Modifier.height(8.dp))
        // The link is clickable text rather than a button. Because padding comes after clickable,
        // the tap area reaches 8 dp beyond the text.
        Text(
            text = "مشاهده بازارها",
            modifier = Modifier.clickable(onClick = onGoToExplorer).padding(8.dp),
            color = AppTheme.colors.primary,
            style = AppTypography.labelMdSemibold
        )
    }
}

/** A search or filter that leaves the tab empty. */
@Composable
internal fun NoResultsState() {
    Box(modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp), contentAlignment = Alignment.Center) {
        // Takes no callback. It only reports that the current search or filter matched nothing.
        Text(
            text = "نتیجه‌ای یافت نشد",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm
        )
    }
}
