/*
 * Supplies UpdateWalletItemPriceUseCase to Dagger, keeping a WalletRepository provider and
 * building one new use case per get call.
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
public final class UpdateWalletItemPriceUseCase_Factory implements Factory<UpdateWalletItemPriceUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private UpdateWalletItemPriceUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * The repository lookup happens here rather than in the constructor, so it runs once for each
   * instance produced.
   */
  @Override
  public UpdateWalletItemPriceUseCase get() {
    return new UpdateWalletItemPriceUseCase(walletRepositoryProvider.get());
  }
}
