/*
 * Creates FetchRemoteConfigUseCase objects via Dagger's Factory interface from a
 * RemoteConfigRepository Provider. The same repository type also feeds
 * GetRemoteConfigStateFlowUseCase_Factory below.
 */
package ir.lantalor.app.domain.usecase.config;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.config.RemoteConfigRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchRemoteConfigUseCase_Factory implements Factory<FetchRemoteConfigUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private FetchRemoteConfigUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public FetchRemoteConfigUseCase get() {
    // Returns a new use case per call; whether it shares a repository with the state flow use case
    // depends on how the RemoteConfigRepository Provider is scoped.
    return new FetchRemoteConfigUseCase(remoteConfigRepositoryProvider.get());
  }
}
