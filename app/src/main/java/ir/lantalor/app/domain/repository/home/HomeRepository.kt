package ir.lantalor.app.domain.repository.home

interface HomeRepository {
    /**
     * Home data is loaded per username, so the caller must supply one.
     */
    suspend fun loadHomeData(username: String): Any?
}
