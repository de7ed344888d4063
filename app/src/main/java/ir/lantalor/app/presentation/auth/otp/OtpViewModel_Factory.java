/*
 * Builds an OtpViewModel from ObserveSmsOtpCodeUseCase, OtpTimerUseCase, OtpRequestUseCase and
 * ValidateOtpUseCase, each taken from its own Dagger provider. Every get queries all four
 * providers and returns a new view model, and the factory caches nothing itself.
 */
package ir.lantalor.app.presentation.auth.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.auth.ObserveSmsOtpCodeUseCase;
import ir.lantalor.app.domain.usecase.auth.OtpRequestUseCase;
import ir.lantalor.app.domain.usecase.auth.OtpTimerUseCase;
import ir.lantalor.app.domain.usecase.auth.ValidateOtpUseCase;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OtpViewModel_Factory implements Factory {
    /**
     * The providers are stored as raw Provider fields, so their element types are restored only by
     * the casts in get.
     */
    public final Provider observeSmsOtpCodeUseCaseProvider;

    public final Provider otpTimerUseCaseProvider;

    public final Provider otpRequestUseCaseProvider;

    public final Provider validateOtpUseCaseProvider;

    private OtpViewModel_Factory(Provider<ObserveSmsOtpCodeUseCase> observeSmsOtpCodeUseCaseProvider,
                                 Provider<OtpTimerUseCase> otpTimerUseCaseProvider,
                                 Provider<OtpRequestUseCase> otpRequestUseCaseProvider,
                                 Provider<ValidateOtpUseCase> validateOtpUseCaseProvider) {
        this.observeSmsOtpCodeUseCaseProvider = observeSmsOtpCodeUseCaseProvider;
        this.otpTimerUseCaseProvider = otpTimerUseCaseProvider;
        this.otpRequestUseCaseProvider = otpRequestUseCaseProvider;
        this.validateOtpUseCaseProvider = validateOtpUseCaseProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in the view-model constructor's parameter order. A provider that
        // yields the wrong type fails its cast here with ClassCastException, before any view model
        // is built.
        ObserveSmsOtpCodeUseCase observeSmsOtpCodeUseCase = (ObserveSmsOtpCodeUseCase) observeSmsOtpCodeUseCaseProvider.get();
        OtpTimerUseCase otpTimerUseCase = (OtpTimerUseCase) otpTimerUseCaseProvider.get();
        OtpRequestUseCase otpRequestUseCase = (OtpRequestUseCase) otpRequestUseCaseProvider.get();
        ValidateOtpUseCase validateOtpUseCase = (ValidateOtpUseCase) validateOtpUseCaseProvider.get();
        // The four instances go to the constructor in the same order they were fetched.
        return new OtpViewModel(observeSmsOtpCodeUseCase, otpTimerUseCase, otpRequestUseCase, validateOtpUseCase);
    }
}
