package ir.lantalor.app.data.remote.dto.common

import com.google.gson.annotations.SerializedName

/**
 * Represents a generic success response when no data body is expected.
 */
data class SuccessResponse(
    @SerializedName("detail")
    val detail: String
)
