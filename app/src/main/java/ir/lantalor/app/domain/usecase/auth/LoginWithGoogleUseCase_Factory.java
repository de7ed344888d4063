/*
 * Produces LoginWithGoogleUseCase objects via Dagger's Factory interface, drawing on
 * AuthRepository, SessionManager and ProfileRepository Providers. Nothing is resolved at
 * construction; each get() fetches the three dependencies in order and builds a fresh use case
 * from them.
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
public final class LoginWithGoogleUseCase_Factory implements Factory<LoginWithGoogleUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Stores the three Providers as given; no null check happens, so a missing Provider only fails
  // once get() dereferences it.
  private LoginWithGoogleUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LoginWithGoogleUseCase get() {
    // Every call yields a distinct use case; the dependencies come from the Providers at call
    // time, so sharing between instances is decided by those Providers.
    return new LoginWithGoogleUseCase(authRepositoryProvider.get(), sessionManagerProvider.get(), profileRepositoryProvider.get());
  }
}
