/*
 * Supplies FCMLocalDataSource instances to Dagger by passing the application Context from its
 * provider to the constructor, once per get call.
 */
package ir.lantalor.app.data.local.fcm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FCMLocalDataSource_Factory implements Factory<FCMLocalDataSource> {
  public final Provider<Context> contextProvider;

  private FCMLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final FCMLocalDataSource get() {
    // Nothing is cached here, so every get builds a new object and the singleton scope must be
    // enforced by the caller.
    return new FCMLocalDataSource(contextProvider.get());
  }
}
