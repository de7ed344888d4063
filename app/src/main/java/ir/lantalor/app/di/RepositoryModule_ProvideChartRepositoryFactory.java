/*
 * Supplies the ChartRepository binding, which needs no inputs. get() builds a new
 * ChartRepositoryImpl on each call and returns it as the domain interface.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.repository.paper.ChartRepositoryImpl;
import ir.lantalor.app.domain.repository.paper.ChartRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideChartRepositoryFactory implements Factory {
  @Override
  public final Object get() {
    return (ChartRepository) Preconditions.checkNotNullFromProvides(new ChartRepositoryImpl());
  }

  /**
   * The static block runs once per class loader, on first use of this class, and the private
   * constructor stops anyone from instantiating the holder.
   */
  public static final class InstanceHolder {
    // Creates an instance when the holder is loaded; the reference is not kept
    static {
      new RepositoryModule_ProvideChartRepositoryFactory();
    }

    private InstanceHolder() {}
  }
}
