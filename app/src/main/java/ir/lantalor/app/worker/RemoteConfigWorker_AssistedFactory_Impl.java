/*
 * Creates RemoteConfigWorker instances by joining the Context and WorkerParameters given at
 * creation time with a FetchRemoteConfigUseCase read from the delegate factory's provider.
 */
package ir.lantalor.app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase;

@DaggerGenerated
public final class RemoteConfigWorker_AssistedFactory_Impl implements RemoteConfigWorker_AssistedFactory {
  public final RemoteConfigWorker_Factory delegateFactory;

  public RemoteConfigWorker_AssistedFactory_Impl(RemoteConfigWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final RemoteConfigWorker create(Context appContext, WorkerParameters workerParams) {
    // The provider is queried on every create call, so each worker receives whatever that provider
    // returns at that moment.
    FetchRemoteConfigUseCase useCase = delegateFactory.useCaseProvider.get();
    return new RemoteConfigWorker(appContext, workerParams, useCase);
  }
}
