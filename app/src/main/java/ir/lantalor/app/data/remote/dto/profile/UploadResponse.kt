/*
 * Gson body of an upload reply, holding the new attachment's id.
 */
package ir.lantalor.app.data.remote.dto.profile

import com.google.gson.annotations.SerializedName

data class UploadResponse(
    @SerializedName("attachment_id")
    val attachmentId: Int,
)
