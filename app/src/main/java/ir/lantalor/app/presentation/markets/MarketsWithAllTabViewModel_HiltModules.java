/*
 * Holds the two Hilt modules tied to MarketsWithAllTabViewModel: KeyModule is installed in
 * ActivityRetainedComponent and BindsModule in ViewModelComponent. The outer class and both
 * modules have private constructors, so none of them is created directly.
 */
package ir.lantalor.app.presentation.markets;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MarketsWithAllTabViewModel.class
)
public final class MarketsWithAllTabViewModel_HiltModules {
  private MarketsWithAllTabViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }
}
