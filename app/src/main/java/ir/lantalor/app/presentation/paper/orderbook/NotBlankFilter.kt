/*
 * Drops blank strings, including whitespace-only ones, from a string flow.
 */
package ir.lantalor.app.presentation.paper.orderbook

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal fun Flow<String>.notBlankFilter(): Flow<String> = filter { it.isNotBlank() }
