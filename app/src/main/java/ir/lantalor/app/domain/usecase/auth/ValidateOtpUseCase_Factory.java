/*
 * Produces ValidateOtpUseCase objects via Dagger's Factory interface from AuthRepository,
 * SessionManager and ProfileRepository Providers. The Providers sit unresolved until get(), which
 * fetches the three dependencies and builds a fresh use case each time.
 */
package ir.lantalor.app.domain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.auth.AuthRepository;
import ir.lantalor.app.domain.repository.profile.ProfileRepository;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ValidateOtpUseCase_Factory implements Factory<ValidateOtpUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Keeps the Providers exactly as passed; building the factory triggers no repository or session
  // work.
  private ValidateOtpUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public ValidateOtpUseCase get() {
    // One new use case per call; whether the session manager or repositories are shared across
    // calls is decided by their Providers, not by this method.
    return new ValidateOtpUseCase(authRepositoryProvider.get(), sessionManagerProvider.get(), profileRepositoryProvider.get());
  }
}
