/*
 * A key marker for the KeyModule provide binding. It holds the constant identifier 0 and a
 * KeepFieldType-annotated static field that keeps NotificationViewModel referenced.
 */
package ir.lantalor.app.presentation.profile.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int identifier = 0;

  @KeepFieldType
  static NotificationViewModel keepFieldType;
}
