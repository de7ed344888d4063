/*
 * Creates ChartRepositoryImpl with no constructor arguments, so this factory holds no providers
 * and its get() depends on nothing else in the graph.
 */
package ir.lantalor.app.data.repository.paper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChartRepositoryImpl_Factory implements Factory<ChartRepositoryImpl> {
  @Override
  public ChartRepositoryImpl get() {
    return new ChartRepositoryImpl();
  }

  public static final class InstanceHolder {
    static {
      new ChartRepositoryImpl_Factory();
    }

    /**
     * The private constructor keeps InstanceHolder from being instantiated.
     */
    private InstanceHolder() {}
  }
}
