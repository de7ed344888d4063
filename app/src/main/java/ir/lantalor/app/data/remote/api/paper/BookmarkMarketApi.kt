/*
 * Lists, adds and removes bookmarked markets through Retrofit. Each path starts with a slash, so
 * it resolves from the host root rather than under the base URL's path.
 */
package ir.lantalor.app.data.remote.api.paper

import ir.lantalor.app.data.remote.dto.paper.BookmarkMarketRequest
import ir.lantalor.app.data.remote.dto.paper.BookmarkMarketResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface BookmarkMarketApi {

    @GET("/oms/bookmarked-markets/")
    suspend fun getBookmarkedMarkets(): List<BookmarkMarketResponse>


    @POST("/oms/bookmarked-markets/")
    suspend fun addBookmarkedMarket(@Body request: BookmarkMarketRequest): BookmarkMarketResponse

    /**
     * Deletion is keyed by the id placed in the path.
     */
    @DELETE("/oms/bookmarked-markets/{marketId}/")
    suspend fun deleteBookmarkedMarket(@Path("marketId") marketId: Int)
}
