/*
 * Holds the FetchRemoteConfigUseCase provider, which the assisted factory implementation reads
 * directly. It has no get method, since a worker's Context and WorkerParameters only exist at
 * creation time.
 */
package ir.lantalor.app.worker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.FetchRemoteConfigUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteConfigWorker_Factory {
  public final Provider<FetchRemoteConfigUseCase> useCaseProvider;

  private RemoteConfigWorker_Factory(Provider<FetchRemoteConfigUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }
}
