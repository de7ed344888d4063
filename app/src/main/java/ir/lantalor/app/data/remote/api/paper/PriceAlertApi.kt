/*
 * Lists, creates, partially updates and deletes price alerts through Retrofit. Create and update
 * both return the resulting PriceAlertDto.
 */
package ir.lantalor.app.data.remote.api.paper

import ir.lantalor.app.data.remote.dto.paper.CreatePriceAlertRequest
import ir.lantalor.app.data.remote.dto.paper.PriceAlertDto
import ir.lantalor.app.data.remote.dto.paper.UpdatePriceAlertRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface PriceAlertApi {

    @GET("/oms/price-alerts/")
    suspend fun getPriceAlerts(): List<PriceAlertDto>

    @POST("/oms/price-alerts/")
    suspend fun createPriceAlert(@Body body: CreatePriceAlertRequest): PriceAlertDto

    /**
     * Sends the update request body as a PATCH to the alert whose id fills the path.
     */
    @PATCH("/oms/price-alerts/{id}/")
    suspend fun updatePriceAlert(
        @Path("id") id: Int,
        @Body body: UpdatePriceAlertRequest,
    ): PriceAlertDto

    @DELETE("/oms/price-alerts/{id}/")
    suspend fun deletePriceAlert(@Path("id") id: Int)
}
