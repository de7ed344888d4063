package ir.lantalor.app.domain.usecase.profile

import android.content.Context
import ir.lantalor.app.domain.repository.profile.ProfileRepository
import ir.lantalor.app.presentation.profile.support.AttachedFile
import javax.inject.Inject

class SendTicketAttachmentUseCase @Inject constructor(
    private val repository: ProfileRepository,
    private val uploadImageUseCase: UploadImageUseCase,
) {
    /**
     * Uploads the attachment if it has no index yet, then sends a message
     * carrying [AttachedFile.index]. The send outcome is returned wrapped
     * in a successful result; only unexpected errors make the outer result fail.
     */
    suspend operator fun invoke(
        ticketId: Int,
        context: Context,
        file: AttachedFile,
    ): Result<Any> = try {
        // Step 1 – upload if we don't have an index yet
        if (file.index == null) {
            uploadImageUseCase.uploadImage(context, file)
        }

        // Step 2 – send message
        val attachmentIndex = file.index
        // The index is read after the upload step, so one set on the file during upload is sent.
        Result.success(
            if (attachmentIndex == null) {
                // Still no index after the upload step; mark the file and finish
                file.setSelected(true)
                Unit
            } else {
                // Flags are set before sending; a failed send reverts two of them, but progress
                // stays at 1.
                file.setSelected(false)
                file.isHighlighted.value = true
                file.progress.floatValue = 1f

                val result = runCatching {
                    repository.sendTicketMessages(
                        ticketId = ticketId,
                        message = null,
                        attachments = listOf(attachmentIndex)
                    )
                    Unit
                }

                // The failure is kept in the inner result, so the outer result still succeeds.
                if (result.isFailure) {
                    file.setSelected(true)
                    file.isHighlighted.value = false
                }
                result
            }
        )
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
