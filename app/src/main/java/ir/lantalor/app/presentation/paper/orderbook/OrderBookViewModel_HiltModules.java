/*
 * Holds two Hilt module classes for OrderBookViewModel: BindsModule, installed in
 * ViewModelComponent, and KeyModule, installed in ActivityRetainedComponent. Both module bodies
 * are empty, and every constructor here is private, so none of these classes can be created from
 * outside.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = OrderBookViewModel.class)
public final class OrderBookViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }
    }

    private OrderBookViewModel_HiltModules() {
    }
}
