/*
 * Creates OtpTimerUseCase objects via Dagger's Factory interface from a TimerManager Provider,
 * which is consulted only when get() runs.
 */
package ir.lantalor.app.domain.usecase.auth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.utils.TimerManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpTimerUseCase_Factory implements Factory<OtpTimerUseCase> {
  public final Provider<TimerManager> timerManagerProvider;

  private OtpTimerUseCase_Factory(Provider<TimerManager> timerManagerProvider) {
    this.timerManagerProvider = timerManagerProvider;
  }

  @Override
  public OtpTimerUseCase get() {
    // Each call builds a new use case around whatever TimerManager the Provider returns; sharing a
    // TimerManager across use cases depends on that Provider's scope.
    return new OtpTimerUseCase(timerManagerProvider.get());
  }
}
