/*
 * Factory whose get() always returns Boolean.TRUE, qualified with the HiltViewModelMap key set.
 * The value only marks that an entry is present. InstanceHolder's static initializer creates one
 * instance and discards it the first time the holder class is initialized.
 */
package ir.lantalor.app.presentation.auth.setpassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    return Boolean.TRUE;
  }

  /**
   * The private constructor means this class is only ever touched for its static initializer.
   */
  public static final class InstanceHolder {
    static {
      new SetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
