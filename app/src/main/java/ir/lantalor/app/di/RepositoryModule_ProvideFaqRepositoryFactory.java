/*
 * Supplies the FaqRepository binding. get() reads a FaqApi from its provider and wraps it in a new
 * FaqRepositoryImpl, typed as the domain interface, so each call yields a separate repository.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.common.FaqApi;
import ir.lantalor.app.data.repository.common.FaqRepositoryImpl;
import ir.lantalor.app.domain.repository.common.FaqRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFaqRepositoryFactory implements Factory {
  public final Provider<FaqApi> faqApiProvider;

  private RepositoryModule_ProvideFaqRepositoryFactory(Provider<FaqApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  @Override
  public final Object get() {
    // If this provider throws, no repository is built.
    FaqApi faqApi = faqApiProvider.get();
    return (FaqRepository) Preconditions.checkNotNullFromProvides(new FaqRepositoryImpl(faqApi));
  }
}
