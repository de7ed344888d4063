/*
 * Serves the remote config from a local cache and refreshes it from the API when the cached copy
 * is stale. It can also schedule a periodic background refresh. fetchConfig maps the API DTO to
 * the domain model and saves it to the local data source, whose state flow is what observers
 * receive. Network and HTTP failures are turned into domain exceptions and rethrown to the caller,
 * after any scheduling has run.
 */
package ir.lantalor.app.data.repository.config

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import dagger.hilt.android.qualifiers.ApplicationContext
import ir.lantalor.app.data.local.config.RemoteConfigLocalDataSource
import ir.lantalor.app.data.mapper.toRemoteConfig
import ir.lantalor.app.data.remote.api.config.RemoteConfigApi
import ir.lantalor.app.data.remote.utils.ApiCallHandler
import ir.lantalor.app.domain.model.config.RemoteConfig
import ir.lantalor.app.domain.model.exception.InvalidPasswordException
import ir.lantalor.app.domain.model.exception.InvalidReferralCodeException
import ir.lantalor.app.domain.model.exception.NetworkErrorException
import ir.lantalor.app.domain.model.exception.NetworkTimeoutException
import ir.lantalor.app.domain.model.exception.NoInternetException
import ir.lantalor.app.domain.repository.config.RemoteConfigRepository
import ir.lantalor.app.worker.RemoteConfigWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class RemoteConfigRepositoryImpl @Inject constructor(
    @param:ApplicationContext
    private val context: Context,
    private val localDataSource: RemoteConfigLocalDataSource,
    private val api: RemoteConfigApi
) : RemoteConfigRepository {

    /**
     * Observers only read the cached state, so collecting this never triggers a network call.
     */
    override fun observeConfig(): StateFlow<RemoteConfig> = localDataSource.configState

    override suspend fun fetchConfig(shouldSchedule: Boolean) = runCatching {
        withContext(Dispatchers.IO) {
            try {
                // Check if we need to refresh the cache (30 minutes cache duration)
                if (localDataSource.needsRefresh(maxAgeMs = 30 * 60 * 1000L)) {
                    // Reached only when the cache is older than 1,800,000 ms, so repeated calls
                    // within that window cost no request.
                    val dto = api.getRemoteConfig()
                    val config = dto.toRemoteConfig()
                    localDataSource.saveConfig(config)
                }
            } catch (e: InvalidPasswordException) {
                // Domain and argument exceptions are rethrown unchanged so they are not flattened
                // by the generic Exception branch below.
                throw e
            } catch (e: InvalidReferralCodeException) {
                throw e
            } catch (e: IllegalArgumentException) {
                throw e
            } catch (e: HttpException) {
                // HTTP error responses are converted by ApiCallHandler's extension, and that
                // result is what gets thrown.
                throw with(ApiCallHandler) { e.toApiException() }
            } catch (e: UnknownHostException) {
                // These three subclasses of IOException must stay above the IOException branch, or
                // they would never be reached.
                throw NoInternetException()
            } catch (e: SocketTimeoutException) {
                throw NetworkTimeoutException()
            } catch (e: ConnectException) {
                throw NetworkErrorException()
            } catch (e: IOException) {
                throw NetworkErrorException()
            } catch (e: CancellationException) {
                // Cancellation is rethrown untouched, so it does not end up wrapped by the branch
                // below.
                throw e
            } catch (e: Exception) {
                // Any other failure is rethrown as a plain Exception that carries only the
                // original message.
                throw Exception(e.message)
            }
        }
    }.also {
        // This runs on both success and failure, because also receives the Result before
        // getOrElse.
        if (shouldSchedule) {
            // The period matches the cache age. Linear backoff waits 10, 20, 30 minutes and so on
            // between retries, and the work runs only when there is a network connection and the
            // battery is not low.
            val workRequest = PeriodicWorkRequestBuilder<RemoteConfigWorker>(30, TimeUnit.MINUTES)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10,
                    TimeUnit.MINUTES
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .setRequiresBatteryNotLow(true)
                        .build()
                )
                .build()

            // With KEEP, an already scheduled worker under this name is left as is, so repeated
            // calls do not restart its period.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "remote_config_worker",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }
    }.getOrElse {
        // Rethrows the mapped exception to the caller, so success returns normally and failure
        // still propagates.
        throw it
    }

    companion object
}
