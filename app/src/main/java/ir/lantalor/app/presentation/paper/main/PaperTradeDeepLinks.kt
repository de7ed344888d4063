/*
 * Constant strings matched against a paper-trade deep link's target to pick its destination.
 */
package ir.lantalor.app.presentation.paper.main

/**
 * Targets a paper-trade deep link can name; PaperTradeViewModel.launchDeepLinkAction routes each.
 */
object PaperTradeDeepLinks {
    const val ROOT = "paper_spot"
    const val CHART = "chart"
    const val SUBSCRIPTION = "subscriptions"
    const val ENTRANCE = "entrance"
}
