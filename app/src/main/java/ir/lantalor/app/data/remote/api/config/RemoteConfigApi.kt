/*
 * Loads the remote configuration, with client=android fixed in the path so callers pass nothing.
 */
package ir.lantalor.app.data.remote.api.config

import ir.lantalor.app.data.remote.dto.config.RemoteConfigResponse
import retrofit2.http.GET

interface RemoteConfigApi {

    @GET("usr/remote-config?client=android")
    suspend fun getRemoteConfig(): RemoteConfigResponse
}
