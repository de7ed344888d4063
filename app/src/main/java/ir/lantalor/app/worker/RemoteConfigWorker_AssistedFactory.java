/*
 * Lets RemoteConfigWorker instances be created from a runtime Context and WorkerParameters through
 * the Hilt work integration.
 */
package ir.lantalor.app.worker;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RemoteConfigWorker_AssistedFactory extends WorkerAssistedFactory<RemoteConfigWorker> {
}
