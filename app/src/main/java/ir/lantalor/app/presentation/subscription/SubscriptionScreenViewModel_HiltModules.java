/*
 * Holds the two Hilt modules tied to SubscriptionScreenViewModel: BindsModule in the view-model
 * component and KeyModule in the activity-retained component. Neither declares bindings here, and
 * all constructors are private.
 */
package ir.lantalor.app.presentation.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionScreenViewModel.class
)
public final class SubscriptionScreenViewModel_HiltModules {
  private SubscriptionScreenViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
