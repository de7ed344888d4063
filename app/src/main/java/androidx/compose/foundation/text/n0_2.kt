/*
 * Implements one two-argument function object whose behavior is chosen by the integer a, which is
 * fixed at construction, with c holding one captured value and b one captured flag. For a from 0
 * to 8, p1 is a Composer. Most of these cases hand b and a cast c to one named composable. Cases
 * 4, 5 and 8 build their content inline, opening layout nodes step by step and showing amounts
 * only when b is true. Any other value of a treats p1 and p2 as a CoroutineContext and one of its
 * elements, returns a merged context, and updates the context held in c's Ref along the way.
 * Because c is cast separately in each case, the constructor arguments must match the type the
 * chosen case expects.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.sylavio.compose.animatedtextdiff.AnimatedTextDiffKt
import ir.lantalor.app.MainActivityKt
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.domain.model.wallet.PieChartItem
import ir.lantalor.app.domain.model.wallet.WalletPortfolio
import ir.lantalor.app.presentation.auth.entrance.LoginSignUpEntranceScreenKt
import ir.lantalor.app.presentation.model.UiUserOrder
import ir.lantalor.app.presentation.paper.markets.MarketsViewModel
import ir.lantalor.app.presentation.paper.orders.components.OrderListCommonComponentsKt
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.TypeKt
import ir.lantalor.app.presentation.wallet.modal.PieChartModalKt
import ir.lantalor.app.utils.StringUtils
import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CopyableThreadContextElement
import kotlinx.coroutines.flow.Flow

/** Shared lambda body; [a] selects which composable or context merge runs. */
class n0_2 : Function2<Any?, Any?, Any?> {

    /**
     * Case selector read on each invoke. Values 0 to 8 run composable bodies, and every other
     * value, including negatives, runs the coroutine-context merge in the else branch.
     */
    @JvmField
    val a: Int

    /**
     * The type of this captured value depends on a: a TextFieldSelectionManager for 0, a nullable
     * Double for 4, a nullable WalletPortfolio for 8, and a Ref of a nullable CoroutineContext for
     * the else branch. A mismatch throws ClassCastException at the cast in invoke.
     */
    @JvmField
    val c: Any?

    @JvmField
    val b: Boolean

    /**
     * Always selects case 4, the only case that reads c as a nullable Double, so the amount row is
     * the only body this constructor can reach.
     */
    constructor(flagValue: Boolean, capturedValue: Double?) {
        a = 4
        this.b = flagValue
        this.c = capturedValue
    }

    constructor(capturedValue: Any?, flagValue: Boolean, unused: Int, caseIndex: Int) {
        a = caseIndex
        c = capturedValue
        b = flagValue
    }

    constructor(caseIndex: Int, capturedValue: Any?, flagValue: Boolean) {
        a = caseIndex
        c = capturedValue
        b = flagValue
    }

    /**
     * Differs from the (Any?, Boolean, Int, Int) constructor only in putting the flag first.
     */
    constructor(flagValue: Boolean, capturedValue: Any?, unused: Int, caseIndex: Int) {
        a = caseIndex
        b = flagValue
        c = capturedValue
    }

