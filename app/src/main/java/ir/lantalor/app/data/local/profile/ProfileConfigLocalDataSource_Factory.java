/*
 * Supplies ProfileConfigLocalDataSource instances to Dagger, building each one from the
 * application Context held by the stored provider.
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
public final class ProfileConfigLocalDataSource_Factory implements Factory<ProfileConfigLocalDataSource> {
  public final Provider<Context> contextProvider;

  private ProfileConfigLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final ProfileConfigLocalDataSource get() {
    // The Context is fetched from the provider at call time rather than in the constructor, so the
    // provider is consulted again on every get.
    return new ProfileConfigLocalDataSource(contextProvider.get());
  }
}
