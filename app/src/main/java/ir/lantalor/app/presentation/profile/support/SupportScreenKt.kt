package ir.lantalor.app.presentation.profile.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.presentation.designsystem.TintedButton
import ir.lantalor.app.presentation.designsystem.topAppBar
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRoute
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.components.FilterItem
import ir.lantalor.app.presentation.profile.faq.FaqModal
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SupportScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    viewModel: SupportViewModel = hiltViewModel()
) {
    val state = viewModel.uiState
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an effect that is still running when a newer one
        // arrives. The Unit key starts collection once for this screen and does not restart it on
        // recomposition.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                is SupportViewModel.Effect.BackPressed -> {
                    popBackOrFinish(controller, context)
                }

                is SupportViewModel.Effect.NavigateToTicket -> {
                    // The ticket id is the path parameter. Title, category, date, time and status
                    // go as query values so the ticket screen gets them from the route. Status
                    // travels as its enum name string.
                    controller.navigate(
                        buildRoute(
                            route = Screen.ProfileTicket,
                            params = arrayOf(effect.ticket.id.toString()),
                            queries = mapOf(
                                "title" to effect.ticket.title,
                                "category" to effect.ticket.category,
                                "date" to effect.ticket.date,
                                "time" to effect.ticket.time,
                                "status" to effect.ticket.status.name
                            )
                        )
                    )
                }
            }
        }
    }

    SupportScreenContent(
        state = state,
        onBackPressed = viewModel::onBackButtonPressed,
        onNewTicketClick = viewModel::onNewTicketClicked,
        onRetry = viewModel::loadData,
        onFilterSelected = viewModel::applyFilter,
        onOpenTicket = viewModel::onOpenTicketClicked,
        onFaqClick = viewModel::onFAQClicked,
    )

    // The modals are emitted after the content so they draw above it. Their visibility lives in
    // state and is cleared through the dismiss callbacks.
    if (state.isNewTicketModalVisible) {
        NewTicketModal(
            onDismiss = viewModel::onNewTicketModalDismissed,
            snackBarHostState = snackbarHostState,
        )
    }

    if (state.isShowingFAQ) {
        FaqModal(
            onDismiss = viewModel::onDismissFAQ
        )
    }
}

@Composable
fun SupportScreenContent(
    state: SupportViewModel.UiState,
    onBackPressed: () -> Unit,
    onNewTicketClick: () -> Unit,
    onRetry: () -> Unit,
    onFilterSelected: (TicketStatus?) -> Unit,
    onOpenTicket: (Ticket) -> Unit,
    onFaqClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Chips follow the declaration order of TicketStatus, after the null chip.
    val filterItems = TicketStatus.values().toList()
    val filterType = state.filterType
    val tickets = state.filteredTickets

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // The right icon opens the FAQ modal. statusBarsPadding comes after background so the
        // surface colour also fills the area behind the status bar.
        topAppBar(
            onBackPressed = onBackPressed,
            rightIcon = painterResource(R.drawable.ic_help),
            onRightIconClick = onFaqClick,
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .statusBarsPadding(),
        )

        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(20.dp),
            modifier = Modifier
                .run {
                    // When logged in, the list jumps to the first item once. Keying on listState
                    // keeps recomposition from repeating the scroll. When logged out, no scroll is
                    // requested.
                    if (state.isLoggedIn) {
                        composed {
                            LaunchedEffect(listState) {
                                listState.scrollToItem(0)
                            }
                            // The composed block exists only to host the effect, so it adds no
                            // behaviour of its own to the chain.
                            Modifier
                        }
                    } else {
                        Modifier
                    }
                },
        ) {
            item {
                FlowRow(
                    modifier = Modifier.animateItem(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // This chip stands for the null filter, so it is selected exactly when no
                    // status is chosen.
                    FilterItem(
                        item = "همه",
                        isSelected = filterType == null,
                        onCLick = { onFilterSelected(null) }
                    )

                    filterItems.forEach { item ->
                        FilterItem(
                            item = item.filterName,
                            isSelected = filterType == item,
                            onCLick = { onFilterSelected(item) }
                        )
                    }
                }
            }

            itemsIndexed(
                items = tickets,
                key = { _, ticket -> ticket.ticketId },
                contentType = { _, _ -> "TicketItem" }
            ) { index, ticket ->
                TicketItem(
                    ticket = ticket,
                    onOpenTicket = onOpenTicket,
                    modifier = Modifier
                        .animateItem()
                        .fillMaxWidth()
                        .padding(
                            start = 20.dp,
                            top = 6.dp,
                            end = 20.dp,
                            bottom = if (index == tickets.lastIndex) 20.dp else 6.dp
                        ),
                )
            }
        }
    }
}

@Composable
fun TicketItem(
    ticket: Ticket,
    onOpenTicket: (Ticket) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .border(
                width = 1.dp,
                color = AppTheme.colors.border,
                shape = RoundedCornerShape(AppTheme.radius.medium)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            if (ticket.hasUnreadMessage) {
                // The unread dot is 8dp with 6dp above and below, making it 20dp tall.
                Spacer(
                    modifier = Modifier
                        .padding(vertical = 6.dp)
                        .size(8.dp)
                        .background(
                            color = AppTheme.colors.primary,
                            shape = CircleShape
                        )
                )
            }

            Text(
                text = ticket.title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMdSemibold
            )

            // The weighted spacer takes the leftover width, pushing the status badge to the row's
            // far end however long the title is.
            Spacer(Modifier.weight(1f))

            TicketStatusBadge(
                status = ticket.status
            )
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "دسته‌بندی",
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodySm
                )

                // The same weighted spacer splits each label from its value at opposite ends of
                // the row.
                Spacer(Modifier.weight(1f))

                Text(
                    text = ticket.category,
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.bodySm
                )
            }

            Spacer(Modifier.height(4.dp))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "زمان ثبت",
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodySm
                )

                Spacer(Modifier.weight(1f))

                Text(
                    text = ticket.time,
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.bodySm
                )

                // This divider between time and date is 2dp wide plus 8dp on each side, taking
                // 18dp in total.
                Spacer(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .size(width = 2.dp, height = 14.dp)
                        .background(AppTheme.colors.divider)
                )

                Text(
                    text = ticket.date,
                    color = AppTheme.colors.textPrimary,
                    style = AppTypography.bodySm
                )
            }

        }

        TintedButton(
            text = "مشاهده جزئیات",
            onClick = { onOpenTicket(ticket) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp),
            enabled = false,
            textStyle = AppTypography.labelSmSemibold
        )
    }
}
