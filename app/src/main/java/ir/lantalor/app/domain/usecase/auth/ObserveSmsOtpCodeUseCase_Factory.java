/*
 * Builds ObserveSmsOtpCodeUseCase objects through Dagger's Factory interface from a single
 * AuthRepository Provider that is read lazily in get().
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
public final class ObserveSmsOtpCodeUseCase_Factory implements Factory<ObserveSmsOtpCodeUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  private ObserveSmsOtpCodeUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public ObserveSmsOtpCodeUseCase get() {
    // Asks the Provider for the repository on each call and wraps it in a new use case, so two
    // calls give two separate use case objects.
    return new ObserveSmsOtpCodeUseCase(authRepositoryProvider.get());
  }
}
