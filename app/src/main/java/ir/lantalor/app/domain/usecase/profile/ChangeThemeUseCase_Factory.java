/*
 * Supplies ChangeThemeUseCase instances, wiring each one to a ThemeLocalDataSource from the held
 * provider rather than to a profile repository.
 */
package ir.lantalor.app.domain.usecase.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.profile.ThemeLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeThemeUseCase_Factory implements Factory<ChangeThemeUseCase> {
  public final Provider<ThemeLocalDataSource> themeLocalDataSourceProvider;

  // Being private, it can only be called from inside this class, and it stores the provider
  // without querying it.
  private ChangeThemeUseCase_Factory(Provider<ThemeLocalDataSource> themeLocalDataSourceProvider) {
    this.themeLocalDataSourceProvider = themeLocalDataSourceProvider;
  }

  @Override
  public ChangeThemeUseCase get() {
    // Queries the provider again on every call and wraps the result in a new use case.
    return new ChangeThemeUseCase(themeLocalDataSourceProvider.get());
  }
}
