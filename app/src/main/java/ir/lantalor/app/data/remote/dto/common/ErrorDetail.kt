package ir.lantalor.app.data.remote.dto.common

import com.google.gson.annotations.SerializedName

/**
 * Represents a single, specific error message.
 */
data class ErrorDetail(
    @SerializedName("detail")
    val detail: String? = null
)
