/*
 * Fetches FAQ entries; a null category leaves the query parameter out, since Retrofit skips null
 * @Query values.
 */
package ir.lantalor.app.data.remote.api.common

import ir.lantalor.app.data.remote.dto.common.FaqItemResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface FaqApi {

    @GET("universal/faq")
    suspend fun getFaq(
        @Query("category") category: String?
    ): List<FaqItemResponse>
}
