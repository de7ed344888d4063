/*
 * Implements one Function1 whose invoke casts the five captured values and its argument to the
 * types a given kind needs, then runs one of seven bodies. Kind 0 passes a key, a contract and a
 * wrapper around a result state to the registry's e, stores what it returns in a launcher holder,
 * and returns an object built around that holder. Kind 1 draws a text cursor line, and kind 2
 * copies text field and IME settings into an input method request. Kind 3 hands a back-stack entry
 * and the run of saved entries up to it to the controller, advancing a shared index. Kinds 4 to 6
 * add items to a lazy list for order tabs, the support screen and a ticket's messages, and any
 * other kind writes the index of the stored point nearest a touch into two int states.
 */
package androidx.activity.compose

import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldCursor_androidKt
import androidx.compose.foundation.text.a1
import androidx.compose.foundation.text.d1
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableFloatStateImpl
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import androidx.navigation.NavBackStackEntry
import androidx.navigation.internal.NavControllerImpl
import ir.lantalor.app.domain.model.profile.TicketStatus
import ir.lantalor.app.presentation.paper.main.SelectionStateSetter
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda
import ir.lantalor.app.presentation.paper.orders.OrdersTab
import ir.lantalor.app.presentation.paper.orders.`OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$1`
import ir.lantalor.app.presentation.paper.orders.`OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$2`
import ir.lantalor.app.presentation.paper.orders.`OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$3`
import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction
import ir.lantalor.app.presentation.profile.support.`ComposableSingletons$SupportScreenKt`
import ir.lantalor.app.presentation.profile.support.`ComposableSingletons$TicketScreenKt`
import ir.lantalor.app.presentation.profile.support.SupportPageItem
import ir.lantalor.app.presentation.profile.support.`SupportScreenKt$SupportScreenContent$lambda$0$0$0$$inlined$filters$1`
import ir.lantalor.app.presentation.profile.support.`SupportScreenKt$tickets$$inlined$itemsIndexed$1`
import ir.lantalor.app.presentation.profile.support.`SupportScreenKt$tickets$$inlined$itemsIndexed$2`
import ir.lantalor.app.presentation.profile.support.`SupportScreenKt$tickets$$inlined$itemsIndexed$3`
import ir.lantalor.app.presentation.profile.support.SupportViewModel
import ir.lantalor.app.presentation.profile.support.`TicketScreenKt$messages$$inlined$items$1`
import ir.lantalor.app.presentation.profile.support.`TicketScreenKt$messages$$inlined$items$2`
import ir.lantalor.app.presentation.profile.support.`TicketScreenKt$messages$$inlined$items$3`
import ir.lantalor.app.presentation.profile.support.TicketViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.round

