/*
 * Lets Dagger build ConvertWalletPettiesUseCase: the factory keeps a provider for WalletRepository
 * and, on each get call, constructs a new use case from whatever repository that provider returns
 * at that moment.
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
public final class ConvertWalletPettiesUseCase_Factory implements Factory<ConvertWalletPettiesUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private ConvertWalletPettiesUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Each call returns a distinct use case instance.
   */
  @Override
  public ConvertWalletPettiesUseCase get() {
    return new ConvertWalletPettiesUseCase(walletRepositoryProvider.get());
  }
}
