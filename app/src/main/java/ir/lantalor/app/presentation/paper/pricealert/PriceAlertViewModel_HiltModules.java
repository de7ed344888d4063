/*
 * Groups two Dagger modules for PriceAlertViewModel: KeyModule, installed in
 * ActivityRetainedComponent, and the abstract BindsModule, installed in ViewModelComponent. Each
 * class has only a private constructor, so none can be instantiated from outside.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = PriceAlertViewModel.class)
public final class PriceAlertViewModel_HiltModules {
    private PriceAlertViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}
    }

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}
    }
}
