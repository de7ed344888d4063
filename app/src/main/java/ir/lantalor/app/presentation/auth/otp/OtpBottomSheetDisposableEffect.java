/*
 * Acts as a disposable-effect body for the OTP bottom sheet. It initializes the captured
 * OtpViewModel with the identifier, the value and OtpSource.PROFILE, then returns an onDispose
 * object built around that same view model.
 */
package ir.lantalor.app.presentation.auth.otp;

import androidx.compose.runtime.DisposableEffectScope;

import ir.lantalor.app.domain.model.auth.OtpSource;

import kotlin.jvm.functions.Function1;

public final class OtpBottomSheetDisposableEffect implements Function1 {
    public final /* synthetic */ OtpViewModel $viewModel$inlined;
    public final /* synthetic */ String $identifier$inlined;
    public final /* synthetic */ String $value$inlined;

    public OtpBottomSheetDisposableEffect(OtpViewModel otpViewModel, String identifier, String value) {
        this.$viewModel$inlined = otpViewModel;
        this.$identifier$inlined = identifier;
        this.$value$inlined = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // The source is always PROFILE here, whatever identifier or value were captured.
        OtpSource otpSource = OtpSource.PROFILE;
        OtpViewModel otpViewModel = this.$viewModel$inlined;
        otpViewModel.initialize(this.$identifier$inlined, this.$value$inlined, otpSource);
        // The returned object holds the very view model that was just initialized.
        return new OtpScreenBottomSheetKt$OtpScreenBottomSheetContent$lambda$0$0$$inlined$onDispose$1(otpViewModel);
    }
}
