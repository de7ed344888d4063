/*
 * A key marker for the view-model binding. It exposes the constant identifier 0 and a static field
 * annotated with KeepFieldType, so the NotificationViewModel type stays referenced.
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
public final class NotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int identifier = 0;

  @KeepFieldType
  static NotificationViewModel keepFieldType;
}
