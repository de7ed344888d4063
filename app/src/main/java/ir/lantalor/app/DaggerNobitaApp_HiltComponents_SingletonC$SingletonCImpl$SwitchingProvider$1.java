/*
 * Assisted factory that builds a RemoteConfigWorker from the Context and WorkerParameters supplied
 * at creation time. It injects a new FetchRemoteConfigUseCase built around the singleton
 * component's RemoteConfigRepository.
 */
package ir.lantalor.app;

import android.content.Context;

import androidx.work.WorkerParameters;

import ir.lantalor.app.domain.repository.config.RemoteConfigRepository;
import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase;
import ir.lantalor.app.worker.RemoteConfigWorker;
import ir.lantalor.app.worker.RemoteConfigWorker_AssistedFactory;

class DaggerNobitaApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements RemoteConfigWorker_AssistedFactory {
    public final DaggerNobitaApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerNobitaApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerNobitaApp_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
        this.switchingProvider = provider;
    }

    @Override // ir.lantalor.app.worker.RemoteConfigWorker_AssistedFactory
    public final RemoteConfigWorker create(Context arg0, WorkerParameters arg1) {
        // Each create call builds a new worker and a new use case. Only the repository comes from
        // the singleton component's provider, and it is cast from that provider's untyped get.
        return new RemoteConfigWorker(arg0, arg1, new FetchRemoteConfigUseCase((RemoteConfigRepository) this.switchingProvider.singletonC.remoteConfigRepositoryProvider.get()));
    }
}
