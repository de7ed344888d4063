/*
 * Declares a Retrofit call posting a notify-me request body; no response body is read.
 */
package ir.lantalor.app.data.remote.api.home

import ir.lantalor.app.data.remote.dto.home.NotifyMeRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface HomeApi {

    @POST("usr/notify-me")
    suspend fun notifyMe(
        @Body body: NotifyMeRequest,
    )

}
