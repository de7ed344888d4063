/*
 * Packs many small callbacks into one two-argument function object. The constructor captures two
 * values, b and c, and the integer a chooses which branch invoke runs. Most branches cast first to
 * a Composer and call one screen or component composable with b, c and a flag value from
 * updateChangedFlags, so one class serves many call sites that each supply their own captured
 * pair. Branches 1, 3 and 22 do no composing: they update a float total through a scroll scope,
 * route an object to a RememberManager, or hand values to CombinedContext.g. Only branches 2, 3, 7
 * and 22 read second.
 */
package androidx.compose.foundation.contextmenu

import android.content.res.Configuration
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.carousel.e_2
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImplKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt
import ir.lantalor.app.domain.model.paper.OrderSide
import ir.lantalor.app.domain.model.paper.OrderType
import ir.lantalor.app.domain.model.profile.TransactionStatus
import ir.lantalor.app.presentation.history.OrderHistoryScreen
import ir.lantalor.app.presentation.history.OrderHistoryViewModel
import ir.lantalor.app.presentation.home.MarketPagerContent
import ir.lantalor.app.presentation.markets.modal.MarketActionButtons
import ir.lantalor.app.presentation.miscellaneous.ForceUpdateScreen
import ir.lantalor.app.presentation.miscellaneous.ListenToForceUpdate
import ir.lantalor.app.presentation.miscellaneous.UpdateViewModel
import ir.lantalor.app.presentation.navigation.AppNavGraph
import ir.lantalor.app.presentation.paper.markets.components.ErrorState
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoSection
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel
import ir.lantalor.app.presentation.paper.orderinfo.components.confirmCancelButtons
import ir.lantalor.app.presentation.paper.orderinfo.components.orderSideTypeTitle
import ir.lantalor.app.presentation.profile.aboutus.AboutUsScreen
import ir.lantalor.app.presentation.profile.aboutus.AboutUsViewModel
import ir.lantalor.app.presentation.profile.faq.SearchBar
import ir.lantalor.app.presentation.profile.notification.NotificationScreen
import ir.lantalor.app.presentation.profile.notification.NotificationViewModel
import ir.lantalor.app.presentation.profile.transactions.StatusBadge
import ir.lantalor.app.presentation.profile.transactions.TransactionsScreen
import ir.lantalor.app.presentation.profile.transactions.TransactionsViewModel
import ir.lantalor.app.presentation.splash.SplashContent
import ir.lantalor.app.presentation.splash.SplashScreen
import ir.lantalor.app.presentation.splash.SplashViewModel
import ir.lantalor.app.presentation.theme.AppTheme
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * b and c are the captured values and a picks the branch. Their expected types differ per branch,
 * so each branch casts them, and a value of the wrong type for its branch fails with a
 * ClassCastException at the cast.
 */
