/*
 * Holds two empty Hilt modules tied to UserDataViewModel. BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent.
 */
package ir.lantalor.app.presentation.profile.userdata;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = UserDataViewModel.class
)
public final class UserDataViewModel_HiltModules {
  /**
   * The private constructor stops outside code from creating the holder; only the nested module
   * classes are used.
   */
  private UserDataViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
