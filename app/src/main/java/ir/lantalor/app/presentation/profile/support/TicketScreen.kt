/*
 * Shows one support ticket as a conversation: a card with the ticket's fields, a reversed lazy
 * list of messages, and a bottom bar for typing text and attaching images. TicketScreen passes its
 * navigation arguments once to ticketScreenEffect, then hands view model handlers to the stateless
 * TicketScreenContent, which draws everything from TicketViewModel.UiState. Each TicketMessage
 * subtype has its own composable, and every bubble takes its side from isStaffMessage through the
 * Boolean.alignment extension. Scrolling near the end of the list calls loadNextPage, and while
 * uiState.openedImage is non-null a full-screen dialog shows that image.
 */
package ir.lantalor.app.presentation.profile.support

import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.layout.ContentScale
import ir.lantalor.app.presentation.designsystem.remoteImage
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.Ticket
import ir.lantalor.app.domain.model.profile.TicketMessage
import ir.lantalor.app.presentation.designsystem.AnimatedPageContent
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.utils.TimeUtils

/**
 * Notice added as the first list item when the ticket is closed; because the list uses
 * reverseLayout, item 0 is drawn at the bottom, under the newest messages.
 */
@Composable
fun ClosedTicketNotice(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "\u0627\u06cc\u0646 \u062a\u06cc\u06a9\u062a \u0628\u0633\u062a\u0647\u200c \u200c\u0634\u062f\u0647 \u0627\u0633\u062a.",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm
        )
    }
}

/**
 * Centered pill that separates messages by day; it prints date.formatCreatedAt as it is, so any
 * formatting of the date happens before this composable.
 */
@Composable
fun DateMessage(
    date: TicketMessage.Date,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .background(
                    AppTheme.colors.surfaceVariant,
                    CircleShape
                )
                .padding(horizontal = 8.dp, vertical = 2.dp),
        ) {
            Text(
                text = date.formatCreatedAt,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
        }
    }
}

/**
 * Attachment bubble aligned by sender. Its width is capped at 64% of the screen width, e.g. a
 * 360dp screen gives at most 230.4dp. The click hands the whole message back to onClick, not just
 * its data.
 */
@Composable
fun ImageMessage(
    image: TicketMessage.Image,
    onClick: (TicketMessage) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = image.isStaffMessage.alignment()
    ) {
        Box(
            modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.64f).dp),
        ) {
            AttachedFileCard(
                image.data,
                image.name,
                image.size,
                onClick = {
                    onClick(image)
                },
            )
        }
        // Without a parent message the sender and time row is shown; with one, only a 6dp gap
        // separates it from the next item.
        if (!image.hasParentMessage) {
            DetailRow(
                second = TimeUtils.formatIsoTimeToPersian(image.createdAt, false),
                first = image.senderName
            )
        } else {
            Spacer(Modifier.height(6.dp))
        }
    }
}

/**
 * Bottom bar holding the text field, the attach icon and the send button. Order matters:
 * navigationBarsPadding comes before height(72.dp), so the bar is 72dp plus the navigation bar
 * inset, and the inner padding(16.dp) leaves 72 − 32 = 40dp, matching the 40dp field and send
 * button. The shadow is drawn in the same shape as the background, with only the top corners
 * rounded.
 */
