/*
 * Holds the two Hilt modules for SetPasswordViewModel. KeyModule is installed in the
 * activity-retained component and BindsModule in ViewModelComponent. Both declare nothing but
 * private constructors.
 */
package ir.lantalor.app.presentation.auth.setpassword;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SetPasswordViewModel.class
)
public final class SetPasswordViewModel_HiltModules {
  /**
   * The private constructor keeps the outer holder from being instantiated.
   */
  private SetPasswordViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
