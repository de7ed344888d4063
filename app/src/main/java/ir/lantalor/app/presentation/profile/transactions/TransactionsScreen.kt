/*
 * Renders the transaction history page with Jetpack Compose. TransactionsScreen gets a
 * TransactionsViewModel through Hilt and passes its UiState and method references to the stateless
 * TransactionsContent. It also shows TransactionModal on top whenever the state holds a selected
 * transaction. TransactionsContent stacks an app bar above one bordered, rounded LazyColumn filled
 * by transactionListContent, which adds a page-state item when the list is empty and then one row
 * per transaction through transactions. Back presses travel from the view model as events to a
 * collector here that pops the back stack.
 */
package ir.lantalor.app.presentation.profile.transactions

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.profile.TransactionStatus
import ir.lantalor.app.domain.model.subscription.Transaction
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows a value followed by its unit on one line: the value in primary semibold text, the unit in
 * smaller secondary text, 2dp apart. The rows below use it for the price.
 */
@Composable
fun TransactionInfoRow(
    value: String,
    unit: String,
    modifier: Modifier = Modifier
) {
  Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
  ) {
    // Value
    Text(
        text = value,
        color = AppTheme.colors.textPrimary,
        style = AppTypography.bodyMdSemibold
    )

    // Spacing
    Spacer(modifier = Modifier.width(2.dp))

    // Unit
    Text(
        text = unit,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodySm
    )
  }
}

/**
 * Pill-shaped label for a transaction status. The first when lists SUCCEEDED, FAILED and PENDING
 * with no else branch, so adding another status value stops compilation until it gets a background
 * colour.
 */
@Composable
fun StatusBadge(
    status: TransactionStatus,
    modifier: Modifier = Modifier
) {
  val backgroundColor = when (status) {
    TransactionStatus.SUCCEEDED -> AppTheme.colors.success
    TransactionStatus.FAILED -> AppTheme.colors.error
    TransactionStatus.PENDING -> AppTheme.colors.warning
  }

  // Only PENDING gets its own text colour; every other status shares statusText.
  val contentColor = when (status) {
    TransactionStatus.PENDING -> AppTheme.colors.pendingText
    else -> AppTheme.colors.statusText
  }

  // The background is drawn before the padding, so the circle fills the padded area around the
  // text.
  Box(
      contentAlignment = Alignment.Center,
      modifier = Modifier
          .background(backgroundColor, CircleShape)
          .padding(horizontal = 8.dp, vertical = 4.dp)
          .clip(CircleShape),
  ) {
    // The label shows the status's nameFA text, not the enum constant name.
    Text(
        text = status.nameFA,
        color = contentColor,
        style = AppTypography.labelSmSemibold,
    )
  }
}

/**
 * Shows two secondary texts separated by a short vertical bar; the rows pass the time first and
 * the date second.
 */
@Composable
fun DetailRow(
    first: String,
    second: String,
    modifier: Modifier = Modifier
) {
  Row(
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
  ) {
    Text(
        text = first,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodySm
    )
    // Padding comes before size, so the 8dp gaps sit outside the 2x10dp coloured bar and do not
    // shrink it.
    Spacer(
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .size(width = 2.dp, height = 10.dp)
            .background(
                color = AppTheme.colors.divider,
                shape = RectangleShape
            )
    )
    Text(
        text = second,
        color = AppTheme.colors.textSecondary,
        style = AppTypography.bodySm
    )
  }
}

/**
 * The view model defaults to a Hilt instance scoped to the current navigation entry, so it
 * survives recomposition and configuration changes.
 */
@Composable
fun TransactionsScreen(
    navController: NavController,
    viewModel: TransactionsViewModel = hiltViewModel(),
) {
  val uiState = viewModel.uiState
  val context = LocalContext.current

  // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
  // when it leaves. collectLatest cancels an unfinished handler when a newer event arrives.
  LaunchedEffect(Unit) {
    viewModel.navEvents.collectLatest { event ->
      when (event) {
        // BackButtonPressed is the only event this when handles.
        TransactionsViewModel.NavEvent.BackButtonPressed -> {
          navController.popBackOrFinish(context)
        }
      }
    }
  }

  // The content gets only state and callbacks, so it can be shown with any UiState without a view
  // model.
  TransactionsContent(
      uiState = uiState,
      onBackClick = viewModel::onBackButtonPressed,
      onItemClick = viewModel::onTransactionClicked,
      onEmptyAction = viewModel::loadData,
  )

  // The modal is composed after the content, so it draws on top. It stays while selectedItem is
  // non-null, and dismissing it calls onDismissModal.
  viewModel.uiState.selectedItem?.let { transaction ->
    TransactionModal(
        itemData = transaction,
        onDismiss = viewModel::onDismissModal
    )
  }
}

