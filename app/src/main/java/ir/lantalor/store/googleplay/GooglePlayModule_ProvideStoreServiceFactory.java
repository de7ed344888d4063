/*
 * Provides the store service by constructing a new GooglePlayStoreApi on each get() call. The
 * value passes through Preconditions.checkNotNullFromProvides, which fails on null.
 */
package ir.lantalor.store.googleplay;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GooglePlayModule_ProvideStoreServiceFactory implements Factory {
  @Override
  public final Object get() {
    return Preconditions.checkNotNullFromProvides(new GooglePlayStoreApi());
  }

  /**
   * The static block runs once, when InstanceHolder is first initialized, and constructs a
   * factory.
   */
  public static final class InstanceHolder {
    static {
      new GooglePlayModule_ProvideStoreServiceFactory();
    }

    private InstanceHolder() {
    }
  }
}
