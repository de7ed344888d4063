/*
 * Packs several unrelated single-argument callbacks into one Function1 whose integer token picks
 * the body. The three untyped fields are cast per branch, so an instance only works for the branch
 * its stored objects match. The branches drain an actor's channel, register lifecycle observers,
 * update a login view model, post work to a WebView, build a lazy notification list, forward a
 * subscription choice, or start a stopwatch and log a visit. The lifecycle branches register an
 * observer on the LifecycleOwner before returning an object built from that owner and the same
 * observer.
 */
package androidx.datastore.core

import android.os.Bundle
import android.webkit.WebView
import androidx.compose.foundation.contextmenu.i
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.core.view.b
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.`LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.work.impl.utils.a_2
import ir.lantalor.app.analytics.Analytics
import ir.lantalor.app.analytics.StopWatch
import ir.lantalor.app.analytics.`VisitKt$VisitAnalytics$lambda$0$0$$inlined$onDispose$1`
import ir.lantalor.app.domain.model.profile.NotificationType
import ir.lantalor.app.domain.model.subscription.SubscriptionPlan
import ir.lantalor.app.presentation.auth.login.`LoginScreenKt$LoginScreen$lambda$0$0$$inlined$onDispose$1`
import ir.lantalor.app.presentation.auth.login.LoginViewModel
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda
import ir.lantalor.app.presentation.profile.notification.`NotificationScreenKt$NotificationsScreenContent$lambda$0$3$0$$inlined$filters$1`
import ir.lantalor.app.presentation.profile.notification.`NotificationScreenKt$notifications$$inlined$itemsIndexed$1`
import ir.lantalor.app.presentation.profile.notification.`NotificationScreenKt$notifications$$inlined$itemsIndexed$2`
import ir.lantalor.app.presentation.profile.notification.`NotificationScreenKt$notifications$$inlined$itemsIndexed$3`
import ir.lantalor.app.presentation.profile.notification.NotificationViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult

/** Single-argument lambda whose behaviour is selected by [token]. */
class g : Function1<Any?, Any?> {
    /**
     * Values 0 to 5 select fixed branches, and any other value runs the stopwatch branch.
     */
    @JvmField val token: Int
    @JvmField val callback: Any?
    @JvmField val owner: Any?
    @JvmField val scope: Any?

    constructor(lifecycleOwner: LifecycleOwner, lifecycleStartStopEffectScope: LifecycleStartStopEffectScope, function1: Function1<Any, Any>) {
        // The token is fixed at 1: the function goes in callback, the owner in owner, and the
        // effect scope in scope.
        this.token = 1
        this.callback = function1
        this.owner = lifecycleOwner
        this.scope = lifecycleStartStopEffectScope
    }

    /**
     * The token is fixed at 5; the plan goes in callback, the String parameter named stateFlow
     * goes in owner, and the Function2 goes in scope, matching branch 5's casts.
     */
    constructor(lifecycleStartStopEffectScope: Function2<Any, Any, Any>, subscriptionPlan: SubscriptionPlan, stateFlow: String) {
        this.token = 5
        this.callback = subscriptionPlan
        this.owner = stateFlow
        this.scope = lifecycleStartStopEffectScope
    }

    /**
     * No validation happens here; wrong types fail only on invoke.
     */
    constructor(callback: Any?, token: Int, owner: Any?, scope: Any?) {
        this.token = token
        this.callback = callback
        this.owner = owner
        this.scope = scope
    }

    override fun invoke(obj: Any?): Any? {
        when (this.token) {
            // obj is a nullable Throwable and goes to callback first. Then i(throwable, false) is
            // called on the actor's channel c. The loop repeatedly unwraps A() through
            // ChannelResult.c and passes each non-null value with the same throwable to function2,
            // returning Unit at the first null.
            0 -> {
                val function = this.callback as Function1<Any?, Any?>
                val simpleActor = this.owner as SimpleActor<*>
                val function2 = this.scope as Function2<Any?, Any?, Any?>
                val throwable = obj as Throwable?
                function.invoke(throwable)
                val sendChannel = simpleActor.c
                sendChannel.i(throwable, false)
                while (true) {
                    val aC = ChannelResult.c(sendChannel.A()) ?: return Unit
                    function2.invoke(aC, throwable)
                }
            }
            1 -> {
                val lifecycleOwner = this.owner as LifecycleOwner
                val lifecycleStartStopEffectScope = this.scope as LifecycleStartStopEffectScope
                val function1 = this.callback as Function1<Any, Any>
                // The same ObjectRef is captured by the observer and by the returned object, so
                // both see one shared slot.
                val objectRef = Ref.ObjectRef<Any?>()
                val lifecycleStartEffectImplStartStopProvider = b(1, objectRef, lifecycleStartStopEffectScope, function1)
                // The observer is registered before the returned object is built, so that object
                // holds an observer that is already attached.
                lifecycleOwner.lifecycle.a(lifecycleStartEffectImplStartStopProvider)
                return `LifecycleEffectKt$LifecycleStartEffectImpl$lambda$0$0$$inlined$onDispose$1`(lifecycleOwner, lifecycleStartEffectImplStartStopProvider, objectRef)
            }
            2 -> {
                val loginViewModel = this.callback as LoginViewModel
                val contact = this.owner as String
                val maskedContact = this.scope as String
                // obj is ignored; both strings are written into the view model before the returned
                // object is built around it.
                loginViewModel.contact = contact
                loginViewModel.maskedContact = maskedContact
                return `LoginScreenKt$LoginScreen$lambda$0$0$$inlined$onDispose$1`(loginViewModel)
            }
            3 -> {
                val webView = this.callback as WebView
                val refObj = this.owner as Ref.ObjectRef<*>
                val state = this.scope as MutableState<*>
                val value = obj as String
                // obj must be a String; the work is posted to the WebView's message queue, so it
                // runs later rather than inside this call.
                webView.post(a_2(refObj, 5, value, state))
                return Unit
            }
            4 -> {
                val function1 = this.callback as Function1<*, *>
                val uiState = this.owner as NotificationViewModel.UiState
                val function0 = this.scope as Function0<*>
                val lazyListScope = obj as LazyListScope
                val filterType = uiState.filterType
                val entries = NotificationType.entries
                val padding = PaddingKt.m(Modifier, 0.0f, 0.0f, 0.0f, 12f, 7)
                val lazyLambda = `NotificationScreenKt$NotificationsScreenContent$lambda$0$3$0$$inlined$filters$1`(padding, filterType, function1, entries)
                // Items go in a fixed order: the "Filter" header, one item per notification, and
                // then an optional trailing item.
                lazyListScope.b("Filter", "Filter", ComposableLambdaImpl(620038437, true, lazyLambda))

                val notifications = uiState.notifications
                val lazyLambda2 = OrderInfoLambda(22)
                val size = notifications.size
                val itemKey = `NotificationScreenKt$notifications$$inlined$itemsIndexed$1`(lazyLambda2, notifications)
                val itemContentType = `NotificationScreenKt$notifications$$inlined$itemsIndexed$2`(notifications)
                val itemContent = `NotificationScreenKt$notifications$$inlined$itemsIndexed$3`(notifications, notifications)
                lazyListScope.c(size, itemKey, itemContentType, ComposableLambdaImpl(2039820996, true, itemContent))

                // Example: an empty list adds an item with key "EmptyState"; a non-empty list that
                // is loading or has an error adds one with key "LoadMore". The content type is
                // "EmptyState" in both cases, and a non-empty, idle, error-free list adds nothing.
                if (notifications.isEmpty() || uiState.isLoading || uiState.error != null) {
                    val id = if (notifications.isEmpty()) "EmptyState" else "LoadMore"
                    val lazyLambda3 = i(uiState, 6, function0)
                    lazyListScope.b(id, "EmptyState", ComposableLambdaImpl(229520424, true, lazyLambda3))
                }
                return Unit
            }
            // obj is ignored; the stored plan and string are passed to the stored Function2.
            5 -> {
                (this.scope as Function2<SubscriptionPlan, String, Unit>)
                    .invoke(this.callback as SubscriptionPlan, this.owner as String)
                return Unit
            }
            else -> {
                // The String, an optional bundle supplier and the owner come from callback, owner
                // and scope.
                val entropyPeek = this.callback as String
                val getBundle = this.owner as Function0<*>?
                val lifecycleOwner = this.scope as LifecycleOwner
                val stopWatch = StopWatch()
                // The timer is started only while nanoTime is still 0, and elapsedTime is reset to
                // 0 at that point.
                if (stopWatch.nanoTime == 0L) {
                    stopWatch.nanoTime = System.nanoTime()
                    stopWatch.elapsedTime = 0L
                }
                // A null supplier leads to a null bundle being logged with the "visit" event.
                val bundle = if (getBundle != null) getBundle.invoke() as Bundle? else null
                Analytics.logSuffixedEvent(bundle, "visit", entropyPeek)

                // The observer receives the same string, stopwatch and supplier as the returned
                // object, so both work with one running timer.
                val lifecycleEffectObserver = b(2, entropyPeek, stopWatch, getBundle)
                lifecycleOwner.lifecycle.a(lifecycleEffectObserver)
                return `VisitKt$VisitAnalytics$lambda$0$0$$inlined$onDispose$1`(lifecycleOwner, lifecycleEffectObserver, stopWatch, entropyPeek, getBundle)
            }
        }
    }
}
