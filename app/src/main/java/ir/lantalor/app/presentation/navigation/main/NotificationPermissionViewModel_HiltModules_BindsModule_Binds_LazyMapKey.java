/*
 * Holds a typed static NotificationPermissionViewModel field marked @KeepFieldType, so that type
 * reference stays attached, along with a fixed key index of 0.
 */
package ir.lantalor.app.presentation.navigation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class NotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static NotificationPermissionViewModel keepFieldType;

  public static final int keyIndex = 0;
}
