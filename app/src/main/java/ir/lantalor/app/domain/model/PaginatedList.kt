package ir.lantalor.app.domain.model

/**
 * Generic paginated list wrapper.
 */
data class PaginatedList<T>(
    val next: String?,
    val results: List<T>,
)
