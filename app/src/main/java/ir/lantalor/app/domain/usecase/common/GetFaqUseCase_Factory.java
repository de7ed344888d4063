/*
 * Builds GetFaqUseCase objects through Dagger's Factory interface from one FaqRepository Provider,
 * read only when get() is called.
 */
package ir.lantalor.app.domain.usecase.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.common.FaqRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetFaqUseCase_Factory implements Factory<GetFaqUseCase> {
  public final Provider<FaqRepository> faqRepositoryProvider;

  private GetFaqUseCase_Factory(Provider<FaqRepository> faqRepositoryProvider) {
    this.faqRepositoryProvider = faqRepositoryProvider;
  }

  @Override
  public GetFaqUseCase get() {
    // Fetches the repository from its Provider on each call and wraps it in a new use case, so
    // repeated calls never return the same use case object.
    return new GetFaqUseCase(faqRepositoryProvider.get());
  }
}