@Composable
fun MessageInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isCreating: Boolean,
    onSend: () -> Unit,
    onFilePicked: (AttachedFile?, Context) -> Unit,
    modifier: Modifier = Modifier,
) {
    val brShape = RoundedCornerShape(
        AppTheme.radius.large,
        AppTheme.radius.large,
        0.dp,
        0.dp
    )
    // One shape is shared by the field's border and the send button, so their corners match.
    val borderShape = RoundedCornerShape(AppTheme.radius.button)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(
                brShape,
                Shadow(
                    radius = 4.dp,
                    color = Color(0x1C222D24)
                )
            )
            .background(
                AppTheme.colors.surface,
                brShape
            )
            .navigationBarsPadding()
            .height(72.dp)
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .border(
                    width = 1.dp,
                    color = AppTheme.colors.outline,
                    shape = borderShape,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(10.dp))
            // The field takes all width left over after the spacers and the 24dp attach icon.
            MessageTextField(
                value = value,
                onValueChange = onValueChange,
                isCreating = isCreating,
                modifier = Modifier.weight(1f)
            )
            Spacer(Modifier.width(8.dp))
            // The click handler is the lambda returned by rememberFilePicker, which is given
            // onFilePicked; clip(CircleShape) comes before clickable so the ripple stays round.
            Icon(
                painter = painterResource(R.drawable.ic_image),
                contentDescription = "\u067e\u06cc\u0648\u0633\u062a \u062a\u0635\u0648\u06cc\u0631",
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable(onClick = rememberFilePicker(onFilePicked)),
                tint = AppTheme.colors.iconSecondary
            )
            Spacer(Modifier.width(8.dp))
        }
        Spacer(Modifier.width(8.dp))
        // The send button is disabled while isCreating is true, so no second send starts while one
        // is in progress. Clipping before clickable keeps the ripple inside the rounded shape.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(
                    AppTheme.colors.primary,
                    borderShape,
                )
                .clip(borderShape)
                .clickable(enabled = !isCreating, onClick = onSend),
            contentAlignment = Alignment.Center
        ) {
            // Cross-fades between a spinner and the send icon. The lambda parameter shadows the
            // outer isCreating, so each branch draws the state being animated, not the latest one.
            AnimatedContent(
                targetState = isCreating,
                transitionSpec = { fadeIn() togetherWith fadeOut() },
            ) { isCreating ->
                if (isCreating) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        trackColor = Color.Transparent,
                        color = AppTheme.colors.onPrimary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Icon(
                        painter = painterResource(R.drawable.ic_send),
                        contentDescription = "ارسال پیام",
                        modifier = Modifier.size(16.dp),
                        tint = AppTheme.colors.onPrimary
                    )
                }
            }
        }
    }
}

/**
 * BasicTextField with a custom decoration. On every text layout onTextLayout sets singleLine from
 * the line count, and the decoration uses that to center the hint or pin it to the top. The field
 * is disabled while a message is being sent.
 */
@Composable
fun MessageTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    isCreating: Boolean,
    modifier: Modifier = Modifier,
) {
    // Kept with remember so the line-count result survives recomposition until the next layout
    // updates it.
    var singleLine by remember { mutableStateOf(true) }
    // TextDirection.ContentOrRtl takes the direction from the first strong character and falls
    // back to right-to-left when there is none, for example when the text is empty or has only
    // digits.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp),
        enabled = !isCreating,
        readOnly = false,
        textStyle = AppTypography.labelMdRegular.copy(
            color = AppTheme.colors.textPrimary,
            textDirection = TextDirection.ContentOrRtl
        ),
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Text),
        singleLine = true,
        onTextLayout = {
            singleLine = it.lineCount == 1
        },
        cursorBrush = SolidColor(AppTheme.colors.cursor),
    ) { innerTextField ->
        NewTicketFormContent(
            value = value,
            isSingleLine = singleLine,
            isEmptyAndUnFocused = value.text.isEmpty(),
            hint = "پیام خود را اینجا بنویسید",
            innerTextField = innerTextField,
        )
    }
}

/**
 * Text bubble styled by isStaffMessage. RoundedCornerShape takes corners in the order topStart,
 * topEnd, bottomEnd, bottomStart, so staff bubbles have a square bottom-end corner and other
 * bubbles a square bottom-start corner. In each case the square corner points to the side the
 * bubble is aligned to.
 */
@Composable
fun TextMessage(
    text: TicketMessage.Text,
    modifier: Modifier = Modifier,
) {
    // One flag picks the alignment, the background shape and color, and the text color, so these
    // always agree.
    val key = text.isStaffMessage
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = key.alignment()
    ) {
        Box(
            modifier = Modifier
                .widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.64f).dp)
                .then(
                    when (key) {
                        true -> {
                            Modifier.background(
                                AppTheme.colors.primary,
                                RoundedCornerShape(
                                    AppTheme.radius.card,
                                    AppTheme.radius.card,
                                    0.dp,
                                    AppTheme.radius.card
                                )
                            )
                        }

                        false -> Modifier.background(
                            AppTheme.colors.surfaceVariant,
                            RoundedCornerShape(
                                AppTheme.radius.card,
                                AppTheme.radius.card,
                                AppTheme.radius.card,
                                0.dp
                            )
                        )
                    }
                )
                .padding(12.dp),
        ) {
            Text(
                text = text.text,
                color = if (key) AppTheme.colors.onPrimary else AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
        }
        // Unlike ImageMessage, a text message always shows its sender and time row.
        DetailRow(
            second = TimeUtils.formatIsoTimeToPersian(text.createdAt, false),
            first = text.senderName
        )
    }
}

