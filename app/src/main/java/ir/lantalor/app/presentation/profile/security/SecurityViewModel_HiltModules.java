/*
 * Holds the two Hilt module holders for SecurityViewModel: BindsModule installed in
 * ViewModelComponent and KeyModule installed in ActivityRetainedComponent. All three classes have
 * only private constructors and no members, so they carry annotations for Hilt to read and are
 * never instantiated.
 */
package ir.lantalor.app.presentation.profile.security;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SecurityViewModel.class
)
public final class SecurityViewModel_HiltModules {
  private SecurityViewModel_HiltModules() {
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
