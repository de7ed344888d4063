/*
 * Creates LoginUseCase objects for Dagger's Factory interface from AuthRepository, SessionManager
 * and ProfileRepository Providers. The constructor keeps the Providers untouched, and each get()
 * call resolves all three and hands them to a new LoginUseCase.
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
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // Only keeps the references; resolving is deferred to get(), so building this factory starts no
  // repository or session work.
  private LoginUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    // A new LoginUseCase per call, with arguments fetched left to right; whether SessionManager is
    // the same object each time depends on its Provider's scope.
    return new LoginUseCase(authRepositoryProvider.get(), sessionManagerProvider.get(), profileRepositoryProvider.get());
  }
}