/**
 * Header for the ticket card. It draws nothing when the ticket is null. Otherwise it shows the
 * title with a status badge, then label and value rows for category, title, and time and date, and
 * a divider under them.
 */
@Composable
fun TicketDetails(ticket: Ticket?) {
    if (ticket == null) return
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = ticket.title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMdSemibold
            )
            Spacer(Modifier.weight(1f))
            TicketStatusBadge(ticket.status)
        }
        Spacer(Modifier.height(8.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u062f\u0633\u062a\u0647\u200c\u0628\u0646\u062f\u06cc",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodySm
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = ticket.category,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u0639\u0646\u0648\u0627\u0646",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodySm
            )
            // The fixed 20dp spacer comes before the weighted one, so at least 20dp stays between
            // the label and a long title.
            Spacer(Modifier.width(20.dp))
            Spacer(Modifier.weight(1f))
            Text(
                text = ticket.title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
        }
        Spacer(Modifier.height(4.dp))
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "\u0632\u0645\u0627\u0646 \u062b\u0628\u062a",
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodySm
            )
            Spacer(Modifier.weight(1f))
            Text(
                text = ticket.time,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
            // A 2dp by 14dp bar, with 8dp on each side, separates the time from the date.
            Spacer(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .size(2.dp, 14.dp)
                    .background(
                        AppTheme.colors.separator,
                        RectangleShape
                    )
            )
            Text(
                text = ticket.date,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodySm
            )
        }
        Spacer(Modifier.height(10.dp))
        HorizontalDivider(
            thickness = 1.dp,
            color = AppTheme.colors.outline
        )
    }
}

/**
 * Entry composable for the route. The arguments go to ticketScreenEffect inside
 * LaunchedEffect(Unit), so it runs once when the screen enters composition and is not restarted by
 * recomposition or by new argument values. Each callback of TicketScreenContent is built from the
 * view model by its own handler.
 */
@Composable
fun TicketScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    id: Int,
    title: String,
    category: String,
    date: String,
    time: String,
    status: String,
    viewModel: TicketViewModel = hiltViewModel()
) {
    val uiState = viewModel.state
    val context = LocalContext.current
    LaunchedEffect(Unit) {
        ticketScreenEffect(
            viewModel = viewModel,
            statusName = status,
            id = id,
            title = title,
            category = category,
            time = time,
            date = date,
            navController = navController,
            context = context,
            snackBarHostState = snackbarHostState
        )
    }
    // Retry loads the ticket again; paging loads the next messages.
    TicketScreenContent(
        state = uiState,
        onBack = BackButtonHandler(viewModel),
        onRetry = LoadTicketHandler(viewModel),
        loadNextPage = LoadMoreDataHandler(viewModel),
        onInputChange = InputChangedHandler(viewModel),
        onSend = SendMessageHandler(viewModel),
        onAttach = FileAttachedHandler(viewModel),
        onItemClick = FileDetachedHandler(viewModel),
        onItemAction = RetryUploadImageHandler(viewModel),
        onImageClick = OpenImageHandler(viewModel)
    )

    // The dialog stays up while openedImage is non-null. Clicks outside it are ignored, so it
    // closes only through onDismissRequest, such as back, or through the close button; both set
    // the image to null. Turning off usePlatformDefaultWidth lets the content fill the screen.
    val openedImage = uiState.openedImage
    if (openedImage != null) {
        Dialog(
            onDismissRequest = { viewModel.setOpenedImage(null) },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            )
        ) {
            TicketItemContent(
                item = openedImage,
                viewModel = viewModel
            )
        }
    }
}

/**
 * Stateless layout: it reads only state and reports user actions through callbacks. With a loaded
 * ticket it shows the details card and the message list; without one it shows the loading or error
 * page with retry. imePadding on the outer Box lifts the whole screen, input bar included, above
 * the keyboard.
 */
