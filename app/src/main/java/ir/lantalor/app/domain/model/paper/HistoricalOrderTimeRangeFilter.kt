package ir.lantalor.app.domain.model.paper

/**
 * Lists fixed time windows for order history, from one day to All.
 */
enum class HistoricalOrderTimeRangeFilter { OneDay, OneWeek, OneMonth, ThreeMonths, All }
