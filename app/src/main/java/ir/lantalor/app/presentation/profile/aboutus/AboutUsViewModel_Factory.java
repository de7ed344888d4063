/*
 * Dagger factory whose get() builds a new AboutUsViewModel with its no-argument constructor on
 * every call, so callers never share an instance through this factory.
 */
package ir.lantalor.app.presentation.profile.aboutus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class AboutUsViewModel_Factory implements Factory<AboutUsViewModel> {
  @Override
  public AboutUsViewModel get() {
    return new AboutUsViewModel();
  }

  // Its static initializer constructs one factory when the holder class is first initialized, and
  // the private constructor keeps the holder itself from being created.
  public static final class InstanceHolder {
    static {
      new AboutUsViewModel_Factory();
    }

    private InstanceHolder() {
    }
  }
}
