package ir.lantalor.app.presentation.model

/**
 * Sort options for market lists.
 */
enum class MarketSortType {
    BY_PRICE_ASC,
    BY_PRICE_DESC,
    BY_CHANGE_PERCENTAGE_ASC,
    BY_CHANGE_PERCENTAGE_DESC,
    BY_NAME_ASC,
    BY_NAME_DESC,
    DEFAULT
}
