/*
 * Loads FAQs under the "subscription" key. A null reply becomes empty, and thrown errors are
 * caught into a Result.
 */
package ir.lantalor.app.domain.usecase.subscription

import ir.lantalor.app.domain.repository.common.FaqRepository
import javax.inject.Inject

class GetSubscriptionFaqUseCase @Inject constructor(
    private val repository: FaqRepository
){
    suspend operator fun invoke() = runCatching {
        repository.fetchFaqs("subscription").orEmpty()
    }

}
