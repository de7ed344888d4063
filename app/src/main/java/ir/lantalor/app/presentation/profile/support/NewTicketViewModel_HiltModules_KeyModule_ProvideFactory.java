/*
 * Dagger factory whose get returns Boolean.TRUE on every call, under the qualifier naming
 * HiltViewModelMap.KeySet; it reads no dependencies and keeps no state.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class NewTicketViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    // Creates the factory instance when the holder is first loaded
    static {
      new NewTicketViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    /**
     * Private, so the holder itself is never instantiated; only its static initializer runs, once,
     * when the class is first loaded.
     */
    private InstanceHolder() {
    }
  }
}
