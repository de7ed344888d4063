/*
 * Lets Dagger build GetWalletAssetChartUseCase from a WalletRepository provider; the provider is
 * stored once and is consulted only when get runs.
 */
package ir.lantalor.app.domain.usecase.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.wallet.WalletRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWalletAssetChartUseCase_Factory implements Factory<GetWalletAssetChartUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private GetWalletAssetChartUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Builds a new use case per call, so callers that need one shared instance must keep the result
   * themselves.
   */
  @Override
  public GetWalletAssetChartUseCase get() {
    return new GetWalletAssetChartUseCase(walletRepositoryProvider.get());
  }
}
