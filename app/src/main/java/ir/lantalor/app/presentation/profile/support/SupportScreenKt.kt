/*
 * Renders the support page: a contact card, the user's tickets with status filter chips, and
 * modals for creating a ticket and reading the FAQ. SupportScreen ties a SupportViewModel to the
 * stateless SupportScreenContent. It passes the view model's state down and hands user actions
 * back as method references. It also collects the view model's one-off effects to go back or open
 * a ticket route. The ticket list, filter chips and empty-page view all come from the same
 * UiState, so the view model decides what is shown and this code only lays it out.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.Color
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.profile.components.ProfileBox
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

/**
 * Stateful entry point that owns the view model, runs the effect collector and decides which
 * modals are on screen around the content.
 */
@Composable
fun SupportScreen(
    controller: NavController,
    snackbarHostState: SnackbarHostState,
    viewModel: SupportViewModel = hiltViewModel()
) {
    val state = viewModel.uiState
    // The context is read here in composition because a CompositionLocal cannot be read inside the
    // LaunchedEffect coroutine below.
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an effect that is still running when a newer one
        // arrives. The Unit key starts collection once for this screen and does not restart it on
        // recomposition.
        viewModel.effects.collectLatest { effect ->
            when (effect) {
                is SupportViewModel.Effect.BackPressed -> {
                    controller.popBackOrFinish(context)
                }

                is SupportViewModel.Effect.NavigateToTicket -> {
                    // The ticket id is the path parameter. Title, category, date, time and status
                    // go as query values so the ticket screen gets them from the route. Status
                    // travels as its enum name string.
                    controller.navigate(
                        Screen.ProfileTicket.buildRoute(
                            pathArgValues = arrayOf(effect.ticket.id.toString()),
                            queryArgValues = mapOf(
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

    // SupportScreenContent depends only on the state and these lambdas. Each user action goes to
    // the view model, and any change comes back through a new state or an effect.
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
        // The screen's own snackbar host is handed to the modal rather than the modal creating
        // one.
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

/**
 * Stateless layout of the page. It shows a top bar, then one lazy list holding the contact card,
 * the header row, the filter chips and either the page state or the ticket cards.
 */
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
    // Remembered so the scroll position survives recomposition. It is also the key of the one-time
    // scroll effect below, so the effect runs again only if this state object is replaced.
    val listState = rememberLazyListState()
    // Chips follow the declaration order of TicketStatus, after the null chip.
    val filterItems = TicketStatus.values().toList()
    // A null filterType means no status filter, which maps to the "all" chip.
    val filterType = state.filterType
    // The list shows state.filteredTickets as given and does no filtering itself. A chip tap only
    // changes the list once onFilterSelected leads to a new state.
    val tickets = state.filteredTickets

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // The right icon opens the FAQ modal. statusBarsPadding comes after background so the
        // surface colour also fills the area behind the status bar.
        topAppBar(
            onNavigationClick = onBackPressed,
            painter = painterResource(R.drawable.ic_help),
            onActionClick = onFaqClick,
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .statusBarsPadding(),
            showDivider = true,
        )

        // The 20dp content padding surrounds all items, and each ticket card adds its own
        // horizontal padding on top of it.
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
            // The fixed items use string keys so the lazy list keeps their identity when the
            // ticket items before or after them change.
            item(key = "Contact") { SupportContactCard() }
            item(key = "MyTickets") {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("تیکت\u200cهای من", color = AppTheme.colors.textPrimary, style = AppTypography.title)
                    // The weighted spacer pushes the new-ticket button to the far end of the
                    // header row.
                    Spacer(Modifier.weight(1f))
                    TintedButton(text = "تیکت جدید", onClick = onNewTicketClick)
                }
            }
            item {
                // FlowRow wraps chips onto further lines when they do not fit the width.
                // animateItem lets the chip block move smoothly when items around it change.
                FlowRow(
                    modifier = Modifier.animateItem(),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    // This chip stands for the null filter, so it is selected exactly when no
                    // status is chosen.
                    FilterItem(
                        text = "همه",
                        selected = filterType == null,
                        onClick = { onFilterSelected(null) }
                    )

                    // Each status chip is selected only when it equals filterType. Together with
                    // the null chip, exactly one chip is selected for any filter value.
                    filterItems.forEach { item ->
                        FilterItem(
                            text = item.filterName,
                            selected = filterType == item,
                            onClick = { onFilterSelected(item) }
                        )
                    }
                }
            }

            // Loading, an error, or no tickets at all show the page state in place of the list.
            if (tickets.isEmpty()) {
                item(key = "Page") {
                    // fillParentMaxWidth sizes the page state to the list's width. The
                    // EmptyTickets header gives the empty case its own new-ticket button.
                    AnimatedPageContent(
                        state.isLoading,
                        true,
                        state.error,
                        onRetry,
                        Modifier.fillParentMaxWidth().padding(20.dp).padding(bottom = 40.dp),
                        false,
                        true,
                        header = { EmptyTickets(onNewTicketClick) },
                    )
                }
            }
            // Cards are keyed by ticket.id so each keeps its identity and placement animation when
            // the filter changes. Ids must be unique within the list, since LazyColumn rejects
            // duplicate keys. The index only serves the bottom padding. With three tickets,
            // lastIndex is 2, so the card at index 2 gets 20dp below and the others 6dp.
            // Neighbouring cards are therefore 12dp apart.
            itemsIndexed(
                items = tickets,
                key = { _, ticket -> ticket.id },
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

/**
 * One ticket card: a header row with unread dot, title and status badge, a block of category and
 * time/date rows, and a details button.
 */
@Composable
fun TicketItem(
    ticket: Ticket,
    onOpenTicket: (Ticket) -> Unit,
    modifier: Modifier = Modifier
) {
    // The border is applied before the padding, so the 16dp padding sits inside the rounded
    // outline.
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
        // The unread dot is only added when hasUnreadMessage is true. Without it, the title starts
        // at the row's edge.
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

        // Each detail row puts its label at the start and its value at the end.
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

            // This gives 4dp between the category row and the time row.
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

        // The button hands back the whole Ticket, which the view model turns into the
        // NavigateToTicket effect that the route is built from.
        TintedButton(
            text = "مشاهده جزئیات",
            onClick = { onOpenTicket(ticket) },
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 32.dp),
            textStyle = AppTypography.labelSmSemibold
        )
    }
}

// The e-mail contact; a tap opens a mail app addressed to support.
@Composable
private fun SupportContactCard() {
    // The context is read in composition so the click lambda below can start an activity with it.
    val context = LocalContext.current
    ProfileBox {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // ACTION_SENDTO with a bare mailto URI limits the chooser to e-mail apps.
                    // EXTRA_EMAIL fills in the recipient.
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@support.example"))
                    }
                    // Without a mail app nothing opens.
                    runCatching { context.startActivity(intent) }
                }
                .padding(20.dp)
        ) {
            Text("تماس با پشتیبانی", color = AppTheme.colors.textPrimary, style = AppTypography.title)
            Spacer(Modifier.height(6.dp))
            Text(
                "برای پاسخ به سوال\u200cهای خود می\u200cتوانید در روزهای کاری از ساعت ۹ تا ۱۸ با تیم پشتیبانی نمونه تماس بگیرید.",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.body
            )
            Spacer(Modifier.height(16.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("آدرس ایمیل", color = AppTheme.colors.textPrimary, style = AppTypography.body)
                Spacer(Modifier.weight(1f))
                Text("contact@support.example", color = AppTheme.colors.textPrimary, style = AppTypography.label)
                Spacer(Modifier.width(6.dp))
                // The chevron gives the row a visual cue that the card can be tapped.
                Icon(painterResource(R.drawable.ic_chevron_left), "تماس", tint = AppTheme.colors.iconTint)
            }
        }
    }
}

/**
 * Empty-list view used as the page-state header. It shows an illustration, a message and a button
 * wired to the same new-ticket callback as the header's button.
 */
@Composable
private fun EmptyTickets(onNewTicket: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The drawable follows AppTheme.isDarkTheme. Color.Unspecified leaves the illustration in
        // its own colours instead of tinting it.
        Icon(
            painterResource(if (AppTheme.isDarkTheme) R.drawable.illu_support_dark else R.drawable.illu_support_light),
            "لیست خالی",
            modifier = Modifier.size(180.dp).fillMaxWidth(),
            tint = Color.Unspecified
        )
        Text("\u00a0تاکنون تیکتی ثبت نکرده\u200cاید.", color = AppTheme.colors.textSecondary, style = AppTypography.body)
        Spacer(Modifier.height(16.dp))
        // fullWidth is false and the height is fixed at 40dp, so the button stays compact under
        // the centred message.
        IconTextButton(
            text = "تیکت جدید",
            modifier = Modifier.height(40.dp),
            leadingIcon = painterResource(R.drawable.ic_new_ticket),
            fullWidth = false,
            onClick = onNewTicket
        )
    }
}
