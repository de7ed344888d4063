/*
 * Builds the SubscriptionRepository from a SubscriptionAuthApi, a SubscriptionApi and a
 * StoreService from the store module, each taken from its provider when get runs. The three are
 * resolved in field order and passed in that same order to SubscriptionRepositoryImpl. Every call
 * creates a new instance.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi;
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi;
import ir.lantalor.app.data.repository.subscription.SubscriptionRepositoryImpl;
import ir.lantalor.app.domain.repository.subscription.SubscriptionRepository;
import ir.lantalor.store.api.StoreService;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideSubscriptionRepositoryFactory implements Factory {
  /**
   * The two API providers are separate bindings of different types, so swapping them fails the
   * casts in get instead of silently mixing them up.
   */
  public final Provider subscriptionAuthApiProvider;

  public final Provider subscriptionApiProvider;

  public final Provider storeServiceProvider;

  private RepositoryModule_ProvideSubscriptionRepositoryFactory(
      Provider<SubscriptionAuthApi> subscriptionAuthApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<StoreService> storeServiceProvider) {
    this.subscriptionAuthApiProvider = subscriptionAuthApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public final Object get() {
    SubscriptionAuthApi subscriptionAuthApi = (SubscriptionAuthApi) subscriptionAuthApiProvider.get();
    SubscriptionApi subscriptionApi = (SubscriptionApi) subscriptionApiProvider.get();
    StoreService storeService = (StoreService) storeServiceProvider.get();
    // The not-null check always passes on a newly constructed object.
    return (SubscriptionRepository) Preconditions.checkNotNullFromProvides(new SubscriptionRepositoryImpl(subscriptionAuthApi, subscriptionApi, storeService));
  }
}
