package ir.lantalor.app.presentation.profile.support

import kotlinx.coroutines.flow.FlowCollector

/** Runs [action] for every emitted pair whose first value is true. */
private class ToggleCollector(private val action: () -> Unit) : FlowCollector<Pair<Boolean, Any>> {

	/**
	 * Pairs whose first value is false are skipped; the second value is never read.
	 */
	override suspend fun emit(value: Pair<Boolean, Any>) {
		if (value.first) action()
	}
}
