/*
 * Keeps only the markets whose id is in the history set, converts each to its UI form, and keeps
 * the input order.
 */
package ir.lantalor.app.presentation.home

import ir.lantalor.app.domain.model.paper.Market
import ir.lantalor.app.presentation.mapper.toUiMarket

internal fun filterHistoryMarkets(markets: List<Market>, historyIds: Set<Int>) = markets
    .filter { it.id in historyIds }
    .map { it.toUiMarket() }
