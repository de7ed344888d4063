/*
 * Holds the two Hilt module holders for NotificationViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule installed in ActivityRetainedComponent. All three classes have
 * only private constructors and no members, so they carry annotations for Hilt to read and are
 * never instantiated.
 */
package ir.lantalor.app.presentation.profile.notification;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationViewModel.class
)
public final class NotificationViewModel_HiltModules {
  private NotificationViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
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
