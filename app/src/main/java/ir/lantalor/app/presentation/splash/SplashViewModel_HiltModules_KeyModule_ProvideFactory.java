/*
 * Supplies Boolean.TRUE under Hilt's view-model key-set qualifier, registering SplashViewModel
 * among Hilt's injectable view models.
 */
package ir.lantalor.app.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // A constant, so repeated calls give the same result and need no state.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      // Runs once, when InstanceHolder is first initialized.
      new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
