package ir.lantalor.app.domain.repository.common

interface FaqRepository {
    /**
     * The query may be null; the implementation decides what a null query fetches.
     */
    suspend fun fetchFaqs(query: String?): Any?
}
