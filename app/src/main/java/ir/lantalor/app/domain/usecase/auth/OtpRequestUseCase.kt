/*
 * Requests an OTP for a phone number through AuthRepository. Only when the repository reports true
 * does it stamp the current time into the TimerManager that OtpTimerUseCase reads. Exceptions
 * become a failed Result, while a false reply still succeeds without a stamp.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.model.auth.CheckEntrance
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.domain.repository.auth.AuthRepository

import javax.inject.Inject

class OtpRequestUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val otpTimerUseCase: OtpTimerUseCase
) {

    suspend operator fun invoke(phoneNumber: String, otpSource: OtpSource): Result<Unit> = runCatching {
        val requestEntity = CheckEntrance(phoneNumber)
        val requestResult = authRepository.requestOtp(requestEntity, otpSource)

        if (requestResult) {
            otpTimerUseCase.timerManager.setStartTime(System.currentTimeMillis())
        }
    }
}
