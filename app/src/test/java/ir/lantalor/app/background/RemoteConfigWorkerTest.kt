/*
 * Runs the remote-config refresh worker in two ways. The first is directly, through the worker
 * factory the app gives WorkManager. The second is as the JobScheduler job that WorkManager's
 * SystemJobScheduler schedules. In the first class, the worker runs in beforeLaunch, before any
 * screen, with the server's config changed between runs; the test then checks the splash's outcome
 * and that the unique work was enqueued. In the second, the splash cannot read the config, the
 * server is corrected, and the pending job is started by hand through the service its component
 * names. The stored config then shows on screen.
 */
package ir.lantalor.app.background

import android.Manifest
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ProgressUpdater
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.background.systemjob.SystemJobScheduler
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import ir.lantalor.app.NobitaApp
import ir.lantalor.app.testing.AppRule
import ir.lantalor.app.testing.await
import ir.lantalor.app.testing.manualClock
import ir.lantalor.app.testing.see
import ir.lantalor.app.worker.RemoteConfigWorker
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** J75: the periodic remote-config refresh, built by the app's own WorkerFactory (Hilt's). */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigWorkerTest {
    /**
     * Builds WorkerParameters by hand so the worker comes from the same factory the app registers,
     * with its dependencies. Progress and foreground updaters throw, so a run that tries either
     * fails loudly.
     */
    private fun runWorker(): ListenableWorker.Result {
        val app = ApplicationProvider.getApplicationContext<NobitaApp>()
        val factory = app.workManagerConfiguration.workerFactory
        val executor = Executors.newSingleThreadExecutor()
        // The two zeros are the run attempt count and the generation. One single-thread executor
        // backs both the background executor and the task executor.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            executor, Dispatchers.Default, WorkManagerTaskExecutor(executor), factory,
            ProgressUpdater { _, _, _ -> error("no progress") }, ForegroundUpdater { _, _, _ -> error("no foreground") },
        )
        val worker = factory.createWorker(app, RemoteConfigWorker::class.java.name, params)
        // runBlocking runs doWork to completion on the test thread and returns its Result
        // directly, bypassing WorkManager's scheduling. The cast fails if the factory builds some
        // other type for that class name.
        return runBlocking { (worker as RemoteConfigWorker).doWork() }
    }

    // Before the app starts: a run against a config it cannot read asks to retry; a run against a
    // newer preferred version stores it. The server then goes back to 1.0.0, but the splash finds
    // the stored config fresh and does not fetch, so the soft update still shows.
    @get:Rule
    val app = AppRule().beforeLaunch { server ->
        server.setRemoteConfig("psv", listOf(1, 2))
        assertEquals(ListenableWorker.Result.retry(), runWorker())
        server.setRemoteConfig("psv", "1.2.0")
        assertEquals(ListenableWorker.Result.success(), runWorker())
        server.setRemoteConfig("psv", "1.0.0")
    }

    @Test
    fun workerStoresTheConfigAndTheSplashSchedulesIt() {
        app.manualClock()
        app.see("بعداً")
        // getInstance with the application context returns the app's WorkManager. The unique name
        // must match the one the work was enqueued under.
        val work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
            .getWorkInfosForUniqueWork("remote_config_worker").get()
        assertTrue(work.isNotEmpty())
    }
}

/**
 * J75 through WorkManager: the job the app schedules, started as JobScheduler starts it (the service
 * the manifest declares for the job's component), runs the worker.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduledRemoteConfigWorkerTest {
    // A config the splash cannot read: nothing is stored, but the refresh is scheduled all the same
    @get:Rule
    val app = AppRule().beforeLaunch { it.setRemoteConfig("msv", listOf(1, 0)) }

    @Test
    fun theScheduledJobStoresTheServersConfig() {
        app.manualClock()
        // The splash shows its retry prompt because it could not read msv. Correcting the server
        // afterwards means only the job's run can bring up the prompt for psv 1.2.0.
        app.see("تلاش مجدد")
        app.server.setRemoteConfig("msv", "1.0.0")
        app.server.setRemoteConfig("psv", "1.2.0")

        val context = ApplicationProvider.getApplicationContext<Context>()
        // WorkManager schedules in a JobScheduler namespace of its own, which it holds
        val scheduler = WorkManagerImpl.getInstance(context).schedulers.filterIsInstance<SystemJobScheduler>().single()
        // The private mJobScheduler field holds the namespaced scheduler, so allPendingJobs lists
        // only WorkManager's jobs, which is what lets single() below expect exactly one.
        val jobs = ReflectionHelpers.getField<JobScheduler>(scheduler, "mJobScheduler")
        app.await("the refresh scheduled") { jobs.allPendingJobs.isNotEmpty() }
        val job = jobs.allPendingJobs.single()
        // The job's component must be protected by BIND_JOB_SERVICE, the permission the platform
        // requires of any JobService it binds.
        val service = context.packageManager.getServiceInfo(job.service, 0)
        assertEquals(Manifest.permission.BIND_JOB_SERVICE, service.permission)
        @Suppress("UNCHECKED_CAST")
        val jobService = Robolectric.buildService(Class.forName(service.name) as Class<JobService>).create().get()
        app.compose.runOnUiThread {
            // onStartJob is called on the main thread, as the platform calls it. JobParameters
            // carries the pending job's id and extras, with everything else null or false.
            jobService.onStartJob(
                JobParameters(null, null, job.id, job.extras, null, null, 0, false, false, false, null, null, null)
            )
        }
        // The soft-update prompt's later button appears only once the job's worker has stored psv
        // 1.2.0.
        app.see("بعداً")
    }
}
