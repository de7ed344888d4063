/*
 * Builds CheckEntranceUseCase objects through Dagger's Factory interface from one AuthRepository
 * Provider, which is consulted only when get() is called.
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
public final class CheckEntranceUseCase_Factory implements Factory<CheckEntranceUseCase> {
  public final Provider<AuthRepository> authRepositoryProvider;

  private CheckEntranceUseCase_Factory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckEntranceUseCase get() {
    // Each call constructs a new use case; whether the AuthRepository inside is shared between
    // calls depends on the Provider's own scope, not on this factory.
    return new CheckEntranceUseCase(authRepositoryProvider.get());
  }
}
