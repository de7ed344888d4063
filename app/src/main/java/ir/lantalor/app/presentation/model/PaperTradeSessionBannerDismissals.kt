package ir.lantalor.app.presentation.model

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Tracks which paper-trade session banners the user has dismissed for the current process only (not persisted).
 */
@Singleton
class PaperTradeSessionBannerDismissals @Inject constructor() {
    /**
     * Held in memory only, so every banner shows again after a process restart.
     */
    private val dismissed = mutableSetOf<PaperTradeBannerType>()

    fun isDismissed(type: PaperTradeBannerType): Boolean = type in dismissed

    /**
     * Dismissing a type twice has no further effect.
     */
    fun dismiss(type: PaperTradeBannerType) {
        dismissed.add(type)
    }

    fun clear() {
        dismissed.clear()
    }
}
