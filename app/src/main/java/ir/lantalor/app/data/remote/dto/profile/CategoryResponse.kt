/*
 * Carries one category title that Gson reads from the JSON key title.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class CategoryResponse(
    @SerializedName("title")
    val title: String,
)
