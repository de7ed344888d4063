/*
 * Supplies ThemeLocalDataSource instances to Dagger from the application Context provider, in the
 * same shape as ProfileConfigLocalDataSource_Factory in this package.
 */
package ir.lantalor.app.data.local.profile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ThemeLocalDataSource_Factory implements Factory<ThemeLocalDataSource> {
  public final Provider<Context> contextProvider;

  private ThemeLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ThemeLocalDataSource get() {
    // Returns a new instance per call; the singleton marking takes effect only where the factory
    // is wrapped.
    return new ThemeLocalDataSource(contextProvider.get());
  }
}
