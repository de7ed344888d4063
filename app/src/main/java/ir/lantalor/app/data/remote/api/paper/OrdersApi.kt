/*
 * Reads, places and cancels orders through Retrofit, and fetches markets with recent orders. Paths
 * with a leading slash resolve from the host root, while paths without one are appended to the
 * base URL's path.
 */
package ir.lantalor.app.data.remote.api.paper

import ir.lantalor.app.data.remote.dto.PaginatedListResponse
import ir.lantalor.app.data.remote.dto.common.EmptyBody
import ir.lantalor.app.data.remote.dto.paper.MakeOrderRequest
import ir.lantalor.app.data.remote.dto.paper.RecentOrderResponse
import ir.lantalor.app.data.remote.dto.paper.UserOrderResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OrdersApi {

    @GET("oms/orders/recent-markets")
    suspend fun getRecentOrderMarkets(): List<RecentOrderResponse>

    /**
     * Null query values are left out of the URL. The state list adds one state parameter per
     * entry. Unless the caller overrides them, mode is sent as paper and page_size as 10.
     */
    @GET("/oms/orders/")
    suspend fun getUserOrders(
        @Query("service_type") serviceType: String? = null,
        @Query("market_code") marketCode: String? = null,
        @Query("state") orderStates: List<String>? = null,
        @Query("mode") mode: String? = "paper" ,
        @Query("side") side: String? = null,
        @Query("start_date") start: String? = null,
        @Query("end_date") end: String? = null,
        @Query("page_size") pageSize: Int? = 10,
    ): PaginatedListResponse<UserOrderResponse>

    @GET
    suspend fun getUserOrdersPage(@Url url: String): PaginatedListResponse<UserOrderResponse>

    @DELETE("/oms/orders/{id}/")
    suspend fun cancelOrder(@Path("id") orderId: Int)


    @POST("oms/orders/")
    suspend fun placeOrder(@Body request: MakeOrderRequest)

    /**
     * Posts an EmptyBody by default, so callers pass nothing.
     */
    @POST("/oms/orders/cancel-all/")
    suspend fun cancelAllOrders(
        @Body body: EmptyBody = EmptyBody(),
    )
}
