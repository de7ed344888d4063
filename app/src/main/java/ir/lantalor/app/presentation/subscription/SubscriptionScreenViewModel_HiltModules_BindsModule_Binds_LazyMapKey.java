package ir.lantalor.app.presentation.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Uses SubscriptionScreenViewModel's class name as a map key that stays valid after class
 * renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class SubscriptionScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int lazyMapKeyId = 0 ;

  // Keeps the view model type referenced for the lazy map key
  @KeepFieldType
  static SubscriptionScreenViewModel keepFieldType;
}
