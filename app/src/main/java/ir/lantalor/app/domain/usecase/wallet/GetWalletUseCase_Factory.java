/*
 * Supplies GetWalletUseCase to Dagger by storing a WalletRepository provider and building a new
 * use case from it on every get call.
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
public final class GetWalletUseCase_Factory implements Factory<GetWalletUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private GetWalletUseCase_Factory(Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Nothing is cached here: two get calls yield two use case objects, each holding the repository
   * the provider returned for that call.
   */
  @Override
  public GetWalletUseCase get() {
    return new GetWalletUseCase(walletRepositoryProvider.get());
  }
}
