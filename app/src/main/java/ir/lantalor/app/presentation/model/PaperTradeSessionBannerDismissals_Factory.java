/*
 * Dagger factory for a Singleton-scoped type. get delegates to newInstance, which constructs a new
 * PaperTradeSessionBannerDismissals on every call, while create returns the single factory kept in
 * InstanceHolder.
 */
package ir.lantalor.app.presentation.model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PaperTradeSessionBannerDismissals_Factory implements Factory<PaperTradeSessionBannerDismissals> {
  @Override
  public PaperTradeSessionBannerDismissals get() {
    return newInstance();
  }

  public static PaperTradeSessionBannerDismissals_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaperTradeSessionBannerDismissals newInstance() {
    return new PaperTradeSessionBannerDismissals();
  }

  public static final class InstanceHolder {
    /**
     * This field is initialized on first access to InstanceHolder, so the factory is created
     * lazily and only once per class loader.
     */
    static final PaperTradeSessionBannerDismissals_Factory INSTANCE = new PaperTradeSessionBannerDismissals_Factory();

    private InstanceHolder() {
    }
  }
}
