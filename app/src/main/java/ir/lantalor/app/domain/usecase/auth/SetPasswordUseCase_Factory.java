/*
 * Supplies SetPasswordUseCase objects through Dagger's Factory contract from AuthRepository,
 * SessionManager and ProfileRepository Providers. The constructor just records them, and get()
 * resolves all three in argument order to build a new use case.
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
public final class SetPasswordUseCase_Factory implements Factory<SetPasswordUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProfileRepository> profileRepositoryProvider;

  // No dependency is created here; resolution waits for get(), and a null Provider would only fail
  // at that point.
  private SetPasswordUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProfileRepository> profileRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public SetPasswordUseCase get() {
    // Arguments are evaluated left to right, so the auth repository is fetched before the session
    // manager and the profile repository; an exception from an earlier Provider stops the later
    // ones being called.
    return new SetPasswordUseCase(authRepositoryProvider.get(), sessionManagerProvider.get(), profileRepositoryProvider.get());
  }
}
