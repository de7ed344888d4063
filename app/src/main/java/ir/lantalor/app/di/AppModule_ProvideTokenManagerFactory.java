/*
 * Produces a TokenManager from the Context marked by the ApplicationContext qualifier in the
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

import ir.lantalor.app.utils.TokenManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppModule_ProvideTokenManagerFactory implements Factory<TokenManager> {
  public final Provider<Context> contextProvider;

  private AppModule_ProvideTokenManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TokenManager get() {
    // Each call constructs a new TokenManager, so the null check always passes and only guards the
    // declared contract.
    return Preconditions.checkNotNullFromProvides(new TokenManager(contextProvider.get()));
  }
}
