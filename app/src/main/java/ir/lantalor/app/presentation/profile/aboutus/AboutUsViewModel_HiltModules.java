/*
 * Groups two empty Hilt modules tied to AboutUsViewModel through OriginatingElement: BindsModule
 * is installed in ViewModelComponent and KeyModule in ActivityRetainedComponent. Neither declares
 * bindings here, and each private constructor blocks creation from outside this class.
 */
package ir.lantalor.app.presentation.profile.aboutus;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = AboutUsViewModel.class
)
public final class AboutUsViewModel_HiltModules {
    private AboutUsViewModel_HiltModules() {
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
