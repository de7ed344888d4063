/*
 * Dagger factory that builds a FaqViewModel from a GetFaqUseCase taken from the stored provider.
 * Each get() asks the provider again and constructs a new view model, so whether view models share
 * a use case depends on that provider.
 */
package ir.lantalor.app.presentation.profile.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.common.GetFaqUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {
  public final Provider<GetFaqUseCase> faqUseCaseProvider;

  private FaqViewModel_Factory(Provider<GetFaqUseCase> faqUseCaseProvider) {
    this.faqUseCaseProvider = faqUseCaseProvider;
  }

  @Override
  public FaqViewModel get() {
    return new FaqViewModel(faqUseCaseProvider.get());
  }
}
