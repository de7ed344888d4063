/*
 * One function object stands in for many unrelated one-argument callbacks: the integer kind fixed
 * at construction picks which branch of invoke runs, and captured and extra hold the two values
 * that branch closes over. Each call passes a single argument p1, which the chosen branch casts to
 * what it expects, or ignores. Branches react to a tap on an alert, record a measured height,
 * toggle an id in a shared set, filter with a one-shot flag, build a serial descriptor, register
 * the app's navigation graph, forward a credential-state result to a callback, and call an editor
 * under a cache lock. Instances keep no state of their own, so any memory between calls lives in
 * the objects passed in, such as the BooleanRef or the snapshot set.
 */
package ir.lantalor.app.presentation.paper.pricealert

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.navDeepLink
import callbacks.CallbackResultRunnable
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import ir.lantalor.app.domain.model.wallet.WalletPortfolioItem
import ir.lantalor.app.presentation.model.UiPriceAlert
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.composableWithArgs
import ir.lantalor.app.presentation.navigation.composableWithoutArgs
import kotlinx.coroutines.android.HandlerContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import okhttp3.internal.cache.DiskLruCache
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

/**
 * Instances are fixed once built, and the kind alone decides how captured and extra are read.
 * Kinds 0 through 7 have their own branches, and every other value, negative ones included, falls
 * to the last branch, which expects a DiskLruCache and one of its editors.
 */
