/*
 * Holds an injected AuthRepository as a public property and declares no methods.
 */
package ir.lantalor.app.domain.usecase.auth

import ir.lantalor.app.domain.repository.auth.AuthRepository

import javax.inject.Inject

class ObserveSmsOtpCodeUseCase @Inject constructor(
    val authRepository: AuthRepository
) {
}