// Shared body for several one-argument lambdas; `a` selects which one runs,
// `b` to `f` hold the captured values.
@Suppress("UNCHECKED_CAST")
class a_2(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    fifth: Any?,
    kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Values 0 to 6 pick the matching branch in invoke; any other value runs the last branch,
     * which treats b as a list of points.
     */
    @JvmField val a: Int = kind
    @JvmField val b: Any? = first
    @JvmField val c: Any? = second
    @JvmField val d: Any? = third
    @JvmField val e: Any? = fourth
    @JvmField val f: Any? = fifth

    /**
     * The input is cast to a different type in each branch: draw scope, input method request,
     * back-stack entry, lazy list scope or offset. Branch 0 ignores it, and a caller passing the
     * wrong type for the kind gets a ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        when (a) {
            0 -> {
                val holder = b as ActivityResultLauncherHolder
                val registry = c as ActivityResultRegistry
                val key = d as String
                val contract = e as ActivityResultContract<Any?, Any?>
                val resultState = f as MutableState<Any?>
                // The result of e is stored in holder.a before the returned object is built, so
                // the holder already carries it when the caller receives that object.
                holder.a = registry.e(key, contract, androidx.activity.compose.b(resultState, 0))
                // Unlike every other branch, this one returns an object wrapping the holder rather
                // than Unit.
                return `ActivityResultRegistryKt$rememberLauncherForActivityResult$lambda$4$0$$inlined$onDispose$1`(holder)
            }
            1 -> {
                val cursorState = b as CursorAnimationState
                val offsetMapping = c as OffsetMapping
                val value = d as TextFieldValue
                val textFieldState = e as LegacyTextFieldState
                val color = f as Brush
                val drawScope = input as ContentDrawScope
                drawScope.q2()
                // The alpha is read from cursorState.c as a snapshot float state, so the cast
                // fails if c holds any other state type.
                val alpha = (cursorState.c as SnapshotMutableFloatStateImpl).a()
                // Only an alpha of exactly zero skips drawing; q2 above runs in every case.
                if (alpha != 0.0f) {
                    // Start of the selection, taken from the packed range
                    val offset = offsetMapping.b((value.b shr 32).toInt())
                    val currentLayoutResult = textFieldState.d()
                    // With no layout result the rect is all zeros, so the line has zero length at
                    // the top and x is clamped to half the stroke width.
                    val cursorRect = currentLayoutResult?.a?.c(offset) ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val cursorWidth = floor(drawScope.S1(TextFieldCursor_androidKt.a))
                    // The stroke width is floored first and then raised to at least 1, so a value
                    // of 0.4 becomes 1 and a value of 2.7 becomes 2.
                    val width = if (cursorWidth < 1.0f) 1.0f else cursorWidth
                    // The left edge moves right by half the stroke, is capped at maxRight and is
                    // then raised to at least half the stroke. The raise comes last, so it wins
                    // when the area is narrower than the stroke. Example: width 2, rect left 10.3
                    // and bound 100 give 11.3.
                    val adjustedLeft = cursorRect.a_4 + (width / 2)
                    // The high 32 bits of e() read as a float give the right bound, less half the
                    // stroke, so the stroke stays inside that edge.
                    val maxRight = Float.fromBits((drawScope.e() shr 32).toInt()) - (width / 2)
                    val maxLeft = if (adjustedLeft > maxRight) maxRight else adjustedLeft
                    val finalLeft = if (maxLeft < width / 2) (width / 2) else maxLeft
                    // Odd widths sit on a half pixel so the line stays sharp
                    val strokePixels = if (width.toInt() % 2 == 1) {
                        floor(finalLeft) + 0.5f
                    } else {
                        round(finalLeft)
                    }
                    val x = strokePixels
                    val top = cursorRect.b
                    val bottom = cursorRect.d
                    // Both end points carry the same x in their high 32 bits and differ only in
                    // the low 32 bits, top versus bottom. h2 therefore gets a vertical segment of
                    // the stroke width, drawn with the brush at the current alpha.
                    DrawScope.h2(
                        drawScope,
                        color,
                        (x.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL),
                        (x.toRawBits().toLong() shl 32) or (bottom.toRawBits().toLong() and 0xffffffffL),
                        width,
                        alpha,
                    )
                }
                return Unit
            }
            2 -> {
                val textFieldValue = b as TextFieldValue
                val imeAction: LegacyPlatformTextInputServiceAdapter = c as AndroidLegacyPlatformTextInputServiceAdapter
                val imeOptions = d as ImeOptions
                val onEditCommand = e as a1
                val onImeActionPerformed = f as Function1<Any, Unit>
                val node = input as LegacyTextInputMethodRequest
                // This is read once. When a is null, fields e, f and g are set to null instead of
                // keeping earlier values.
                val currentInputSession = imeAction.a
                // Each call overwrites every listed field of the node, so the request always
                // reflects the latest captured values.
                node.h = textFieldValue
                node.i = imeOptions
                node.c = onEditCommand
                node.d = onImeActionPerformed
                node.e = currentInputSession?.m2()
                node.f = currentInputSession?.z1()
                node.g = currentInputSession?.getViewConfiguration()
                return Unit
            }
            3 -> {
                val finalIsLast = b as Ref.BooleanRef
                val savedEntries = c as ArrayList<NavBackStackEntry>
                val entrySavedIndex = d as Ref.IntRef
                val controller = e as NavControllerImpl
                val initialNavOptions = f as Bundle?
                val backStackEntry = input as NavBackStackEntry
                // The flag is set before the lookup, so it is true even when the entry is not in
                // the saved list.
                finalIsLast.element = true
                // indexOf matches by equals and takes the first match if an entry appears twice.
                val popIndex = savedEntries.indexOf(backStackEntry)
                val savedEntriesToDrop = if (popIndex != -1) {
                    // Entries from the stored index through popIndex inclusive are taken, and the
                    // index moves past them, so successive calls hand out consecutive runs.
                    // Example: for saved [A, B, C, D] and index 0, entry B gives [A, B] and index
                    // 2, then D gives [C, D] and index 4. subList throws if popIndex + 1 is below
                    // the stored index, and the result is a view over savedEntries.
                    val subList = savedEntries.subList(entrySavedIndex.element, popIndex + 1)
                    entrySavedIndex.element = popIndex + 1
                    subList
                } else {
                    // An entry missing from the saved list gets an empty list and leaves the index
                    // unchanged.
                    emptyList()
                }
                controller.a(backStackEntry.b_2, initialNavOptions, backStackEntry, savedEntriesToDrop)
                return Unit
            }
            4 -> {
                val items = b as List<Any?>
                val tabsItems = c as OrdersTab
                val onSelection = d as SelectionStateSetter
                val density = e as Density
                val expandedTabState = f as MutableState<OrdersTab?>
                val lazyColumn = input as LazyListScope

                val lambda1 = `OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$1`(OrderInfoLambda(5), items)
                val lambda2 = `OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$2`(items)
                // Each row's content receives the items together with the selected tab, the
                // selection setter, the density and the expanded-tab state.
                val lambda3 = `OrdersTabsKt$OrdersTabs$lambda$10$0$0$$inlined$itemsIndexed$default$3`(
                    items, tabsItems, onSelection, density, expandedTabState,
                )

                // The count comes from items.size, so an empty list adds no rows.
                lazyColumn.c(items.size, lambda1, lambda2, ComposableLambdaImpl(2039820996, true, lambda3))
                return Unit
            }
            5 -> {
                val uiState = b as SupportViewModel.UiState
                val onNewTicketClick = c as Function0<Unit>
                val onStatusSelected = d as Function1<TicketStatus?, Unit>
                val onOpenFaqClick = e as Function0<Unit>
                val onTicketClick = f as Function1<Int, Unit>
                val lazyColumn = input as LazyListScope

                // The call-center section is always added first and the item keyed Nav always
                // last; everything between them depends on showTickets.
                lazyColumn.b(
                    "CallCenterSection",
                    "CallCenterSection",
                    `ComposableSingletons$SupportScreenKt`.callCenterSectionContent,
                )
                if (uiState.showTickets) {
                    // The flag passed here is whether the filtered tickets list is empty, not
                    // allTickets.
                    val ticketsEmptyLambda = androidx.compose.foundation.text.selection.b(
                        uiState.tickets.isEmpty(),
                        onNewTicketClick,
                        2,
                    )
                    lazyColumn.b("MyTickets", "MyTickets", ComposableLambdaImpl(-1359334269, true, ticketsEmptyLambda))

                    // The filter row depends on allTickets rather than the filtered list, so a
                    // status that matches nothing still shows the filter above the empty state.
                    if (uiState.allTickets.isNotEmpty()) {
                        val selectedFilter = uiState.selectedStatus
                        // Every TicketStatus entry is offered as a filter in declaration order,
                        // with the current selection passed alongside.
                        val allFilters = TicketStatus.entries
                        val filterLambda = `SupportScreenKt$SupportScreenContent$lambda$0$0$0$$inlined$filters$1`(
                            PaddingKt.m(
                                PaddingKt.k(SizeKt.d(Modifier.n, 1.0f), 20f, 0.0f, 2),
                                0.0f, 0.0f, 0.0f, 10f, 7,
                            ),
                            selectedFilter,
                            onStatusSelected,
                            allFilters,
                        )
                        lazyColumn.b("Filter", "Filter", ComposableLambdaImpl(620038437, true, filterLambda))
                    }
                    if (uiState.tickets.isEmpty()) {
                        // The empty state needs the whole UI state plus both the FAQ and
                        // new-ticket callbacks.
                        val emptyStateLambda = SupportPageItem(uiState, onOpenFaqClick, onNewTicketClick)
                        val section2Stub = ComposableLambdaImpl(1570557910, true, emptyStateLambda)
                        lazyColumn.b("EmptyState", "EmptyState", section2Stub)
                    }
                    val tickets = uiState.tickets
                    val firstLambda = `SupportScreenKt$tickets$$inlined$itemsIndexed$1`(OrderInfoLambda(27), tickets)
                    val secondLambda = `SupportScreenKt$tickets$$inlined$itemsIndexed$2`(tickets)
                    val thirdLambda = `SupportScreenKt$tickets$$inlined$itemsIndexed$3`(tickets, tickets, onTicketClick)
                    // Rows come from the filtered tickets list, so when it is empty this adds zero
                    // rows after the empty state.
                    lazyColumn.c(tickets.size, firstLambda, secondLambda, ComposableLambdaImpl(2039820996, true, thirdLambda))
                }
                lazyColumn.b("Nav", "Space", `ComposableSingletons$SupportScreenKt`.navSpaceContent)
                return Unit
            }
            6 -> {
                val uiState = b as TicketViewModel.UiState
                val openImage = c as Function1<String?, Unit>
                val onRemoveAttachment = d as Function2<Int, Int, Unit>
                val onRetry = e as Function1<Any?, Unit>
                val onLoadMore = f as Function0<Unit>
                val lazyColumn = input as LazyListScope

                // A closed ticket places the Closed item before all messages.
                if (uiState.isClosed) {
                    val closedLambda = `ComposableSingletons$TicketScreenKt`.closedContent
                    lazyColumn.b("Closed", "Closed", closedLambda)
                }
                val messages = uiState.messages
                val firstLambda = `TicketScreenKt$messages$$inlined$items$1`(SelectorFunction(10), messages)
                val secondLambda = `TicketScreenKt$messages$$inlined$items$2`(SelectorFunction(11), messages)
                val thirdLambda = `TicketScreenKt$messages$$inlined$items$3`(messages, onRetry, openImage, onRemoveAttachment)
                // One row is added per message, in list order.
                lazyColumn.c(messages.size, firstLambda, secondLambda, ComposableLambdaImpl(802480018, true, thirdLambda))
                // Load-more is enabled only while the ticket is open, but a closed ticket still
                // gets the footer when a condition below holds.
                val enableLoadMore = !uiState.isClosed
                // The footer appears when there are no messages, a load is running or an error is
                // set. With messages present and none of those, no footer is added.
                if (messages.isEmpty() || uiState.isLoading || uiState.error != null) {
                    val footerLambda = d1(uiState, onLoadMore, enableLoadMore, 6)
                    val footerStub = ComposableLambdaImpl(52278037, true, footerLambda)
                    // The first argument is EmptyState when there are no messages and LoadMore
                    // otherwise, while the second is EmptyState in both cases.
                    lazyColumn.b(if (messages.isEmpty()) "EmptyState" else "LoadMore", "EmptyState", footerStub)
                }
                return Unit
            }
            else -> {
                // This branch is reached for any kind other than 0 to 6.
                val orderInfoLambda = b as SnapshotStateList<Offset>
                val startPos: FloatState = c as MutableFloatState
                val endPos: FloatState = d as MutableFloatState
                val endPosState = e as MutableIntState
                val startPosState = f as MutableIntState
                // The packed offset keeps x in the high 32 bits and y in the low 32 bits, which is
                // how the two floats are pulled out below.
                val pos = (input as Offset).a
                val x = Float.fromBits((pos shr 32).toInt())
                // x is checked against startPos and y against endPos. A touch with x below the
                // first or y above the second returns without changing either index state.
                if (x < startPos.a()) {
                    return Unit
                }
                val y = Float.fromBits((pos and 0xffffffffL).toInt())
                if (y > endPos.a()) {
                    return Unit
                }
                // Index of the point nearest to the touch position
                var closestIdx = -1
                // Strict less-than keeps the earlier index on ties. With no points the index stays
                // -1, and -1 is what gets written.
                var closestDistSq = Float.MAX_VALUE
                orderInfoLambda.forEachIndexed { idx, point ->
                    val distSq = Offset.e(Offset.i(pos, point.a))
                    if (distSq < closestDistSq) {
                        closestDistSq = distSq
                        closestIdx = idx
                    }
                }
                // Both int states receive the same index.
                endPosState.h(closestIdx)
                startPosState.h(closestIdx)
                return Unit
            }
        }
    }
}
