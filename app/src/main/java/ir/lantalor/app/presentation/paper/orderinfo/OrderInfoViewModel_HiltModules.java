/*
 * Groups two Hilt modules tied to OrderInfoViewModel, BindsModule installed in ViewModelComponent
 * and KeyModule in ActivityRetainedComponent. Both are empty here, and their private constructors
 * keep them from being created elsewhere.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OrderInfoViewModel.class)
public final class OrderInfoViewModel_HiltModules {
  private OrderInfoViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}
  }
}
