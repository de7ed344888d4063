package ir.lantalor.app.presentation.paper.markets

internal suspend fun MarketsViewModel.pollMarketsBlock() {
    // Interval is read once; config changes apply only to later polls.
    val pollingIntervalMs = remoteConfigUseCase.repository.observeConfig().value.marketsTabPollingIntervalMs
    // Collecting keeps the polling flow running; emitted lists are ignored here
    pollMarketsUseCase(pollingIntervalMs).collect { }
}
