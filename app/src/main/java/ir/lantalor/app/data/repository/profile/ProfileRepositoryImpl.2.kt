package ir.lantalor.app.data.repository.profile

import android.content.Context

import ir.lantalor.app.data.local.profile.ProfileConfigLocalDataSource
import ir.lantalor.app.data.remote.api.profile.UserApi
import ir.lantalor.app.data.remote.dto.profile.ModifyUsernameRequest
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.presentation.profile.support.AttachedFile

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody

class ProfileRepositoryImpl(
    private val localDataSource: ProfileConfigLocalDataSource,
    private val userApi: UserApi
) : ProfileRepository {

    override suspend fun updateUsername(username: String) {
        ApiCallHandler.safeApiCall {
            val response = userApi.modifyDisplayName(ModifyUsernameRequest(username))
            // The local username is written only after modifyDisplayName returns without throwing,
            // so a failed request leaves the stored name unchanged.
            localDataSource.updateUsername(username)
        }
    }

    override suspend fun uploadImage(context: Context, file: AttachedFile, onProgress: (Long) -> Unit): Int? {
        return ApiCallHandler.safeApiCall {
            // toMediaTypeOrNull yields null when the MIME string can't be parsed, so the part may
            // be built without a content type instead of throwing.
            val mediaType = file.mimeType.toMediaTypeOrNull()

            val inputStreamRequestBody = InputStreamRequestBody(
                contentType = mediaType,
                contentLength = file.size,
                progressCallback = onProgress,
                streamProvider = {
                    // اینجا فایل رو باز میکنیم فقط در لحظه ارسال
                    context.contentResolver.openInputStream(file.uri)
                        ?: throw Exception("خطا در خواندن تصویر")
                }
            )
            val body = MultipartBody.Part.createFormData(
                file.name,
                inputStreamRequestBody
            )

            userApi.uploadAttachment(body).attachmentId
        }
    }
}
