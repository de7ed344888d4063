/*
 * Hilt module container for PaperTradeViewModel. A non-instantiable outer class holds two empty
 * nested modules, one installed in ViewModelComponent and one in ActivityRetainedComponent, and
 * neither declares any methods.
 */
package ir.lantalor.app.presentation.paper.main;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * OriginatingElement links these modules to PaperTradeViewModel for Hilt's annotation processing.
 */
@OriginatingElement(topLevelClass = PaperTradeViewModel.class)
public final class PaperTradeViewModel_HiltModules {

    private PaperTradeViewModel_HiltModules() {
    }

    /**
     * Abstract and private-constructed, so this module is never instantiated and has no members.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        private BindsModule() {
        }
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        private KeyModule() {
        }
    }
}
