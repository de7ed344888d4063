/*
 * Dagger factory for a Singleton-scoped type. get constructs a new
 * NotificationPermissionSessionDismissal on each call, and the static block in InstanceHolder
 * creates a factory it does not keep.
 */
package ir.lantalor.app.presentation.navigation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionSessionDismissal_Factory implements Factory {
  @Override
  public final Object get() {
    return new NotificationPermissionSessionDismissal();
  }

  public static final class InstanceHolder {
    static {
      new NotificationPermissionSessionDismissal_Factory();
    }

    private InstanceHolder() {
    }
  }
}
