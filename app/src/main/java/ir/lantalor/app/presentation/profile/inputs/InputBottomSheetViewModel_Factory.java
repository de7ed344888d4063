/*
 * Creates an InputBottomSheetViewModel for the dependency graph from two use-case providers held
 * since construction. Each get call asks the avatar provider and then the username provider, and
 * returns a new view model built from the two results.
 */
package ir.lantalor.app.presentation.profile.inputs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.domain.usecase.profile.UpdateAvatarUseCase;
import ir.lantalor.app.domain.usecase.profile.UpdateUsernameUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InputBottomSheetViewModel_Factory implements Factory {
  public final Provider<UpdateAvatarUseCase> updateAvatarProvider;

  public final Provider<UpdateUsernameUseCase> updateUsernameProvider;

  /**
   * Private, so instances can only be made from inside this class.
   */
  private InputBottomSheetViewModel_Factory(Provider<UpdateAvatarUseCase> updateAvatarProvider,
      Provider<UpdateUsernameUseCase> updateUsernameProvider) {
    this.updateAvatarProvider = updateAvatarProvider;
    this.updateUsernameProvider = updateUsernameProvider;
  }

  @Override
  public final Object get() {
    return new InputBottomSheetViewModel(updateAvatarProvider.get(), updateUsernameProvider.get());
  }
}