class AppCallbackLambda(
    val captured: Any?,
    val kind: Int,
    val extra: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind-7 instance whose captured value is the executor and whose extra is the
     * callback; the controller argument is accepted but not stored.
     */
    constructor(
        executor: Executor,
        signalCredentialStateController: SignalCredentialStateController,
        callback: CredentialManagerCallback<*, *>
    ) :
        this(
            executor,
            7,
            callback
        )

    /**
     * Every branch casts captured, extra and p1 to the types it needs, so an instance built with
     * values that don't match its kind fails with ClassCastException only when invoke runs, not at
     * construction. Most branches return Unit; kind 3 returns a Boolean and kind 4 returns
     * whatever its final call returns.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            // Kind 0 ignores p1 and uses only the alert and the action it captured.
            0 -> {
                val (captured, extra) = this.captured as UiPriceAlert to this.extra as Function0<Unit>
                val (alert, onOpen) = captured to extra
                // While the alert is flagged as being modified the action is skipped, so a tap
                // during editing has no effect.
                if (!alert.isBeingModified) {
                    onOpen()
                }
                Unit
            }

            // Kind 1 is given the layout coordinates of a node once it has been placed.
            1 -> {
                val (captured, extra) = this.captured as Density to this.extra as MutableState<Dp>
                val (density, slotWidth) = captured to extra
                val coordinates = p1 as LayoutCoordinates
                // Stores the node's height, not its width, converted from pixels with the captured
                // density; for example a node 300 px tall at density 2.0 stores 150.dp. Writing
                // the MutableState makes any composable that reads it recompose with the new size.
                slotWidth.value = with(density) { coordinates.size.height.toDp() }
                Unit
            }

            // Kind 2 ignores p1 and flips the presence of the item's id in the shared set.
            2 -> {
                val (captured, extra) = this.captured as SnapshotStateSet<Int> to this.extra as WalletPortfolioItem
                val (changedIds, item) = captured to extra
                val id = item.id
                // Example: with the set holding {3, 5}, an item with id 3 leaves {5}, and a second
                // call with the same item puts 3 back. Because the set is snapshot state, every
                // change notifies the composables reading it.
                if (changedIds.contains(id)) {
                    changedIds.remove(id)
                } else {
                    changedIds.add(id)
                }
                Unit
            }

            // Kind 3 is a predicate over p1. Its only memory is the flag inside the captured
            // BooleanRef, so repeated calls on one instance, and any other holder of the same ref,
            // all see and change the same flag.
            3 -> {
                val (captured, extra) = this.captured as Ref.BooleanRef to this.extra

                val (previousHeaderStartItemIndex, indexInSection) = captured to extra

                // Rejects only the first element equal to the captured value.
                if (!previousHeaderStartItemIndex.element && p1 == indexInSection) {
                    // Setting the flag makes the rejection one-shot. Example: with extra equal to
                    // 2 and the flag starting false, inputs 1, 2, 2 yield true, false, true; if
                    // the flag already starts true, every input yields true. The comparison uses
                    // ==, so it goes through equals on p1.
                    previousHeaderStartItemIndex.element = true
                    false
                } else {
                    true
                }
            }

            // Kind 4 expects p1 to be a Throwable and passes it, together with the captured
            // context and the extra value, to HandlerContext.P, returning the result of that call.
            4 -> {
                val (captured, extra) =
                    this.captured as HandlerContext to this.extra as androidx.constraintlayout.motion.widget.a_2
                val (handlerContext, operation) = captured to extra
                HandlerContext.P(handlerContext, operation, p1 as Throwable)
            }

            // Kind 5 receives the descriptor builder as p1 and declares the two elements of a
            // key/value structure, each described by its own serializer.
            5 -> {
                val (captured, extra) = this.captured as KSerializer<*> to this.extra as KSerializer<*>
                val (keySerializer, valueSerializer) = captured to extra
                val builder = p1 as ClassSerialDescriptorBuilder
                // Order matters here: "key" becomes element index 0 and "value" index 1, and
                // encoders and decoders using this descriptor address the elements by those
                // indices.
                builder.element(
                    elementName = "key",
                    descriptor = keySerializer.descriptor
                )
                builder.element(
                    elementName = "value",
                    descriptor = valueSerializer.descriptor
                )
                Unit
            }

            // Kind 6 receives the NavGraphBuilder as p1 and registers each destination of the app
            // on it. Every screen gets the same navController, and those taking a
            // snackbarHostState all share one host, so a message raised by any of them shows in
            // the same place.
            6 -> {
                val (captured, extra) = this.captured as NavHostController to this.extra as SnackbarHostState
                val (navController, snackbarHostState) = captured to extra
                with(p1 as NavGraphBuilder) {
                    composableWithoutArgs(
                        Screen.Splash
                    ) {
                        BootstrapScreen(
                            navController = navController
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.Main
                    ) {
                        MainBottomNavScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }

                    composableWithoutArgs(
                        Screen.AuthEntrance
                    ) {
                        AuthEntranceScreen(
                            navController = navController
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.AuthLogin
                    ) {
                        LoginScreen(
                            navController = navController
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.AuthOtp
                    ) {
                        OtpScreen(
                            navController = navController
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.AuthSetPassword
                    ) {
                        SetPasswordScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }

                    composableWithArgs(
                        graphScreen = Screen.Home
                    ) {
                        HomeScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.Markets
                    ) {
                        MarketsScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithoutArgs(
                        Screen.Wallet
                    ) {
                        WalletScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithArgs(
                        graphScreen = Screen.OrderHistory
                    ) {
                        OrderHistoryScreen(
                            navController = navController
                        )
                    }

                    // A custom-scheme deep link lets an outside intent open this destination
                    // directly without going through the screens before it.
                    composableWithoutArgs(
                        Screen.Profile,
                        deepLinks = listOf(navDeepLink { uriPattern = "papertrade://profile" }),
                    ) {
                        ProfileScreen(
                            navController = navController
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileUserData
                    ) {
                        ProfileUserDataScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileSupport,
                        deepLinks = listOf(navDeepLink { uriPattern = "papertrade://support" }),
                    ) {
                        SupportScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    // The {id} placeholder takes the ticket's identifier from the URI path as a
                    // navigation argument.
                    composableWithArgs(
                        Screen.ProfileTicket,
                        deepLinks = listOf(navDeepLink { uriPattern = "papertrade://ticket/{id}" }),
                    ) {
                        TicketScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileNotifications,
                        deepLinks = listOf(navDeepLink { uriPattern = "papertrade://notifications" }),
                    ) {
                        NotificationsScreen(
                            navController = navController
                        )
                    }
                    composableWithoutArgs(
                        graphScreen = Screen.ProfileTransactions
                    ) {
                        TransactionsScreen(
                            navController = navController
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileSecurity
                    ) {
                        SecurityScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileAboutUs,
                    ) {
                        AboutUsScreen(
                            navController = navController
                        )
                    }
                    composableWithoutArgs(
                        Screen.ProfileTermsAndConditions,
                    ) {
                        TermsScreen(
                            navController = navController
                        )
                    }

                    composableWithArgs(
                        graphScreen = Screen.SubscriptionPlans,
                        deepLinks = listOf(
                            navDeepLink {
                                uriPattern = "papertrade://subscriptions"
                            }
                        )
                    ) {
                        SubscriptionPlansScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }
                    // Three patterns are listed so a returning URL matches whether it carries both
                    // status and type, only status, or no query at all.
                    composableWithArgs(
                        graphScreen = Screen.SubscriptionPurchaseResult,
                        deepLinks = listOf(
                            navDeepLink {
                                uriPattern =
                                    "https://papertrade.example/paper/subscription/purchase?status={status}&type={type}"
                            },
                            navDeepLink {
                                uriPattern =
                                    "https://papertrade.example/paper/subscription/purchase?status={status}"
                            },
                            navDeepLink {
                                uriPattern =
                                    "https://papertrade.example/paper/subscription/purchase"
                            }
                        )
                    ) {
                        SubscriptionPurchaseResultScreen(
                            navController = navController
                        )
                    }

                    // The {market_code} path segment supplies the market to trade when the screen
                    // is opened from a link.
                    composableWithArgs(
                        graphScreen = Screen.PaperTrade,
                        deepLinks = listOf(
                            navDeepLink {
                                uriPattern = "papertrade://paper_spot/{market_code}"
                            }
                        )
                    ) {
                        PaperTradeScreen(
                            navController = navController,
                            snackbarHostState = snackbarHostState
                        )
                    }

                    composableWithArgs(
                        graphScreen = Screen.Chart
                    ) {
                        ChartScreen(
                            navController = navController
                        )
                    }

                    // This is the only destination registered here without the navController or
                    // the snackbar host.
                    composableWithoutArgs(
                        Screen.ForceUpdate
                    ) {
                        ForceUpdateScreen()
                    }
                }
                Unit
            }

            // Kind 7 receives a possibly null response and reports the outcome to the captured
            // callback.
            7 -> {
                val (captured, extra) = this.captured as Executor to this.extra as CredentialManagerCallback<*, *>
                val (executor, callback) = captured to extra

                val response = p1 as SignalCredentialStateResponse?
                if (response == null) {
                    // Both outcomes are delivered through the captured executor, so the callback
                    // runs wherever that executor runs its tasks, not on the thread that invoked
                    // this lambda.
                    executor.execute(
                        androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.b(
                            callback,
                            12
                        )
                    )
                } else {
                    // A new, empty response is built, so no data from the received response is
                    // passed on; only the fact that one arrived reaches the callback.
                    val signalCredentialStateResponse =
                        androidx.credentials.SignalCredentialStateResponse()
                    executor.execute(
                        CallbackResultRunnable(
                            callback,
                            0,
                            signalCredentialStateResponse
                        )
                    )
                }
                Unit
            }

            else -> {
                // Any kind outside 0 to 7 lands here, with the cache as captured and one of its
                // editors as extra; p1 is ignored.
                val (captured, extra) = this.captured as DiskLruCache to this.extra as DiskLruCache.Editor

                val (cache, editor) = captured to extra

                // The editor call runs while holding the cache's monitor, so it cannot interleave
                // with other code that synchronizes on the same cache instance.
                synchronized(cache) { editor.c() }
                Unit
            }
        }
    }
}
