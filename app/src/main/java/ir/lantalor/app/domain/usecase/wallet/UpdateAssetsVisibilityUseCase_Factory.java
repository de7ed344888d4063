/*
 * Supplies UpdateAssetsVisibilityUseCase to Dagger by holding a WalletRepository provider and
 * constructing the use case on demand.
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
public final class UpdateAssetsVisibilityUseCase_Factory implements Factory<UpdateAssetsVisibilityUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  private UpdateAssetsVisibilityUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Every call creates a separate use case, each wired to the repository the provider yields at
   * that moment.
   */
  @Override
  public UpdateAssetsVisibilityUseCase get() {
    return new UpdateAssetsVisibilityUseCase(walletRepositoryProvider.get());
  }
}
