/*
 * Runs as a WorkManager job that fetches remote config without forcing an update. A successful
 * fetch maps to Result.success. Any failure maps to Result.retry, which makes WorkManager run it
 * again later with backoff. Hilt assisted injection supplies the context and params, and the use
 * case is injected.
 */
package ir.lantalor.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase

@HiltWorker
class RemoteConfigWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val fetchRemoteConfigUseCase: FetchRemoteConfigUseCase
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val result = fetchRemoteConfigUseCase(forceUpdate = false)
        return if (result.isSuccess) Result.success() else Result.retry()
    }
}
