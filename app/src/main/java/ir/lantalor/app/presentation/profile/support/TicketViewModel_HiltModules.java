/*
 * Groups the Dagger modules declared for TicketViewModel: KeyModule is installed in
 * ActivityRetainedComponent and BindsModule in ViewModelComponent, as their @InstallIn annotations
 * state. Each class here has only a private constructor.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TicketViewModel.class
)
public final class TicketViewModel_HiltModules {
  private TicketViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }
}
