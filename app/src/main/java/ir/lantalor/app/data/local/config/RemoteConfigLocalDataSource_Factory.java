/*
 * Supplies RemoteConfigLocalDataSource instances to Dagger. get reads the application Context and
 * the application-scoped CoroutineScope from their providers and passes both to the constructor.
 */
package ir.lantalor.app.data.local.config;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "ir.lantalor.app.di.ApplicationScope"})
@DaggerGenerated
public final class RemoteConfigLocalDataSource_Factory implements Factory<RemoteConfigLocalDataSource> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  private RemoteConfigLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public final RemoteConfigLocalDataSource get() {
    // Each call builds a fresh instance and reads both providers again. Keeping one shared
    // singleton is up to whatever wraps this factory.
    return new RemoteConfigLocalDataSource(contextProvider.get(), coroutineScopeProvider.get());
  }
}