@Composable
fun TicketScreenContent(
    state: TicketViewModel.UiState,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    loadNextPage: () -> Unit,
    onSend: () -> Unit,
    onInputChange: (TextFieldValue) -> Unit,
    onAttach: (AttachedFile?, Context) -> Unit,
    onItemClick: (AttachedFile) -> Unit,
    onItemAction: (AttachedFile, Context) -> Unit,
    onImageClick: (Any?) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .imePadding()
            .fillMaxSize()
            .background(
                AppTheme.colors.background,
                RectangleShape
            ),
    ) {
        Column {
            titledAppBar(
                onNavigationClick = onBack,
                title = "\u062c\u0632\u0626\u06cc\u0627\u062a \u062a\u06cc\u06a9\u062a",
                modifier = Modifier
                    .background(
                        AppTheme.colors.surface,
                        RectangleShape
                    )
                    .statusBarsPadding(),
                showDivider = true,
            )
            val ticket = state.ticket
            val isClosed = state.isClosed
            if (ticket != null) {
                // Modifier order builds the card: 20dp outer margin, then background, border and
                // clip in the card shape, then inner padding, so scrolled messages are clipped at
                // the rounded edge.
                val shape = RoundedCornerShape(
                    AppTheme.radius.card
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp)
                        .navigationBarsPadding()
                        .background(
                            AppTheme.colors.surface,
                            shape
                        )
                        .border(
                            1.dp,
                            AppTheme.colors.outlineVariant,
                            shape
                        )
                        .clip(shape)
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TicketDetails(ticket)
                    val listState = rememberLazyListState()

                    // Requests the next page once the list reaches its last items.
                    LaunchedEffect(listState) {
                        // snapshotFlow emits on every layout change. With 10 items, a last visible
                        // index of 8 or 9 calls loadNextPage, since 8 >= 10 − 2. An empty list
                        // never triggers it, and an empty visible list counts as index 0. Because
                        // the layout is reversed, the highest indices sit at the top, so this
                        // fires while scrolling upward. It can fire again on each layout while the
                        // user stays near the end.
                        snapshotFlow { listState.layoutInfo }
                            .collect {
                                val lastVisible =
                                    it.visibleItemsInfo.lastOrNull()?.index ?: 0
                                val total = it.totalItemsCount
                                if (total > 0 && lastVisible >= total - 2) {
                                    loadNextPage()
                                }
                            }
                    }

                    // While the ticket is open the list fills the remaining height, and its 72dp
                    // bottom padding matches the input bar laid over it. When the ticket is closed
                    // the list wraps its content with 20dp at both ends, and animateContentSize
                    // springs between the two heights.
                    LazyColumn(
                        modifier = Modifier
                            .animateContentSize(spring())
                            .then(
                                if (!isClosed) {
                                    Modifier.fillMaxHeight()
                                } else Modifier
                            ),
                        state = listState,
                        reverseLayout = true,
                        contentPadding = if (isClosed)
                            PaddingValues(vertical = 20.dp)
                        else PaddingValues(top = 20.dp, bottom = 72.dp)
                    ) {
                        // Added before the messages, so in the reversed layout the notice sits
                        // below the newest message.
                        if (state.isClosed) {
                            item {
                                ClosedTicketNotice(
                                    modifier = Modifier
                                )
                            }
                        }
                        // Keys come from message ids, so items keep their state when messages are
                        // inserted; ids must be unique, because LazyColumn throws on a duplicate
                        // key. contentType lets compositions be reused only between messages of
                        // the same subtype. Neither when here has an else branch, so a new subtype
                        // must be added to both.
                        items(
                            count = state.messages.count(),
                            key = { state.messages[it].id },
                            contentType = { when (state.messages[it]) {
                                is TicketMessage.Date -> 0
                                is TicketMessage.Image -> 1
                                is TicketMessage.Text -> 2
                                is TicketMessage.UploadingImage -> 3
                            } }
                        ) {
                            val item = state.messages[it]
                            when (item) {
                                is TicketMessage.Date -> {
                                    DateMessage(
                                        date = item,
                                    )
                                }

                                is TicketMessage.Image -> {
                                    // Only item.data goes to onImageClick; the message handed back
                                    // by ImageMessage is ignored.
                                    ImageMessage(
                                        image = item,
                                        onClick = { onImageClick(item.data) },
                                    )
                                }

                                is TicketMessage.Text -> {
                                    TextMessage(
                                        text = item,
                                    )
                                }

                                is TicketMessage.UploadingImage -> {
                                    // Cancel is wired to onItemClick and the retry action to
                                    // onItemAction, each receiving the AttachedFile held by the
                                    // message.
                                    UploadingImageMessage(
                                        image = item,
                                        onCancel = onItemClick,
                                        onAction = onItemAction,
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // Shown until a ticket exists in state, for both loading and error.
                AnimatedPageContent(
                    isLoading = state.isLoadingTicket,
                    isRefreshing = false,
                    error = state.ticketError,
                    onRetry = onRetry,
                    modifier = Modifier.fillMaxSize(),
                    isFullScreen = true,
                )
            }
        }
        // The input bar appears under the same conditions in which the list reserves 72dp of
        // bottom padding for it, so open tickets never have messages hidden behind it.
        if (!state.isClosed && state.ticket != null) {
            MessageInput(
                value = state.input,
                onValueChange = onInputChange,
                isCreating = state.isSendingMessage,
                onSend = onSend,
                onFilePicked = onAttach,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Small caption under a bubble, formatted as "first - second"; callers pass the sender name first
 * and the formatted time second.
 */
@Composable
fun DetailRow(
    modifier: Modifier = Modifier,
    first: String,
    second: String,
) {
    Text(
        modifier = modifier.padding(top = 2.dp, bottom = 6.dp),
        text = "$first - $second",
        color = AppTheme.colors.textTertiary,
        style = AppTypography.bodyXs
    )
}

/**
 * Alignment.Start and End follow the layout direction, so in a right-to-left layout true, the
 * staff case, puts a bubble on the left.
 */
fun Boolean.alignment() = when (this) {
    true -> Alignment.End
    false -> Alignment.Start
}

/**
 * Bubble for an image still uploading. It draws nothing when data is not an AttachedFile.
 * Otherwise the file card reports cancel through onCancel and its action, with a Context, through
 * onAction. The same 64% width cap applies as for sent images.
 */
@Composable
 fun UploadingImageMessage(
    image: TicketMessage.UploadingImage,
    onCancel: (AttachedFile) -> Unit,
    onAction: (AttachedFile, Context) -> Unit,
    modifier: Modifier = Modifier,
) {
    val file = (image.data as? AttachedFile) ?: return
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = image.isStaffMessage.alignment()
    ) {
        Box(
            modifier = Modifier.widthIn(max = (LocalConfiguration.current.screenWidthDp * 0.64f).dp),
        ) {
            AttachedFileItem(
                isSelected = false,
                file = file,
                onFileDetached = onCancel,
                content = onAction,
            )
        }
        DetailRow(
            second = TimeUtils.formatIsoTimeToPersian(image.createdAt, false),
            first = image.senderName
        )
    }
}

// The message field's hint, shown while it is empty, with the field itself.
@Composable
private fun NewTicketFormContent(
    value: TextFieldValue,
    isSingleLine: Boolean,
    isEmptyAndUnFocused: Boolean,
    hint: String,
    innerTextField: @Composable () -> Unit,
) {
    // The Box fills the 40dp field. The hint and the text are centered when the text fits on one
    // line and otherwise pinned to the top-start corner.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = if (isSingleLine) Alignment.CenterStart else Alignment.TopStart
    ) {
        // The caller passes whether the text is empty. The hint is drawn before innerTextField so
        // the cursor and typed text render over it, and maxLines = 1 keeps it from wrapping inside
        // the short field.
        if (isEmptyAndUnFocused) {
            Text(hint, color = AppTheme.colors.hint, style = AppTypography.labelMdRegular, maxLines = 1)
        }
        innerTextField()
    }
}

// The opened image over the whole screen, with a button that closes it.
@Composable
private fun TicketItemContent(item: Any?, viewModel: TicketViewModel) {
    Box(modifier = Modifier.fillMaxSize()) {
        // ContentScale.Fit keeps the whole image visible, leaving empty bands instead of cropping
        // it.
        remoteImage(item, Modifier.fillMaxSize().align(Alignment.Center), 0, ContentScale.Fit)
        // The close button sits below the status bar inset, and its semi-transparent black circle
        // keeps the white icon visible on light images.
        IconButton(
            onClick = { viewModel.setOpenedImage(null) },
            modifier = Modifier
                .statusBarsPadding()
                .padding(16.dp)
                .background(Color.Black.copy(alpha = 0.32f), CircleShape)
        ) {
            Icon(Icons.Default.Close, contentDescription = null, tint = Color.White)
        }
    }
}
