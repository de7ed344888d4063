package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.utils.TimerManager

import javax.inject.Inject

/**
 * Exposes its TimerManager so OtpRequestUseCase can record when an OTP was sent.
 */
class OtpTimerUseCase @Inject constructor(
    val timerManager: TimerManager
) {
    // When the last code was sent (TimerManager.setStartTime), or null when none was.
    fun getOtpStartTime(): Long? =
        timerManager.preferences.takeIf { it.contains("startTime") }?.getLong("startTime", 0L)
}
