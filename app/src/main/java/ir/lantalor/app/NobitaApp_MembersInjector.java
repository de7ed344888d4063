/*
 * Injects the Hilt worker factory into the application object, taking it from the provider held
 * since construction.
 */
package ir.lantalor.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NobitaApp_MembersInjector implements MembersInjector {
  public final Provider workerFactoryProvider;

  private NobitaApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  // Casts the argument to NobitaApp, so an object of any other type throws ClassCastException. It
  // then stores the provider's result in the workerFactory field.
  @Override
  public final void injectMembers(Object instance) {
    ((NobitaApp) instance).workerFactory = (HiltWorkerFactory) workerFactoryProvider.get();
  }
}
