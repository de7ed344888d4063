/*
 * Uploads a stream as an OkHttp request body by copying it into the sink in 8 KiB chunks,
 * reporting progress after each chunk as bytes written divided by the declared length.
 */
package ir.lantalor.app.data.repository.profile

import java.io.InputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class InputStreamRequestBody(
    private val contentType: MediaType?,
    private val contentLength: Long,
    private val onProgress: (Float) -> Unit,
    private val getInputStream: () -> InputStream,
) : RequestBody() {

    override fun contentLength(): Long = contentLength

    override fun contentType(): MediaType? = contentType

    override fun writeTo(sink: BufferedSink) {
        val buffer = ByteArray(8192)
        var uploaded: Long = 0

        // A new stream is opened and then closed on each call, so a repeated write starts again
        // from the first byte.
        getInputStream().use { inputStream ->
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploaded += read

                // Report upload progress as a fraction clamped to [0, 1]
                val progress = uploaded.toFloat() / contentLength
                onProgress(progress.coerceIn(0f, 1f))
            }
        }
    }

    companion object
}
