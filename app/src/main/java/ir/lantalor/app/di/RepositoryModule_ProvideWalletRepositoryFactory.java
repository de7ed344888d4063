/*
 * Supplies the WalletRepository by resolving a WalletApi from its single provider and wrapping it
 * in a new WalletRepositoryImpl on each get call.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.wallet.WalletApi;
import ir.lantalor.app.data.repository.wallet.WalletRepositoryImpl;
import ir.lantalor.app.domain.repository.wallet.WalletRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideWalletRepositoryFactory implements Factory {
  public final Provider walletApiProvider;

  /**
   * Stores the provider only, so the WalletApi is first requested when get runs.
   */
  private RepositoryModule_ProvideWalletRepositoryFactory(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public final Object get() {
    WalletApi walletApi = (WalletApi) walletApiProvider.get();
    return (WalletRepository) Preconditions.checkNotNullFromProvides(new WalletRepositoryImpl(walletApi));
  }
}
