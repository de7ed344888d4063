/*
 * Supplies the base URL string for the Retrofit builder as a fixed constant; nothing here switches
 * it at runtime.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideBaseUrlFactory implements Factory<String> {
  @Override
  public String get() {
    // Keep the host-only form when editing this literal, so Retrofit's trailing-slash rule still
    // holds.
    return Preconditions.checkNotNullFromProvides("https://prod.papertrade.example");
  }

  public static final class InstanceHolder {
    private static final NetworkModule_ProvideBaseUrlFactory INSTANCE = new NetworkModule_ProvideBaseUrlFactory();

    private InstanceHolder() {}
  }
}
