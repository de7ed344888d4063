/*
 * Lists the three banner states a paper-trade screen can show.
 */
package ir.lantalor.app.presentation.model

enum class PaperTradeBannerType {
    LoginRequired,
    NoSubscription,
    Subscribed,
}
