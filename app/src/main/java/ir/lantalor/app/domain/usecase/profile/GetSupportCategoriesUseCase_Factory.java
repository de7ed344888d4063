/*
 * Yields GetSupportCategoriesUseCase objects, passing each one the ProfileRepository that the kept
 * provider returns at that moment.
 */
package ir.lantalor.app.domain.usecase.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.profile.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSupportCategoriesUseCase_Factory implements Factory<GetSupportCategoriesUseCase> {
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private GetSupportCategoriesUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    // Stores the provider unchanged, and nothing is resolved until the first get.
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetSupportCategoriesUseCase get() {
    // Because nothing is memoised, every call runs the use case constructor again.
    return new GetSupportCategoriesUseCase(profileRepositoryProvider.get());
  }
}
