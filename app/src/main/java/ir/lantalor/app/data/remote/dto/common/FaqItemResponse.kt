package ir.lantalor.app.data.remote.dto.common

import com.google.gson.annotations.SerializedName

/**
 * Represents a single FAQ item from the list.
 */
data class FaqItemResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String
)
