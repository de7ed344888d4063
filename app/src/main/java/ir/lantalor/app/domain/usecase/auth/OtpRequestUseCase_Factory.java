/*
 * Makes OtpRequestUseCase objects for Dagger's Factory interface from an AuthRepository Provider
 * and an OtpTimerUseCase Provider. Both are held unresolved until get(), which pulls the
 * repository first and the timer use case second.
 */
package ir.lantalor.app.domain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.repository.auth.AuthRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpRequestUseCase_Factory implements Factory<OtpRequestUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  // The timer use case is itself supplied through a Provider, so each get() call may receive a new
  // OtpTimerUseCase or a shared one depending on how that Provider is bound.
  public final Provider<OtpTimerUseCase> otpTimerUseCaseProvider;

  private OtpRequestUseCase_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<OtpTimerUseCase> otpTimerUseCaseProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.otpTimerUseCaseProvider = otpTimerUseCaseProvider;
  }

  @Override
  public OtpRequestUseCase get() {
    // Constructs a fresh OtpRequestUseCase on every call.
    return new OtpRequestUseCase(authRepositoryProvider.get(), otpTimerUseCaseProvider.get());
  }
}
