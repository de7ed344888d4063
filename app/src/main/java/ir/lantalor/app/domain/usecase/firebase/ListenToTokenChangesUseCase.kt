/*
 * Invokes the repository's token refresh once; any thrown exception, cancellation included, comes
 * back as a failed Result.
 */
package ir.lantalor.app.domain.usecase.firebase

import ir.lantalor.app.domain.repository.firebase.FirebaseRepository
import javax.inject.Inject

class ListenToTokenChangesUseCase @Inject constructor(
    private val repository: FirebaseRepository
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            repository.refreshToken()
        }
    }
}
