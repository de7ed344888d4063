/*
 * Hilt module holders for RecentTradesViewModel: an abstract module installed in the
 * ViewModelComponent and a concrete one in the ActivityRetainedComponent. As shown, neither
 * declares a binding, and all constructors are private, so no holder can be instantiated from
 * outside.
 */
package ir.lantalor.app.presentation.paper.recenttrades;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = RecentTradesViewModel.class)
public final class RecentTradesViewModel_HiltModules {
    private RecentTradesViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }
    }
}
