/*
 * Supplies the value Boolean.TRUE for MarketsViewModel's entry in Hilt's view model key set,
 * marked by the qualifier metadata.
 */
package ir.lantalor.app.presentation.paper.markets;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class MarketsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The value is constant; the key set uses the entry's presence rather than any computed
    // result.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new MarketsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
