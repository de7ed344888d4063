/*
 * Dagger factory for SetPasswordViewModel. Each get() call fetches a SetPasswordUseCase from the
 * stored provider at that moment and builds a new view model with it.
 */
package ir.lantalor.app.presentation.auth.setpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.auth.SetPasswordUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetPasswordViewModel_Factory implements Factory {
  /**
   * The provider is raw-typed, so get() casts its result; a provider of another type fails only
   * when get() is called.
   */
  public final Provider setPasswordUseCaseProvider;

  private SetPasswordViewModel_Factory(Provider<SetPasswordUseCase> setPasswordUseCaseProvider) {
    this.setPasswordUseCaseProvider = setPasswordUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The provider is consulted on every call, so each view model receives whatever instance the
    // provider yields at that time.
    SetPasswordUseCase setPasswordUseCase = (SetPasswordUseCase) setPasswordUseCaseProvider.get();
    return new SetPasswordViewModel(setPasswordUseCase);
  }
}
