/*
 * A Dagger factory whose get() returns Boolean.TRUE under the HiltViewModelMap KeySet qualifier.
 * It marks NotificationViewModel as a member of that key set.
 */
package ir.lantalor.app.presentation.profile.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // No field or provider is consulted, so every call yields the same TRUE value.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    static {
      new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    private InstanceHolder() {
    }
  }
}
