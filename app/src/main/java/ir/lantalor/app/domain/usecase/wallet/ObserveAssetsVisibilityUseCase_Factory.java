/*
 * Supplies ObserveAssetsVisibilityUseCase to Dagger; it stores the WalletRepository provider at
 * construction and defers every repository lookup to get.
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
public final class ObserveAssetsVisibilityUseCase_Factory implements Factory<ObserveAssetsVisibilityUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private ObserveAssetsVisibilityUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * A fresh use case is built on each call around the repository obtained from the provider at
   * that moment.
   */
  @Override
  public ObserveAssetsVisibilityUseCase get() {
    return new ObserveAssetsVisibilityUseCase(walletRepositoryProvider.get());
  }
}
