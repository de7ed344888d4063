/*
 * Builds a LoginViewModel from a LoginUseCase supplied by a Dagger provider.
 */
package ir.lantalor.app.presentation.auth.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.auth.LoginUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LoginViewModel_Factory implements Factory {
    public final Provider useCaseProvider;

    private LoginViewModel_Factory(Provider<LoginUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public final Object get() {
        // The provider is queried on every get, and each call returns a new LoginViewModel. The
        // raw Provider result is cast to LoginUseCase.
        LoginUseCase useCase = (LoginUseCase) useCaseProvider.get();
        return new LoginViewModel(useCase);
    }
}
