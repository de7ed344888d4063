/*
 * Supplies GetWalletPettiesUseCase to Dagger by wrapping a WalletRepository provider and calling
 * it lazily.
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
public final class GetWalletPettiesUseCase_Factory implements Factory<GetWalletPettiesUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private GetWalletPettiesUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * The repository is requested from the provider inside get, so each new use case receives
   * whatever that binding yields at call time rather than a value captured when the factory was
   * made.
   */
  @Override
  public GetWalletPettiesUseCase get() {
    return new GetWalletPettiesUseCase(walletRepositoryProvider.get());
  }
}
