/*
 * Fetches FAQs from the repository with a null argument; exceptions become a failed Result.
 */
package ir.lantalor.app.domain.usecase.common

import ir.lantalor.app.domain.repository.common.FaqRepository
import javax.inject.Inject

class GetFaqUseCase @Inject constructor(private val repository: FaqRepository) {
    suspend operator fun invoke() =
        runCatching { repository.fetchFaqs(null) }
}
