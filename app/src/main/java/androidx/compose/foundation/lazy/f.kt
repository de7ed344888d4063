/*
 * Runs one of five composable content bodies from a single invoke, chosen by the selector a fixed
 * at construction, with b holding the one value that body needs. Every branch reads a Composer
 * from the third argument. Bodies 0, 3 and the default branch also read an Int flags value from
 * the fourth argument, turn it into a test for composer.q, and call composer.F instead of their
 * content when that test fails. Bodies 1 and 3 build a layout node by hand in a fixed order: they
 * check composer.k, call D, create or reuse the node, apply five Updater writes, and close the
 * node with composer.s.
 */
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import ir.lantalor.app.presentation.model.UiMarket
import ir.lantalor.app.presentation.model.UiRecentTradeItem
import ir.lantalor.app.presentation.paper.pricealert.CreatePriceAlertViewKt
import ir.lantalor.app.presentation.paper.pricealert.PriceAlertViewModel
import ir.lantalor.app.presentation.paper.recenttrades.RecentTradesTabContentKt
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.TypeKt
import ir.lantalor.app.presentation.wallet.WalletScreenKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4

// Composable content lambdas; [a] selects the body and [b] holds the captured value.
class f(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Every branch returns Unit. A selector outside 0 to 3 falls through to the last branch, so
     * any unexpected value of a runs the wallet action body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        return when (a) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val function = b as Function3<Any?, Any?, Any?, Any?>
                val scope = p1 as LazyItemScope
                val composer = p3 as Composer
                var changed = p4 as Int
                // When the 6 bits of the incoming flags are clear, the scope check is folded in as
                // 4 if composer.M(scope) is true and 2 otherwise. For example, changed=0 with M
                // true gives changed=4.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.M(scope)) 2 else 4
                }
                // composer.q receives bit 1 and whether the 0x83 bits differ from 130. With
                // changed=130 the second argument is false, and with changed=4 it is true.
                if (composer.q(changed and 1, (changed and 0x83) != 130)) {
                    // Only the 0xe bits of the flags are passed on to the wrapped function,
                    // together with the scope.
                    function.invoke(scope, composer, changed and 0xe)
                } else {
                    composer.F()
                }
                Unit
            }

            1 -> {
                // Status row: icon and message tinted by the status (true, false or none)
                val message = b as String
                val status = p2 as Boolean?
                val composer = p3 as Composer
                // Each status branch wraps its theme lookup between composer.N, with a key of its
                // own, and composer.H. This keeps the three lookups in separate groups.
                val color: Long = when (status) {
                    true -> {
                        composer.N(-1713771208)
                        val success = AppTheme.colors(composer).success
                        composer.H()
                        success
                    }

                    false -> {
                        composer.N(-1713769608)
                        val error = AppTheme.colors(composer).error
                        composer.H()
                        error
                    }

                    null -> {
                        composer.N(-1713768042)
                        val info = AppTheme.colors(composer).info
                        composer.H()
                        info
                    }
                }
                val verticalAlignment: BiasAlignment.Vertical = Alignment.Companion.l
                val arrangement: Arrangement.SpacedAligned = Arrangement.g(4f)
                val measurePolicy: RowMeasurePolicy = RowKt.a(arrangement, verticalAlignment, composer, 54)
                // The composite key hash, the current local map and the modifier from
                // ComposedModifierKt.c are read before the node is started. The Updater calls
                // below then write them into the node.
                val keyHash = composer.m().hashCode()
                val localMap: PersistentCompositionLocalMap = composer.o()
                val modifier: Modifier = ComposedModifierKt.c(composer, Modifier)
                val factory = ComposeUiNode.Companion.b
                // When composer.k() is null, the code calls ComposablesKt.b() and throws an
                // explicit NullPointerException, so no row node is started.
                if (composer.k() == null) {
                    ComposablesKt.b()
                    throw NullPointerException()
                }
                composer.D()
                // composer.g() decides between creating the node through the factory with E and
                // calling p. The five Updater writes that follow run in both cases.
                if (composer.g()) {
                    composer.E(factory)
                } else {
                    composer.p()
                }
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                Updater.c(composer, ComposeUiNode.Companion.h)
                Updater.d(composer, modifier, ComposeUiNode.Companion.d_2)
                // The icon resource, the content description and the tint all come from the same
                // three-way match on status, so they always agree with each other.
                val iconRes = when (status) {
                    true -> 2131231027
                    false -> 2131231028
                    null -> 2131231029
                }
                val painter: Painter = PainterResources_androidKt.a(iconRes, 0, composer)
                val description = when (status) {
                    true -> "\u062a\u0627\u06cc\u06cc\u062f \u0634\u062f\u0647"
                    false -> "\u062e\u0637\u0627"
                    null -> "\u0627\u0637\u0644\u0627\u0639\u0627\u062a"
                }
                // The icon gets SizeKt.n with 16 and shares the message's tint.
                IconKt.a(painter, description, SizeKt.n(Modifier, 16f), color, composer, 392, 0)
                TextKt.b(
                    message, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TypeKt.typography.caption, composer, 0, 12582912, 131066
                )
                // composer.s closes the node opened by composer.D above. The icon and the text
                // emitted between these two calls become its children.
                composer.s()
                Unit
            }

            2 -> {
                // Selected market of the price alert, or a hint when it does not match the shown id
                val state = b as PriceAlertViewModel.UiState
                val marketId = p2 as Int?
                val composer = p3 as Composer
                // The selected market is kept only when marketId is non-null and equals its id.
                // For example, a selected id of 5 with a marketId of 7 or null shows the hint text
                // instead.
                var market: UiMarket? = state.selectedMarket
                if (market != null) {
                    val id = market.id
                    if (marketId == null || id != marketId) {
                        market = null
                    }
                }
                if (market != null) {
                    composer.N(-114104080)
                    CreatePriceAlertViewKt.SelectedMarketItem(
                        market, PaddingKt.k(Modifier, 0f, 8f, 1), false, composer, 432, 0
                    )
                    composer.H()
                } else {
                    composer.N(-113889064)
                    // The hint text is given a modifier chain of SizeKt.d, g, u and w built from
                    // the plain Modifier, with two alignments from Alignment.Companion.
                    val modifier = SizeKt.d(Modifier, 1.0f)
                    val modifier1 = SizeKt.g(modifier, 48f, 0f, 2)
                    val modifier2 = SizeKt.w(
                        SizeKt.u(modifier1, Alignment.Companion.l, 2),
                        Alignment.Companion.n
                    )
                    val style: TextStyle = TypeKt.typography.caption
                    TextKt.b(
                        "\u06cc\u06a9 \u0628\u0627\u0632\u0627\u0631 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
                        modifier2, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 54, 12582912, 131064
                    )
                    composer.H()
                }
                Unit
            }

            3 -> {
                val items = b as List<*>
                val index = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Here the 0x30 bits describe the index. When they are clear, 32 is ORed in if
                // composer.d(index) is true and 16 otherwise. For example, changed=0 gives 32 or
                // 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or if (composer.d(index)) 32 else 16
                }
                // The second argument to composer.q is false only when the 0x91 bits equal 144, as
                // with changed=144. Any other value passes true.
                if (composer.q(1 and changed, (changed and 0x91) != 144)) {
                    val modifier = SizeKt.d(Modifier, 1.0f)
                    val modifier1 = PaddingKt.k(modifier, 16f, 0f, 2)
                    val measurePolicy: MeasurePolicy = BoxKt.d(Alignment.Companion.b, false)
                    val keyHash = composer.m().hashCode()
                    val localMap: PersistentCompositionLocalMap = composer.o()
                    val modifier2: Modifier = ComposedModifierKt.c(composer, modifier1)
                    val factory = ComposeUiNode.Companion.b
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    if (composer.g()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, keyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, modifier2, ComposeUiNode.Companion.d_2)
                    // items[index] is cast to UiRecentTradeItem without a check. index must
                    // therefore be below items.size, and the element must be of that type.
                    RecentTradesTabContentKt.RecentTradeRow(items[index] as UiRecentTradeItem, composer, 0)
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }

            else -> {
                val onClick = b as Function0<*>
                val composer = p3 as Composer
                val changed = p4 as Int
                // The second argument to composer.q is false only when the 0x81 bits equal 128.
                // The action item receives the captured callback from b.
                if (composer.q(changed and 1, (changed and 0x81) != 128)) {
                    WalletScreenKt.WalletActionItem(0, composer, null, onClick)
                } else {
                    composer.F()
                }
                Unit
            }
        }
    }
}
