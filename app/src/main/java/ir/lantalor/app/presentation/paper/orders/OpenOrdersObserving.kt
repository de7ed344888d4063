package ir.lantalor.app.presentation.paper.orders

import kotlinx.coroutines.flow.catch

// Streams the current open orders, routing failures to the error handler and items to the collector.
suspend fun OpenOrdersViewModel.observeOpenOrdersJob() {
        val query = buildQuery(null)
        // catch sees only upstream failures; streaming stops after one, and collector exceptions
        // still propagate.
        observeOpenOrdersUseCase.repository
            .observeOrdersPage(query.toPageRequest())
            .catch { reportLiveUpdatesError(it) }
            .collect { applyObservedFirstPage(it) }
    }