/**
 * Fills the screen with the surface colour and puts the app bar above the list card.
 */
@Composable
fun TransactionsContent(
    uiState: TransactionsViewModel.UiState,
    onBackClick: () -> Unit,
    onItemClick: (Transaction) -> Unit,
    onEmptyAction: () -> Unit,
    modifier: Modifier = Modifier
) {
  Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
      modifier = Modifier
          .fillMaxSize()
          .background(AppTheme.colors.surface, RectangleShape)
  ) {
    titledAppBar(
        onBackClick,
        "تراکنش‌ها",
        Modifier
            .background(AppTheme.colors.background, RectangleShape)
            .statusBarsPadding(),
        true
    )
    // One shape serves background, border and clip, so all three share the same corners. Clip
    // comes after the border, so row ripples are cut to the rounded outline. animateContentSize
    // with a spring animates the card's size changes, for example when the empty-state item gives
    // way to rows.
    val shape = RoundedCornerShape(AppTheme.radius.medium)
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp)
            .navigationBarsPadding()
            .background(
                AppTheme.colors.background,
                shape = shape
            )
            .border(
                width = 1.dp,
                color = AppTheme.colors.border,
                shape = shape
            )
            .clip(shape)
            .animateContentSize(spring())
    ) {
      transactionListContent(
          uiState = uiState,
          onEmptyAction = onEmptyAction,
          onTransactionClick = onItemClick
      )
    }
  }
}

/**
 * An empty list shows the page state (loading, error or the empty text) as its one item.
 */
fun LazyListScope.transactionListContent(
    uiState: TransactionsViewModel.UiState,
    onEmptyAction: () -> Unit,
    onTransactionClick: (Transaction) -> Unit,
) {
  if (uiState.transactions.isEmpty()) {
    // The fixed key and content type keep this single item apart from the transaction rows.
    item(key = "EmptyState", contentType = "EmptyState") {
      AnimatedPageContent(
          uiState.isLoading,
          true,
          uiState.error,
          onEmptyAction,
          Modifier.fillParentMaxWidth().padding(vertical = 40.dp),
          false,
          true,
          "\u062f\u0631 \u062d\u0627\u0644 \u062d\u0627\u0636\u0631 \u0647\u06cc\u0686 \u062a\u0631\u0627\u06a9\u0646\u0634\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f.",
      )
    }
  }
  // This runs even after the empty-state item, but an empty list adds no rows. The transaction id
  // is the stable key, so rows keep their state across list updates; a repeated id would make
  // LazyColumn throw, because keys must be unique.
  transactions(uiState.transactions, { _, transaction -> transaction.id }, onTransactionClick)
}

fun LazyListScope.transactions(
    transactions: List<Transaction>,
    key: (index: Int, transaction: Transaction) -> Any,
    onTransactionClick: (Transaction) -> Unit,
) {
  // Tapping works anywhere in the padded row, because clickable comes before padding. Vertical
  // padding depends on position: the first row gets 20dp on top and later rows 12dp, and only the
  // last row gets 20dp below. With three rows, indices 0, 1 and 2 get top/bottom padding of 20/0,
  // 12/0 and 12/20.
  itemsIndexed(
      items = transactions,
      key = key,
      contentType = { _, _ -> "NotificationItem" }
  ) { index, transaction ->
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillParentMaxWidth()
            .fillMaxWidth()
            .clickable { onTransactionClick(transaction) }
            .padding(
                top = if (index == 0) 20.dp else 12.dp,
                bottom = if (index == transactions.lastIndex) 20.dp else 0.dp,
                start = 20.dp,
                end = 20.dp
            )
    ) {
      Row(
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.spacedBy(4.dp)
      ) {
        Text(
            text = transaction.title,
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMdSemibold
        )
        // This weighted spacer pushes the badge to the far end, leaving the title at the start.
        Spacer(Modifier.weight(1f, true))
        StatusBadge(transaction.status)
      }
      Spacer(Modifier.height(8.dp))
      Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
      ) {
        DetailRow(
            first = transaction.time,
            second = transaction.date
        )
        // The same weighted spacer puts the price at the end, opposite the time and date.
        Spacer(Modifier.weight(1f, true))
        TransactionInfoRow(
            value = transaction.priceInIRT,
            unit = "تومان"
        )
      }
      // No divider after the last item
      if (index != transactions.size - 1) {
        // The divider sits 12dp under the price row. In a one-item list the only row is also the
        // last, so no line is drawn at all.
        HorizontalDivider(
            modifier = Modifier.padding(top = 12.dp),
            thickness = 1.dp,
            color = AppTheme.colors.border
        )
      }
    }
  }
}
