/*
 * Dagger factory that builds a new UpdateViewModel on every get call. The remote-config use case,
 * saved state handle and store service are fetched from their providers at that moment. No
 * instance is cached here, so two calls yield two separate view models.
 */
package ir.lantalor.app.presentation.miscellaneous;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.config.GetRemoteConfigStateFlowUseCase;
import ir.lantalor.store.api.StoreService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateViewModel_Factory implements Factory {
  public final Provider getRemoteConfigUseCaseProvider;

  public final Provider savedStateHandleProvider;

  public final Provider storeServiceProvider;

  /**
   * The constructor is private, and the three providers are stored as given. They are read only
   * inside get, so their objects are not created until a view model is requested.
   */
  private UpdateViewModel_Factory(
      Provider<GetRemoteConfigStateFlowUseCase> getRemoteConfigUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreService> storeServiceProvider) {
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeServiceProvider = storeServiceProvider;
  }

  @Override
  public final Object get() {
    // The casts are unchecked because the fields are raw Provider types, so a provider of the
    // wrong type fails here with ClassCastException. Arguments are fetched left to right.
    return new UpdateViewModel((GetRemoteConfigStateFlowUseCase) getRemoteConfigUseCaseProvider.get(),
        (SavedStateHandle) savedStateHandleProvider.get(), (StoreService) storeServiceProvider.get());
  }
}
