/*
 * Groups two empty Hilt modules linked to OrderHistoryViewModel through OriginatingElement.
 * KeyModule is installed in ActivityRetainedComponent and BindsModule in ViewModelComponent.
 * Neither declares any binding here, and every constructor is private, so none can be instantiated
 * from outside.
 */
package ir.lantalor.app.presentation.history;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = OrderHistoryViewModel.class
)
public final class OrderHistoryViewModel_HiltModules {
  private OrderHistoryViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public final static class KeyModule {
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
