/*
 * Wraps one page of results, and its next and previous links are nullable, so they need null
 * checks.
 */
package ir.lantalor.app.data.remote.dto

import com.google.gson.annotations.SerializedName

data class PaginatedListResponse<T>(
    @SerializedName("next") val next: String?,
    @SerializedName("previous") val previous: String?,
    @SerializedName("results") val results: List<T>
)
