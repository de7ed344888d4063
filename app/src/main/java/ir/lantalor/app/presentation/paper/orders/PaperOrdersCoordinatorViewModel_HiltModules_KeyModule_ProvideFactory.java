/*
 * Supplies Boolean.TRUE for the binding carrying the HiltViewModelMap.KeySet qualifier name, and
 * takes no dependencies.
 */
package ir.lantalor.app.presentation.paper.orders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class PaperOrdersCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // The same shared Boolean.TRUE instance comes back on every call, never false and never null.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new PaperOrdersCoordinatorViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {}
  }
}
