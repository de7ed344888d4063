/*
 * Supplies GetWalletPortfolioUseCase to Dagger; unlike the single-repository factories beside it,
 * it holds providers for both WalletRepository and MarketRepository and reads both on every get
 * call.
 */
package ir.lantalor.app.domain.usecase.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.paper.MarketRepository;
import ir.lantalor.app.domain.repository.wallet.WalletRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetWalletPortfolioUseCase_Factory implements Factory<GetWalletPortfolioUseCase> {
  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<MarketRepository> marketRepositoryProvider;

  /**
   * Both providers are kept unresolved, so neither repository is requested until get runs.
   */
  private GetWalletPortfolioUseCase_Factory(
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<MarketRepository> marketRepositoryProvider) {
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.marketRepositoryProvider = marketRepositoryProvider;
  }

  /**
   * Argument order matters: the wallet repository goes first and the market repository second,
   * matching the use case constructor's parameter order.
   */
  @Override
  public GetWalletPortfolioUseCase get() {
    return new GetWalletPortfolioUseCase(walletRepositoryProvider.get(), marketRepositoryProvider.get());
  }
}
