/*
 * Declares a Retrofit call posting a device token body to the push-device endpoint.
 */
package ir.lantalor.app.data.remote.api.firebase

import ir.lantalor.app.data.remote.dto.firebase.UpdateFCMTokenRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface FirebaseApi {

    @POST("usr/push-device")
    suspend fun updateFcmToken(
        @Body body: UpdateFCMTokenRequest,
    )

}
