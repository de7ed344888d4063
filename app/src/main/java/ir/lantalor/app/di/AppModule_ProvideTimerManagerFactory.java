/*
 * Produces a TimerManager from the Context marked by the ApplicationContext qualifier in the
 * metadata; the Singleton scope annotation marks the binding as one per component.
 */
package ir.lantalor.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.utils.TimerManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTimerManagerFactory implements Factory<TimerManager> {
  public final Provider<Context> contextProvider;

  private AppModule_ProvideTimerManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimerManager get() {
    // Each call constructs a new TimerManager, so the null check always passes and only guards the
    // declared contract.
    return Preconditions.checkNotNullFromProvides(new TimerManager(contextProvider.get()));
  }
}
