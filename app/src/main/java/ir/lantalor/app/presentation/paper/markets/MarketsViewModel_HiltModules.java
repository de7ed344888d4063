/*
 * Groups the two Hilt modules generated for MarketsViewModel: one installed in the ViewModel
 * component and one in the activity-retained component. Neither declares bindings here and none of
 * the three classes can be instantiated.
 */
package ir.lantalor.app.presentation.paper.markets;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = MarketsViewModel.class)
public final class MarketsViewModel_HiltModules {
  private MarketsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public static abstract class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * The key module is installed one level up, in the activity-retained component, separate from
   * the binds module.
   */
  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
