/*
 * Holds the two Hilt modules tied to SubscriptionPlansViewModel: BindsModule in the view-model
 * component and KeyModule in the activity-retained component. Neither declares bindings here, and
 * all constructors are private.
 */
package ir.lantalor.app.presentation.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionPlansViewModel.class
)
public final class SubscriptionPlansViewModel_HiltModules {
  private SubscriptionPlansViewModel_HiltModules() {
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
