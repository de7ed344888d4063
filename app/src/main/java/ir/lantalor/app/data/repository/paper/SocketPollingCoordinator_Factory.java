/*
 * Supplies SocketPollingCoordinator, built from the GetRemoteConfigStateFlowUseCase its provider
 * returns. The market data observer and orders repository factories both take a coordinator
 * provider.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocketPollingCoordinator_Factory implements Factory<SocketPollingCoordinator> {
  public final Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider;

  private SocketPollingCoordinator_Factory(
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigStateFlowUseCaseProvider) {
    this.getRemoteConfigStateFlowUseCaseProvider = getRemoteConfigStateFlowUseCaseProvider;
  }

  /**
   * A new coordinator is created per call, so sharing one between those two consumers depends on
   * scoping applied outside this class.
   */
  @Override
  public SocketPollingCoordinator get() {
    return new SocketPollingCoordinator(getRemoteConfigStateFlowUseCaseProvider.get());
  }
}
