/*
 * Relays a lifecycle owner's resume and pause events to the paper-orders coordinator and to the
 * two child view models it holds. On resume, the open-orders stream is restarted in one of three
 * ways: through a retry when its start failed, unconditionally when a live-update error is
 * recorded, and otherwise only when no running job is held. Order history is then refreshed if it
 * is marked stale, and the coordinator's observeOrderEvents is called. On pause, both observe jobs
 * get b(null) and their fields are nulled, which lets the next resume start them again. Other
 * events fall to the default and do nothing.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CoordinatorLifecycleObserver implements LifecycleEventObserver {
    /**
     * Both child view models are read from this coordinator on every event, so either may be null,
     * and each is checked before use.
     */
    public final PaperOrdersCoordinatorViewModel coordinator;

    public CoordinatorLifecycleObserver(PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel) {
        this.coordinator = paperOrdersCoordinatorViewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        // Events are matched by ordinal, in Lifecycle.Event declaration order, where ON_RESUME is
        // 2 and ON_PAUSE is 3.
        int ordinal = event.ordinal();
        PaperOrdersCoordinatorViewModel paperOrdersCoordinatorViewModel = this.coordinator;
        switch (ordinal) {
            case 2: {
                // ON_RESUME: retry or resume live updates and refresh stale history.
                OpenOrdersViewModel openOrdersViewModel = paperOrdersCoordinatorViewModel.openOrdersViewModel;
                if (openOrdersViewModel != null) {
                    // A failed start takes priority: the retry is launched even when a live-update
                    // error is also set, and startObserving is not called directly.
                    if (openOrdersViewModel.currentState().startFailed) {
                        BuildersKt.c(ViewModelKt.a(openOrdersViewModel), null, null, new OpenOrdersViewModel$retryLoad$1(openOrdersViewModel, null), 3);
                    } else if (openOrdersViewModel.currentState().liveUpdatesError == null) {
                        Job observeJob = openOrdersViewModel.observeJob;
                        if (observeJob == null || !((AbstractCoroutine) observeJob).a()) {
                            openOrdersViewModel.startObserving();
                        }
                    } else {
                        openOrdersViewModel.startObserving();
                    }
                }
                PaperOrderHistoryViewModel orderHistoryViewModel = paperOrdersCoordinatorViewModel.orderHistoryViewModel;
                if (orderHistoryViewModel != null && orderHistoryViewModel.currentState().isStale) {
                    orderHistoryViewModel.refresh();
                }
                paperOrdersCoordinatorViewModel.observeOrderEvents();
                return;
            }
            case 3: {
                // ON_PAUSE: stop observing until the screen is resumed.
                OpenOrdersViewModel openOrdersViewModel = paperOrdersCoordinatorViewModel.openOrdersViewModel;
                if (openOrdersViewModel != null) {
                    Job observeJob = openOrdersViewModel.observeJob;
                    if (observeJob != null) {
                        ((JobSupport) observeJob).b(null);
                    }
                    // Clearing the field makes the resume branch see a null job and call
                    // startObserving again.
                    openOrdersViewModel.observeJob = null;
                }
                Job observeJob = paperOrdersCoordinatorViewModel.observeJob;
                if (observeJob != null) {
                    ((JobSupport) observeJob).b(null);
                }
                paperOrdersCoordinatorViewModel.observeJob = null;
                return;
            }
            default:
                return;
        }
    }
}
