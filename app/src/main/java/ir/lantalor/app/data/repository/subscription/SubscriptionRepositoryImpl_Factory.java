/*
 * Creates a SubscriptionRepositoryImpl from the subscription auth API, the plain subscription API
 * and the store service. get() resolves the three providers left to right and passes them straight
 * to the constructor, so each call yields a new repository and nothing is cached here.
 */
package ir.lantalor.app.data.repository.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.subscription.SubscriptionApi;
import ir.lantalor.app.data.remote.api.subscription.SubscriptionAuthApi;
import ir.lantalor.store.api.StoreService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRepositoryImpl_Factory implements Factory<SubscriptionRepositoryImpl> {
  /**
   * Read first in get(); its type differs from subscriptionApiProvider, so the constructor cannot
   * receive the two APIs in swapped positions.
   */
  public final Provider<SubscriptionAuthApi> subscriptionAuthApiProvider;

  public final Provider<SubscriptionApi> subscriptionApiProvider;

  public final Provider<StoreService> storeServiceProvider;

  private SubscriptionRepositoryImpl_Factory(
      Provider<SubscriptionAuthApi> subscriptionAuthApiProvider,
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<StoreService> storeServiceProvider) {
    this.subscriptionAuthApiProvider = subscriptionAuthApiProvider;
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public SubscriptionRepositoryImpl get() {
    return new SubscriptionRepositoryImpl(subscriptionAuthApiProvider.get(), subscriptionApiProvider.get(), storeServiceProvider.get());
  }
}
