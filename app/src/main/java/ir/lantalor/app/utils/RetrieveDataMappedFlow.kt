/*
 * Collecting this flow collects upstream once, passing it a wrapper around the caller's collector.
 * Each value is transformed and forwarded in the order upstream emits it. Nothing is cached, so
 * every new collection runs upstream again.
 */
package ir.lantalor.app.utils

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted Preferences with the given transform
internal class RetrieveDataMappedFlow<T>(
    private val upstream: Flow<Preferences>,
    private val transform: (Preferences) -> T
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(MappingCollector(collector, transform))
    }

    private class MappingCollector<T>(
        private val downstream: FlowCollector<T>,
        private val transform: (Preferences) -> T
    ) : FlowCollector<Preferences> {
        /**
         * The transform runs in the emitting coroutine, so any exception it throws comes out of
         * this emit call and goes back into upstream.
         */
        override suspend fun emit(value: Preferences) {
            downstream.emit(transform(value))
        }
    }
}
