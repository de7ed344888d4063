/*
 * Declares two Hilt modules tied to LoginSignUpEntranceViewModel through OriginatingElement:
 * BindsModule is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent.
 * Neither module declares any method in this class. Private constructors keep the outer class and
 * both modules from being created with new outside themselves.
 */
package ir.lantalor.app.presentation.auth.entrance;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = LoginSignUpEntranceViewModel.class
)
public final class LoginSignUpEntranceViewModel_HiltModules {
  private LoginSignUpEntranceViewModel_HiltModules() {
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
