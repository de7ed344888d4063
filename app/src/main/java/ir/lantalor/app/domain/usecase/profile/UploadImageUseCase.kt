/*
 * Uploads one attached file through the profile repository and drives the file's own observable
 * selection, loading and progress state. Callers learn the outcome only through those fields.
 */
package ir.lantalor.app.domain.usecase.profile

import android.content.Context
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.presentation.profile.support.AttachedFile
import javax.inject.Inject

class UploadImageUseCase @Inject constructor(
    private val profileRepository: ProfileRepository
) {
    suspend fun uploadImage(
        context: Context,
        file: AttachedFile
    ) {
        // Exceptions from the steps below are captured here instead of thrown. This means the
        // loading flag is still cleared on failure.
        val result = runCatching {
            file.setSelected(false)
            file.isHighlighted.value = true             // Show the loading
            file.progress.floatValue = 0f               // Reset progress

            /* Call the repository's [uploadImage] function */
            profileRepository.uploadImage(context, file) { progress ->
                /* Update progress */
                file.progress.floatValue = progress
            }
        }

        result.onSuccess {
            // The value the repository returns becomes the file's index.
            file.index = it
        }
        result.onFailure {
            // A failed upload restores the selection that was cleared at the start.
            file.setSelected(true)
        }
        file.isHighlighted.value = false            // Hide the loading
    }
}
