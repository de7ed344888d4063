package ir.lantalor.app.presentation.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Uses SplashViewModel's class name as a key-module map key that survives class renaming.
 */
@DaggerGenerated
@IdentifierNameString
public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int lazyMapKeyId = 0 ;

  // Keeps the view model type referenced for the lazy map key
  @KeepFieldType
  static SplashViewModel keepFieldType;
}
