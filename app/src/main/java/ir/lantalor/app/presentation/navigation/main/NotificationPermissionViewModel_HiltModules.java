/*
 * Groups two Hilt modules tied to NotificationPermissionViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither module declares any
 * members beyond its private constructor.
 */
package ir.lantalor.app.presentation.navigation.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationPermissionViewModel.class
)
public final class NotificationPermissionViewModel_HiltModules {
  private NotificationPermissionViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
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
