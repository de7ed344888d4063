/*
 * Binds SessionStateProvider without constructing anything: get() hands back whatever the
 * SessionManager provider yields, so both types resolve to that same object.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.utils.SessionManager;
import ir.lantalor.app.utils.SessionStateProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideSessionStateProviderFactory implements Factory<SessionStateProvider> {
  /**
   * Read on every get(); a null from it makes checkNotNullFromProvides throw NullPointerException
   * instead of injecting null.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  private AppModule_ProvideSessionStateProviderFactory(
      Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SessionStateProvider get() {
    // The session manager itself serves as the session state provider
    return Preconditions.checkNotNullFromProvides(sessionManagerProvider.get());
  }
}
