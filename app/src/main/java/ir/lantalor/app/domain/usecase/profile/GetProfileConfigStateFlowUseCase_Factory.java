/*
 * Supplies GetProfileConfigStateFlowUseCase instances, each built with a ProfileRepository taken
 * from the stored provider when get is invoked.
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
public final class GetProfileConfigStateFlowUseCase_Factory implements Factory<GetProfileConfigStateFlowUseCase> {
  // Kept for the factory's whole lifetime and consulted on every get, never at construction.
  public final Provider<ProfileRepository> profileRepositoryProvider;

  private GetProfileConfigStateFlowUseCase_Factory(
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public GetProfileConfigStateFlowUseCase get() {
    // A new use case object is built per call, and the provider alone decides whether its
    // repository is shared.
    return new GetProfileConfigStateFlowUseCase(profileRepositoryProvider.get());
  }
}
