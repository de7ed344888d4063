/*
 * Makes GetRemoteConfigStateFlowUseCase objects for Dagger's Factory interface from a
 * RemoteConfigRepository Provider, the same dependency type used by
 * FetchRemoteConfigUseCase_Factory.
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
public final class GetRemoteConfigStateFlowUseCase_Factory implements Factory<GetRemoteConfigStateFlowUseCase> {
  public final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private GetRemoteConfigStateFlowUseCase_Factory(
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetRemoteConfigStateFlowUseCase get() {
    // Builds a fresh use case around the repository the Provider returns; if that Provider hands
    // out one shared repository, this use case and the fetch use case work against the same
    // instance.
    return new GetRemoteConfigStateFlowUseCase(remoteConfigRepositoryProvider.get());
  }
}
