/*
 * A Dagger factory for the key module whose get returns Boolean.TRUE on every call. The nested
 * InstanceHolder creates one factory in its static initializer and has a private constructor, so
 * it cannot be instantiated from outside.
 */
package ir.lantalor.app.presentation.paper.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PaperTradeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      // The created factory is not assigned to anything, so only the construction itself happens
      // when InstanceHolder is initialized.
      new PaperTradeViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
