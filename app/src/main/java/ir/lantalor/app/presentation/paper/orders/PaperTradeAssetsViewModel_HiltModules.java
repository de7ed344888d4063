/*
 * Holds the Hilt modules for PaperTradeAssetsViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule in ActivityRetainedComponent, and both are empty here.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PaperTradeAssetsViewModel.class)
public final class PaperTradeAssetsViewModel_HiltModules {
  /**
   * The private constructor prevents instances; the class only nests the two modules.
   */
  private PaperTradeAssetsViewModel_HiltModules() {}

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
