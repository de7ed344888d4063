/*
 * Supplies FaqRepositoryImpl instances, each built around the FaqApi that the stored provider
 * returns when get() is called.
 */
package ir.lantalor.app.data.repository.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.remote.api.common.FaqApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqRepositoryImpl_Factory implements Factory<FaqRepositoryImpl> {
  public final Provider<FaqApi> faqApiProvider;

  private FaqRepositoryImpl_Factory(Provider<FaqApi> faqApiProvider) {
    this.faqApiProvider = faqApiProvider;
  }

  /**
   * Asks the provider afresh on every call and passes its result straight through with no null
   * check, so each call returns a new repository.
   */
  @Override
  public FaqRepositoryImpl get() {
    return new FaqRepositoryImpl(faqApiProvider.get());
  }
}
