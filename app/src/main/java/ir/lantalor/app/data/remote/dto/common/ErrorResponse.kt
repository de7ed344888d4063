package ir.lantalor.app.data.remote.dto.common

import com.google.gson.annotations.SerializedName

/**
 * Represents the standard structure of an error response from the API.
 * It can hold different types of error messages to be flexible.
 */
data class ErrorResponse(

    @SerializedName("error")
    val error: ErrorDetail? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("message_fa")
    val messageFarsi: String? = null,

    @SerializedName("detail")
    val detail: String? = null
) {
    /**
     * A helper function to get the most appropriate error message.
     */
    fun getErrorMessage(): String? {
        // Top-level detail wins, then the nested error detail, then the Farsi message before the
        // plain one; null only when all four are absent.
        return detail ?: error?.detail ?: messageFarsi ?: message
    }
}
