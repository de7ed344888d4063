/*
 * Declares a suspending FAQ fetch; both the query and the result are nullable.
 */
package ir.lantalor.app.domain.repository.common

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion

interface FaqRepository {
    suspend fun fetchFaqs(query: String?): List<FrequentlyAskedQuestion>?
}
