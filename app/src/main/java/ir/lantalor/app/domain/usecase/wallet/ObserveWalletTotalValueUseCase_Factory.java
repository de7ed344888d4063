/*
 * Supplies ObserveWalletTotalValueUseCase to Dagger from a stored WalletRepository provider,
 * resolving the repository only when an instance is requested.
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
public final class ObserveWalletTotalValueUseCase_Factory implements Factory<ObserveWalletTotalValueUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private ObserveWalletTotalValueUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Returns a new use case per call; the provider, not this factory, decides whether successive
   * calls share one repository.
   */
  @Override
  public ObserveWalletTotalValueUseCase get() {
    return new ObserveWalletTotalValueUseCase(walletRepositoryProvider.get());
  }
}
