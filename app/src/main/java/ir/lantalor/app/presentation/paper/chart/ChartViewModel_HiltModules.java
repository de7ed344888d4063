/*
 * Holds two empty Hilt module classes for ChartViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Every constructor
 * here is private, and neither module declares members.
 */
package ir.lantalor.app.presentation.paper.chart;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = ChartViewModel.class
)
public final class ChartViewModel_HiltModules {
  private ChartViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static  class BindsModule {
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