class h_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?) :
    Function2<Any?, Any?, Any?> {

    /**
     * Alternate constructor that drops its third argument and moves the fourth into a, so h_2(x,
     * y, 0, 5) builds the same object as h_2(x, 5, y).
     */
    constructor(b: Any?, c: Any?, ignored: Int, a: Int) : this(b, a, c)

    /**
     * Block branches that end in Unit return Unit, while branches that end in a call return that
     * call's result. Any a outside 0 to 22, negatives included, falls to the else branch and
     * builds AppNavGraph with updateChangedFlags(49).
     */
    override fun invoke(first: Any?, second: Any?): Any? =
        when (a) {
            0 -> {
                // Calls Content on the captured scope with the captured colors and the composer
                // from first; second is not read.
                val state = b as ContextMenuScope
                val colors = c as ContextMenuColors
                state.Content(colors, first as Composer, updateChangedFlags(1))
                Unit
            }
            1 -> {
                val accumulator = b as Ref.FloatRef
                val this_ = c as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val delta = first as Float
                // Passes e only the part of delta not yet accounted for, then adds e's result to
                // the running total. With element at 10 and delta 25, e receives 15; if e returns
                // 15 the total becomes 25, so a repeat call with delta 25 passes 0.
                val consumed = this_.a.e(delta - accumulator.element)
                accumulator.element += consumed
                Unit
            }
            2 -> {
                val value = b as MovableContent<Any?>
                val composer = first as Composer
                val changed = second as Int
                // The check takes the lowest bit of changed and whether its low two bits differ
                // from 2. For example, changed = 2 gives (0, false) and changed = 3 gives (1,
                // true). The movable content's a is invoked with c only when q returns true;
                // otherwise F is called and the content is not invoked.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    value.a.invoke(c, composer, 0)
                } else {
                    composer.F()
                }
                Unit
            }
            3 -> {
                val rememberManager = b as RememberManager
                val writer = c as SlotWriter
                val slot = first as Int
                // Type checks run in this order, so a ComposeNodeLifecycleCallback always goes to
                // c whatever other types it has. A ReusableRememberObserverHolder reaches neither
                // of the calls below, and values of any other type are left untouched.
                if (second is ComposeNodeLifecycleCallback) {
                    rememberManager.c(second)
                } else if (second !is ReusableRememberObserverHolder) {
                    if (second is RememberObserverHolder) {
                        // For observer holders and recompose scopes, ComposerImplKt.d runs with
                        // the writer and slot before the holder is passed to g or the scope's own
                        // d runs.
                        ComposerImplKt.d(writer, slot, second)
                        rememberManager.g(second)
                    } else if (second is RecomposeScopeImpl) {
                        ComposerImplKt.d(writer, slot, second)
                        second.d()
                    }
                }
                Unit
            }
            4 -> {
                val list = b as List<*>
                val collection = c as Collection<*>
                // Calls the dialog host composable with the captured list and collection. Like
                // every other composable-only branch, it ignores second.
                DialogHostKt.b(list, collection, first as Composer, updateChangedFlags(1))
                Unit
            }
            5 -> {
                NavBackStackEntryProviderKt.b(
                    b as SaveableStateHolder,
                    c as Function2<*, *, *>,
                    first as Composer,
                    updateChangedFlags(1)
                )
                Unit
            }
            6 ->
                OrderHistoryScreen(
                    b as NavController,
                    c as OrderHistoryViewModel,
                    first as Composer,
                    updateChangedFlags(1)
                )
            7 -> {
                val carouselItems = b as List<*>
                val onItemClick = c as Function1<*, *>
                val composer = first as Composer
                val changed = second as Int
                // Uses the same flag test as branch 2. When q returns false, F runs and neither
                // the column node nor the pager is created.
                if (composer.q(changed and 1, (changed and 3) != 2)) {
                    // Column layout node holding the pager
                    val modifier: Modifier = Modifier
                    val measurePolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer, 0)
                    val compositeKeyHash = composer.m().hashCode()
                    val localMap = composer.o()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    val factory = ComposeUiNode.Companion.b
                    // If composer.k() is null, ComposablesKt.b() is called and a
                    // NullPointerException is then thrown, so the node is never started in that
                    // case.
                    if (composer.k() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.D()
                    // When g() is true, a new node is created from factory through E; otherwise
                    // p() is called and no node is created here.
                    if (composer.g()) {
                        composer.E(factory)
                    } else {
                        composer.p()
                    }
                    // The measure policy, local map, key hash and materialized modifier are
                    // written to the node through Updater in this order, each with a setter held
                    // on ComposeUiNode.Companion.
                    Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f)
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e)
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g)
                    Updater.c(composer, ComposeUiNode.Companion.h)
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2)

                    // Page width is the screen width in dp minus 64. On a 360 dp screen each page
                    // is 296 dp wide, and on a screen 64 dp wide or narrower the width comes out
                    // zero or negative.
                    val screenWidth = (composer.l(LocalConfiguration) as Configuration).screenWidthDp.toFloat()
                    val itemWidth = screenWidth - 64
                    // The corner shape takes the theme's card radius and the text colour comes
                    // from the theme colours, both read from the current composer.
                    val shape = RoundedCornerShapeKt.b(AppTheme.radius(composer).card)
                    val textColor = AppTheme.colors(composer).textColor
                    // Used both as horizontal content padding and as page spacing
                    val horizontalPadding = 16f
                    val pagerContentPadding = PaddingKt.c(2, horizontalPadding, 0.0f)

                    // Page count provider, remembered per item list
                    val listChanged = composer.A(carouselItems)
                    var pageCount = composer.y()
                    // e_2 rebuilds the value and r stores it when A reports that carouselItems
                    // changed, or when the slot from y still holds Composer.Companion.b. Otherwise
                    // the stored value is reused, so an unchanged list keeps the same instance
                    // across recompositions.
                    if (listChanged || pageCount === Composer.Companion.b) {
                        pageCount = e_2(carouselItems, 2)
                        composer.r(pageCount)
                    }
                    // The remembered value is passed on as a Function0, so whatever e_2 returns
                    // must be one or this cast fails.
                    val pagerState = PagerStateKt.b(0, pageCount as Function0<*>, composer, 3)

                    // Pages use the fixed width itemWidth and snap to SnapPosition.Center. Each
                    // page's content comes from MarketPagerContent, built from the whole item
                    // list, the text colour, the card shape and the click callback.
                    PagerKt.a(
                        pagerState, null, pagerContentPadding, PageSize.Fixed(itemWidth, null), horizontalPadding,
                        null, null, false, null, null,
                        SnapPosition.Center, null,
                        ComposableLambdaKt.c(
                            -2114114220,
                            MarketPagerContent(carouselItems, textColor, shape, onItemClick), composer
                        ), composer,
                        196992, 24960, 12242
                    )
                    composer.s()
                } else {
                    composer.F()
                }
                Unit
            }
            8 -> {
                val onSellClick = b as Function1<*, *>
                val onBuyClick = c as () -> Unit

                // The two captured callbacks are passed on in the order b, c, and the composable's
                // own result is returned.
                MarketActionButtons(onSellClick, onBuyClick, first as Composer, updateChangedFlags(1))
            }

            9 -> {
                val modifier = b as Modifier
                val updateViewModel = c as UpdateViewModel
                ForceUpdateScreen(
                    modifier,
                    updateViewModel,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            10 -> {
                val navController = b as NavController
                val viewModel = c as UpdateViewModel
                ListenToForceUpdate(
                    navController,
                    viewModel,
                    first as Composer,
                    updateChangedFlags(1)
                )
            }

            11 -> ErrorState(
                b as String,
                c as () -> Unit,
                first as Composer,
                updateChangedFlags(1)
            )

            12 -> OrderInfoSection(
                b as Modifier,
                c as OrderInfoViewModel,
                first as Composer,
                updateChangedFlags(1)
            )

            13 -> {
                val orderType = b as OrderType
                val orderSide = c as OrderSide
                // Arguments are reordered here: the flag value and composer come first, then the
                // side taken from c and the type taken from b.
                orderSideTypeTitle(
                    updateChangedFlags(1),
                    first as Composer,
                    orderSide,
                    orderType
                )
            }

            14 -> confirmCancelButtons(
                b as () -> Unit,
                c as () -> Unit,
                first as Composer,
                updateChangedFlags(1)
            )

            15 -> AboutUsScreen(
                b as NavController,
                c as AboutUsViewModel,
                first as Composer,
                updateChangedFlags(1)
            )

            // Passes updateChangedFlags(49) instead of the 1 used by most composable branches; the
            // else branch uses 49 as well.
            16 -> SearchBar(
                b as String,
                c as Function1<*, *>,
                first as Composer,
                updateChangedFlags(49)
            )

            17 -> NotificationScreen(
                b as NavController,
                c as NotificationViewModel,
                first as Composer,
                updateChangedFlags(1)
            )

            18 -> StatusBadge(
                b as TransactionStatus,
                c as Modifier,
                first as Composer,
                updateChangedFlags(1)
            )

            19 -> TransactionsScreen(
                b as NavController,
                c as TransactionsViewModel,
                first as Composer,
                updateChangedFlags(1)
            )

            20 -> SplashScreen(
                b as NavController,
                c as SplashViewModel,
                first as Composer,
                updateChangedFlags(1)
            )

            21 -> SplashContent(
                b as SplashViewModel.UiState,
                c as () -> Unit,
                first as Composer,
                updateChangedFlags(1)
            )

            // First must be Unit and second a CoroutineContext.Element. With the captured array
            // and counter, they go to CombinedContext.g, whose result is returned.
            22 -> CombinedContext.g(
                b as Array<CoroutineContext>,
                c as Ref.IntRef,
                first as Unit,
                second as CoroutineContext.Element
            )

            else -> AppNavGraph(
                b as NavHostController,
                c as SnackbarHostState,
                first as Composer,
                updateChangedFlags(49)
            )
        }
}
