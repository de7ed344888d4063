/*
 * Supplies ClearUserSessionDataUseCase objects through Dagger's Factory contract, wiring five
 * repository Providers covering bookmarks, alerts, subscriptions, wallet and profile. The
 * constructor only stores the Providers, and get() resolves every one of them and passes the
 * results to a new use case.
 */
package ir.lantalor.app.domain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.paper.BookmarkMarketRepository;
import ir.lantalor.app.domain.repository.paper.PriceAlertRepository;
import ir.lantalor.app.domain.repository.profile.ProfileRepository;
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository;
import ir.lantalor.app.domain.repository.wallet.WalletRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClearUserSessionDataUseCase_Factory implements Factory<ClearUserSessionDataUseCase> {
  public final Provider<BookmarkMarketRepository> bookmarkMarketRepositoryProvider;

  public final Provider<PriceAlertRepository> priceAlertRepositoryProvider;

  public final Provider<SubscriptionRepository> subscriptionRepositoryProvider;

  public final Provider<WalletRepository> walletRepositoryProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Stores references without calling them, so no repository is produced while this factory is
  // built; a null Provider is not rejected here and would surface as a NullPointerException in
  // get().
  private ClearUserSessionDataUseCase_Factory(
      Provider<BookmarkMarketRepository> bookmarkMarketRepositoryProvider,
      Provider<PriceAlertRepository> priceAlertRepositoryProvider,
      Provider<SubscriptionRepository> subscriptionRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.bookmarkMarketRepositoryProvider = bookmarkMarketRepositoryProvider;
    this.priceAlertRepositoryProvider = priceAlertRepositoryProvider;
    this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ClearUserSessionDataUseCase get() {
    // Java evaluates arguments left to right, so the repositories are requested in field order,
    // bookmark first and profile last; if one Provider throws, the later ones are not called and
    // no use case is returned.
    return new ClearUserSessionDataUseCase(bookmarkMarketRepositoryProvider.get(), priceAlertRepositoryProvider.get(), subscriptionRepositoryProvider.get(), walletRepositoryProvider.get(), profileRepositoryProvider.get());
  }
}
