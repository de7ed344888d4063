/*
 * Builds a WalletRepositoryImpl around its single WalletApi dependency; each get() reads the
 * provider and constructs a new repository, and any exception from the provider reaches the caller
 * unchanged.
 */
package ir.lantalor.app.data.repository.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.wallet.WalletApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletRepositoryImpl_Factory implements Factory<WalletRepositoryImpl> {
  public final Provider<WalletApi> walletApiProvider;

  private WalletRepositoryImpl_Factory(Provider<WalletApi> walletApiProvider) {
    this.walletApiProvider = walletApiProvider;
  }

  @Override
  public WalletRepositoryImpl get() {
    return new WalletRepositoryImpl(walletApiProvider.get());
  }
}
