package ir.lantalor.app.presentation.designsystem.pullrefresh

/**
 * وضعیت نمایش /تازه‌سازی مربوط به [PullToRefreshLayout]
 */
enum class RefreshIndicatorState {
    /**
     * Order follows one pull gesture from idle to refreshing.
     */
    DEFAULT,
    PULLING_DOWN,
    REACHED_THRESHOLD,
    REFRESHING
}