    /**
     * Every composable case returns Unit, while the else branch returns a CoroutineContext, so the
     * caller must know which kind of object it built. Only cases 4, 5 and 8 read p2, casting it to
     * Int.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (a) {
            0 -> {
                // Cases 0 to 3, 6 and 7 do no work of their own: each passes b and the cast c to
                // one named composable, with p1 as the Composer. The value given to
                // RecomposeScopeImplKt.a is 1 in most of these cases and 49 in cases 3 and 6.
                CoreTextFieldKt.c(
                    c as TextFieldSelectionManager,
                    b,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }

            1 -> {
                MainActivityKt.MainContent(
                    b,
                    c as Flow<*>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }

            2 -> {
                // The argument order differs by target: here c comes before b, whereas MainContent
                // and LoginSignUpEntranceContent take b first.
                MainActivityKt.MainNavHost(
                    c as NavHostController,
                    b,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }

            3 -> {
                LoginSignUpEntranceScreenKt.LoginSignUpEntranceContent(
                    b,
                    c as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49),
                )
                return Unit
            }

            4 -> {
                // Nullable because the constructor that fixes a at 4 takes a Double?; the value is
                // read only inside the visible branch below.
                val value =
                    c as Double?
                val composer = p1 as Composer
                // The second argument is true unless the two low bits of p2 equal 2. For example,
                // p2 = 2 gives false, while 0, 1 and 3 give true. When the call returns false,
                // nothing below is emitted and only composer.F() runs.
                if (composer.q(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Row node: amount, currency labels and a thin separator
                    val rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.l, composer, 48)
                    // The key hash, local map and composed modifier are gathered before the
                    // composer.g() branch and written into the node by the Updater calls after it.
                    // The same sequence repeats for every layout node in cases 4 and 8.
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val rowModifier = ComposedModifierKt.c(composer, Modifier.n)
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    // Only one side of this branch receives the node factory, through composer.E;
                    // the Updater calls that follow run on both sides.
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // The writes go in this order: measure policy, local map, key hash, the init
                    // step, then the modifier. Case 8 keeps this order, but for its nested nodes
                    // it passes the key hash, setKeyHash and nodeInit to a_2.n in place of the
                    // separate Updater.a and Updater.c calls.
                    Updater.d(composer, rowPolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, rowModifier, ComposeUiNode.Companion.d_2)
                    // When b is false the amount never reaches the text, and a fixed five-asterisk
                    // mask is shown instead. Only when b is true is the value formatted, with 3 as
                    // the second formatDecimal argument, whereas case 8 passes 2 for its total.
                    val formattedAmount =
                        if (b) {
                            StringUtils.formatDecimal(
                                value,
                                3,
                            )
                        } else {
                            "*****"
                        }
                    // Only the amount goes through AnimatedTextDiffKt.d; both currency labels in
                    // this row use TextKt.b with the secondary text color.
                    AnimatedTextDiffKt.d(
                        formattedAmount,
                        null,
                        AppTheme.colors(composer).textPrimary,
                        0L,
                        0L,
                        TextAlign.a(
                            TextAlign.e,
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypeKt.typography.amountMedium,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        12582912,
                        0,
                        536739322,
                    )
                    // The gap is 8f before the first currency label and 6f on each side of the
                    // divider box.
                    SpacerKt.a(composer, SizeKt.s(Modifier.n, 8f))
                    TextKt.b(
                        "\u062a\u062a\u0631",
                        null,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign.a(
                            TextAlign.e,
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypeKt.typography.currencySmall,
                        composer,
                        6,
                        12582912,
                        130042,
                    )
                    SpacerKt.a(composer, SizeKt.s(Modifier.n, 6f))
                    BoxKt.a(
                        BackgroundKt.b(
                            SizeKt.p(Modifier.n, 2f, 16f),
                            AppTheme.colors(composer).divider,
                            RectangleShapeKt.a,
                        ),
                        composer,
                        0,
                    )
                    SpacerKt.a(composer, SizeKt.s(Modifier.n, 6f))
                    TextKt.b(
                        "USDT",
                        null,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign.a(
                            TextAlign.e,
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        TypeKt.typography.currencySmall,
                        composer,
                        6,
                        12582912,
                        130042,
                    )
                    // A single call, paired with the one row opened at the top of this case.
                    composer.s()
                } else {
                    // Reached when the check on p2 fails, so none of the row's content is built.
                    composer.F()
                }
                return Unit
            }

            5 -> {
                val composer = p1 as Composer
                if (composer.q(p2 as Int and 1, (p2 and 3) != 2)) {
                    // Only the tab's title is read from c. b chooses between the selected and
                    // unselected tab typography, and the color argument stays 0L, unlike the other
                    // texts in this file.
                    TextKt.b(
                        (c as MarketsViewModel.MarketTab).title,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        if (b) {
                            TypeKt.typography.tabSelected
                        } else {
                            TypeKt.typography.tabUnselected
                        },
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.F()
                }
                return Unit
            }

            6 -> {
                OrderListCommonComponentsKt.UserOrderItem(
                    c as UiUserOrder,
                    b,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(49),
                )
                return Unit
            }

            7 -> {
                SubscriptionPlanRowKt.SubscriptionPlanRow(
                    c as SubscriptionPlan,
                    b,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1),
                )
                return Unit
            }

            8 -> {
                // A null portfolio still renders: the chart gets an empty list, the total formats
                // 0.0, and the legend gets no entries.
                val portfolio = c as WalletPortfolio?
                val composer = p1 as Composer
                // Same p2 check as in case 4: nothing is emitted when the two low bits equal 2.
                if (composer.q(p2 as Int and 1, (p2 and 3) != 2)) {
                    // This alignment and the arrangement two lines below are shared by the outer
                    // column and the totals column; the legend column uses its own.
                    val horizontalAlignment = Alignment.Companion.o
                    // Every child in this case starts from this base modifier; only the legend
                    // column adds padding, through PaddingKt.k.
                    val modifier = Modifier.n
                    val verticalArrangement = Arrangement.d

                    // Outer column node
                    val columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    // One node factory serves every node opened in this case.
                    val nodeFactory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    // The setter references are kept in locals so that the box, totals,
                    // currency-row and legend nodes can reuse them.
                    val setMeasurePolicy = ComposeUiNode.Companion.f
                    Updater.d(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.Companion.e
                    Updater.d(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeUiNode.Companion.g
                    Updater.a(composer, compositeKeyHash, setKeyHash)
                    val nodeInit = ComposeUiNode.Companion.h
                    Updater.c(composer, nodeInit)
                    val setModifier = ComposeUiNode.Companion.d_2
                    Updater.d(composer, columnModifier, setModifier)
                    // Leading gap of 10f, made with SizeKt.e, whereas the gaps between items in a
                    // row use SizeKt.s.
                    SpacerKt.a(composer, SizeKt.e(modifier, 10f))

                    // Box node holding the chart and the totals
                    val boxPolicy = BoxKt.d(Alignment.Companion.f, false)
                    val boxKeyHash = composer.m().hashCode()
                    val boxLocalMap = composer.o()
                    val boxModifier = ComposedModifierKt.c(composer, modifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, boxPolicy, setMeasurePolicy)
                    Updater.d(composer, boxLocalMap, setLocalMap)
                    com.google.android.datatransport.runtime.a_2.n(boxKeyHash, composer, setKeyHash, composer, nodeInit)
                    Updater.d(composer, boxModifier, setModifier)
                    // Falls back to an empty list so the chart is drawn even without a portfolio;
                    // b is also passed to PieChart, so the flag reaches the chart as well.
                    val pieChartItems = portfolio?.pieChartItems ?: emptyList()
                    PieChartModalKt.PieChart(pieChartItems, b, null, composer, 0)

                    // Inner column node with the total label and amount
                    val totalsPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48)
                    val totalsKeyHash = composer.m().hashCode()
                    val totalsLocalMap = composer.o()
                    val totalsModifier = ComposedModifierKt.c(composer, modifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, totalsPolicy, setMeasurePolicy)
                    Updater.d(composer, totalsLocalMap, setLocalMap)
                    com.google.android.datatransport.runtime.a_2.n(totalsKeyHash, composer, setKeyHash, composer, nodeInit)
                    Updater.d(composer, totalsModifier, setModifier)
                    val typography = TypeKt.typography
                    val labelStyle = typography.label
                    val currencyStyle = typography.currencyMedium
                    val labelColor = AppTheme.colors(composer).textTertiary
                    val centerAlign = TextAlign.e
                    // Fixed label drawn above the total in the tertiary text color and the label
                    // typography.
                    TextKt.b(
                        "\u0627\u0631\u0632\u0634 \u06a9\u0644 \u062f\u0627\u0631\u0627\u06cc\u06cc",
                        null,
                        labelColor,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign.a(centerAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelStyle,
                        composer,
                        6,
                        12582912,
                        130042,
                    )
                    // This 4f gap is reused between the label and the total, and on each side of
                    // the divider box in the currency row.
                    val smallSpacing = 4f
                    SpacerKt.a(composer, SizeKt.e(modifier, smallSpacing))
                    // Masked as in case 4 when b is false. Otherwise a missing portfolio formats
                    // as 0.0, with 2 as the second formatDecimal argument.
                    val formattedTotal =
                        if (b) {
                            StringUtils.formatDecimal(
                                portfolio?.totalValue ?: 0.0,
                                2,
                            )
                        } else {
                            "*****"
                        }
                    AnimatedTextDiffKt.d(
                        formattedTotal,
                        null,
                        AppTheme.colors(composer).textPrimary,
                        0L,
                        0L,
                        TextAlign.a(centerAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.amountLarge,
                        0.0f,
                        0.0f,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        composer,
                        0,
                        12582912,
                        0,
                        536739322,
                    )

                    // Row node with the currency labels
                    val currencyRowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.l, composer, 48)
                    val currencyRowKeyHash = composer.m().hashCode()
                    val currencyRowLocalMap = composer.o()
                    val currencyRowModifier = ComposedModifierKt.c(composer, modifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, currencyRowPolicy, setMeasurePolicy)
                    Updater.d(composer, currencyRowLocalMap, setLocalMap)
                    com.google.android.datatransport.runtime.a_2.n(currencyRowKeyHash, composer, setKeyHash, composer, nodeInit)
                    Updater.d(composer, currencyRowModifier, setModifier)
                    // The order here is USDT, then the divider, then the other currency label,
                    // which is the reverse of case 4, where USDT comes last.
                    TextKt.b(
                        "USDT",
                        null,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign.a(centerAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        currencyStyle,
                        composer,
                        6,
                        12582912,
                        130042,
                    )
                    SpacerKt.a(composer, SizeKt.s(modifier, smallSpacing))
                    // The divider box here gets 9f as its second size argument, against 16f in
                    // case 4's row.
                    BoxKt.a(
                        BackgroundKt.b(
                            SizeKt.p(modifier, 2f, 9f),
                            AppTheme.colors(composer).divider,
                            RectangleShapeKt.a,
                        ),
                        composer,
                        0,
                    )
                    SpacerKt.a(composer, SizeKt.s(modifier, smallSpacing))
                    TextKt.b(
                        "\u062a\u062a\u0631",
                        null,
                        AppTheme.colors(composer).textSecondary,
                        0L,
                        null,
                        0L,
                        null,
                        TextAlign.a(centerAlign),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        currencyStyle,
                        composer,
                        6,
                        12582912,
                        130042,
                    )
                    // These three calls pair with the currency row, the totals column and the box,
                    // innermost first. Four nodes were opened above, so the outer column stays
                    // open and the 24f spacer and the legend fall inside it; its pairing call is
                    // the last one in this case.
                    composer.s()
                    composer.s()
                    composer.s()
                    SpacerKt.a(composer, SizeKt.e(modifier, 24f))

                    // Legend column node, one entry per chart item
                    val legendModifier = PaddingKt.k(modifier, 32f, 0.0f, 2)
                    // Legend entries are spaced by Arrangement.g(8f), and the column gets padding
                    // through PaddingKt.k with 32f as its first value.
                    val legendPolicy = ColumnKt.a(Arrangement.g(8f), Alignment.Companion.n, composer, 6)
                    val legendKeyHash = composer.m().hashCode()
                    val legendLocalMap = composer.o()
                    val legendNodeModifier = ComposedModifierKt.c(composer, legendModifier)
                    if (composer.k() == null) {
                        ComposablesKt.b()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(nodeFactory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, legendPolicy, setMeasurePolicy)
                    Updater.d(composer, legendLocalMap, setLocalMap)
                    com.google.android.datatransport.runtime.a_2.n(legendKeyHash, composer, setKeyHash, composer, nodeInit)
                    Updater.d(composer, legendNodeModifier, setModifier)
                    // The palette is read once, before the loop, and shared by every legend entry.
                    val legendColors = PieChartModalKt.pieChartColors(composer)
                    val items = portfolio?.pieChartItems
                    // Unlike the chart above, the legend checks for null instead of defaulting to
                    // an empty list. Each branch starts with its own composer.N key and ends with
                    // composer.H.
                    if (items == null) {
                        composer.N(-264423455)
                        composer.H()
                    } else {
                        composer.N(-264423454)
                        // The index from forEachIndexed drives both the palette lookup and the
                        // decision whether to draw a divider.
                        items.forEachIndexed { index, element ->
                            val item = element as PieChartItem
                            // Items flagged for the default color, or past the palette, take its last fallback entry
                            val itemColor =
                                if (item.useDefaultColor) {
                                    (CollectionsKt.H(legendColors) as Color).a
                                } else {
                                    // This indexed lookup can yield null, and the elvis falls back
                                    // to the same color that default-flagged items receive.
                                    val indexedColor = CollectionsKt.D(index, legendColors) as Color?
                                    indexedColor?.a ?: (CollectionsKt.H(legendColors) as Color).a
                                }
                            PieChartModalKt.PieChartLegendItem(item, itemColor, null, composer, 0)
                            // portfolio cannot be null here because items was read from it. A
                            // divider follows every entry except the last: with three items,
                            // indices 0 and 1 get one and index 2 does not. The two branches use
                            // distinct composer.N keys.
                            if (index != portfolio!!.pieChartItems.size - 1) {
                                composer.N(1691815831)
                                DividerKt.a(0.0f, 0, 3, AppTheme.colors(composer).divider, composer, null)
                                composer.H()
                            } else {
                                composer.N(1691930190)
                                composer.H()
                            }
                        }
                        composer.H()
                    }
                    composer.s()
                    composer.s()
                } else {
                    composer.F()
                }
                return Unit
            }

            else -> {
                // The else branch is shaped like a CoroutineContext fold operation: p1 is the
                // context built so far, p2 is the next element, and the result becomes the next
                // accumulator. ref.element must be non-null whenever a copyable element arrives,
                // or the !! throws.
                val ref = c as Ref.ObjectRef<CoroutineContext?>
                val context =
                    p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Elements that are not CopyableThreadContextElement are added unchanged and leave
                // ref untouched.
                if (element !is CopyableThreadContextElement<*>) {
                    return context.plus(element)
                }
                // Looks up the element's key in the context held by ref; finding nothing there
                // means there is no counterpart to merge with.
                if (
                    ref.element!!.get(element.key) == null
                ) {
                    // With no counterpart, b chooses between adding element.n() and adding the
                    // element itself.
                    return if (b) {
                        context.plus(element.n())
                    } else {
                        context.plus(element as CopyableThreadContextElement<*>)
                    }
                }
                // On a match, the key is removed from ref's context, so each key is matched at
                // most once. After a full fold, whatever remains in ref is what the folded context
                // lacked. The element's G() result is what gets added.
                ref.element =
                    ref.element!!.minusKey(element.key)
                return context.plus(
                    (element as CopyableThreadContextElement<*>).G(),
                )
            }
        }
    }
}
