/*
 * Supplies a TimerManager built from the application Context, as the qualifier metadata records.
 * Each get() fetches the context from its provider and constructs a new manager, because this
 * class stores no instance.
 */
package ir.lantalor.app.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TimerManager_Factory implements Factory {
  public final Provider<Context> contextProvider;

  private TimerManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    return new TimerManager(contextProvider.get());
  }
}
