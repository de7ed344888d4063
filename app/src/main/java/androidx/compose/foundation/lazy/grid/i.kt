/*
 * Three single-argument callbacks share one class, and each has its own constructor that fixes the
 * selector a and fills b through g. Body 0 handles one prefetch result: it sums one axis of every
 * measured placeable's packed size, appends the sum to a shared list, and hands the list to a
 * callback once a shared counter has reached the request count. Body 1 places an optional header
 * at the top and then positions a list of placeables below it using a vertical arrangement. Body 2
 * registers option items on a LazyListScope, with item keys only when a key function was supplied.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$1`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$2`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$3`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$4`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$5`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$7`
import ir.lantalor.app.presentation.designsystem.`OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$8`
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Ref

// Single-argument lambdas; [a] selects the body, the other fields hold its captured values.
class i : Function1<Any?, Any?> {
    /**
     * The selector is set by whichever constructor was used: 1 for placement, 0 for prefetch and 2
     * for option items.
     */
    @JvmField val a: Int
    /**
     * b has a different role in each body. It is the available height in body 1, the value passed
     * first to LazyGridPrefetchResultScopeImpl in body 0, and a value forwarded untouched to each
     * item's content in body 2.
     */
    @JvmField val b: Int
    @JvmField val d: Any?
    @JvmField val e: Any?
    @JvmField val c: List<*>?
    @JvmField val f: Any?
    @JvmField val g: Any?

    constructor(
        b: Int,
        d: MeasureScope?,
        e: Ref.ObjectRef<*>?,
        c: ArrayList<*>?,
        f: Arrangement.Vertical?,
        g: State<*>?,
    ) {
        // In this placement form, b is the total height and d supplies density. e holds the
        // optional header, c the remaining placeables, f the arrangement, and g the spacing state.
        a = 1
        this.b = b
        this.d = d
        this.e = e
        this.c = c
        this.f = f
        this.g = g
    }

    /**
     * invoke casts fields back to the types its constructor accepted. Each field is therefore read
     * only by the branch whose selector that constructor set.
     */
    override fun invoke(p1: Any?): Any? {
        when (a) {
            0 -> {
                // Collects the main axis size of a prefetched line and reports once all requests are done
                val requestCount = e as Ref.IntRef
                val requests = d as List<*>
                @Suppress("UNCHECKED_CAST")
                val onResult = f as Function1<Any?, Any?>?
                val measureResult = g as LazyGridMeasureResult
                val resultScope = p1 as LazyLayoutPrefetchState.PrefetchResultScope
                val placeableCount = resultScope.a()
                var mainAxisSize = 0
                // Each Long returned by resultScope.b(index) holds two 32-bit halves: vertical
                // grids use the low half and horizontal grids use the high half. For example,
                // 0x0000006400000032 adds 50 when vertical and 100 when horizontal.
                for (index in 0 until placeableCount) {
                    mainAxisSize += (if (measureResult.r == Orientation.Vertical) {
                        resultScope.b(index) and 0xffffffffL
                    } else {
                        resultScope.b(index) shr 32
                    }).toInt()
                }
                @Suppress("UNCHECKED_CAST")
                val sizes = c as MutableList<Any?>?
                sizes?.add(mainAxisSize)
                // The counter is compared before it would be incremented. With 2 requests, a call
                // that sees element equal to 2 reports instead of counting. Every later call
                // reports as well, because element no longer grows.
                if (requestCount.element == requests.size) {
                    // Nothing is reported when the callback or the size list is null. The counter
                    // logic above still runs in that case.
                    if (onResult != null && sizes != null) {
                        onResult.invoke(LazyGridPrefetchResultScopeImpl(b, sizes))
                    }
                } else {
                    requestCount.element++
                }
            }

            1 -> {
                // Places the optional header on top and arranges the remaining placeables vertically
                val density: Density = d as MeasureScope
                val header = e as Ref.ObjectRef<*>
                val arrangement = f as Arrangement.Vertical
                val spacing = g as State<*>
                val placementScope = p1 as Placeable.PlacementScope
                // The scaled margin is subtracted first, so availableHeight starts at b minus that
                // margin.
                val margin = density.L0(WideNavigationRailKt.b)
                var availableHeight = b - margin
                val headerElement = header.element
                var headerOffset: Int
                // The header is placed at the origin only when it exists and its b_2 is positive.
                // Its offset is then b_2 plus a second scaled gap; otherwise the offset is zero.
                if (headerElement != null && (headerElement as Placeable).b_2 > 0) {
                    Placeable.PlacementScope.y(placementScope, headerElement as Placeable, 0, 0)
                    val headerHeight = (header.element as Placeable).b_2
                    headerOffset = density.L0(WideNavigationRailKt.c) + headerHeight
                } else {
                    headerOffset = 0
                }
                val placeables = c
                if (placeables != null) {
                    // For any arrangement other than Arrangement.f, the header offset is
                    // subtracted from the height the arrangement receives. With Arrangement.f the
                    // full height is used, and the offset is later reset to 0 so that positions
                    // are not shifted.
                    if (arrangement != Arrangement.f) {
                        availableHeight -= headerOffset
                    }
                    val sizes = IntArray(placeables.size)
                    val count = placeables.size
                    for (index in 0 until count) {
                        sizes[index] = (placeables[index] as Placeable).b_2
                        // Spacing is added to every size except the last, so no trailing gap is
                        // counted. For example, heights 40, 40, 40 with spacing that converts to 8
                        // give sizes 48, 48, 40.
                        if (index < placeables.size - 1) {
                            val size = sizes[index]
                            sizes[index] = density.L0((spacing.value as Dp).a) + size
                        }
                    }
                    val positions = IntArray(placeables.size)
                    // arrangement.b writes positions from the sizes and availableHeight. Each
                    // placeable is then placed at x 0 and y equal to its position plus
                    // headerOffset.
                    arrangement.b(density, availableHeight, sizes, positions)
                    if (arrangement == Arrangement.f) {
                        headerOffset = 0
                    }
                    val placeCount = placeables.size
                    for (index in 0 until placeCount) {
                        Placeable.PlacementScope.y(
                            placementScope,
                            placeables[index] as Placeable,
                            0,
                            positions[index] + headerOffset
                        )
                    }
                }
            }

            else -> {
                // Adds the option items to the list, keyed only when a key function is given
                @Suppress("UNCHECKED_CAST")
                val key = f as Function1<*, *>?
                val itemContent = d as Function3<*, *, *, *>
                val onSelect = g as Function1<*, *>
                val listScope = p1 as LazyListScope
                // options must be non-null here; the !! throws when this form was built with a
                // null list.
                val options = c!!
                // Both paths pass the same item count, content type and content lambda, built from
                // options, itemContent, b, e and onSelect. Only the keyed path adds a key function
                // built from key and options; the other path passes null as the key.
                if (key != null) {
                    val defaultContentType =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$1`.a
                    val size = options.size
                    val itemKey =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$2`(
                            key,
                            options
                        )
                    val itemContentType =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$3`(
                            defaultContentType,
                            options
                        )
                    val content =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$4`(
                            options,
                            itemContent,
                            b,
                            e,
                            onSelect
                        )
                    listScope.c(size, itemKey, itemContentType, ComposableLambdaImpl(802480018, true, content))
                } else {
                    val defaultContentType =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$5`.a
                    val size = options.size
                    val itemContentType =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$7`(
                            defaultContentType,
                            options
                        )
                    val content =
                        `OptionPickerBottomSheetKt$OptionPickerBottomSheet$lambda$1$0$0$0$0$$inlined$items$default$8`(
                            options,
                            itemContent,
                            b,
                            e,
                            onSelect
                        )
                    listScope.c(size, null, itemContentType, ComposableLambdaImpl(802480018, true, content))
                }
            }
        }
        return Unit
    }

    /**
     * In this prefetch form, c collects one size per handled result and e is the counter shared
     * across calls. d is the request list whose size decides when to report, f is the result
     * callback, and g supplies the grid orientation.
     */
    constructor(
        c: ArrayList<*>?,
        e: Ref.IntRef?,
        d: List<*>?,
        f: Function1<*, *>?,
        b: Int,
        g: LazyGridMeasureResult?,
    ) {
        a = 0
        this.c = c
        this.e = e
        this.d = d
        this.f = f
        this.b = b
        this.g = g
    }

    /**
     * In this option-list form, f is an optional key function, c holds the options, d is the item
     * content and g is the selection callback. b and e are forwarded unchanged to every item's
     * content.
     */
    constructor(
        f: Function1<*, *>?,
        c: List<*>?,
        d: Function3<*, *, *, *>?,
        b: Int,
        e: Any?,
        g: Function1<*, *>?,
    ) {
        a = 2
        this.f = f
        this.c = c
        this.d = d
        this.b = b
        this.e = e
        this.g = g
    }
}
