package ir.lantalor.app.domain.usecase.home

import ir.lantalor.app.domain.repository.home.HomeRepository
import javax.inject.Inject

class NotifyMeUseCase @Inject constructor(
    private val repository: HomeRepository
) {
    /**
     * contact is passed unchanged; any exception becomes a failed Result.
     */
    suspend operator fun invoke(contact: String): Result<Unit> {
        return runCatching {
            repository.notifyMe(contact)
        }
    }
}
