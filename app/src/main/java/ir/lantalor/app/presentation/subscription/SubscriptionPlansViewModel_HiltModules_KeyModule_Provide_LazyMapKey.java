package ir.lantalor.app.presentation.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Uses SubscriptionPlansViewModel's class name as a key-module map key that survives class
 * renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class SubscriptionPlansViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0 ;

  // Keeps the view model type referenced for the lazy map key
  @KeepFieldType
  static SubscriptionPlansViewModel keepFieldType;
}
