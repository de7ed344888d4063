/*
 * Dagger factory qualified into the Hilt view model key set, whose get() returns Boolean.TRUE on
 * every call. The nested InstanceHolder creates one instance in its static initializer and has a
 * private constructor.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class OrderBookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        static {
            new OrderBookViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }

    @Override
    public final Object get() {
        return Boolean.TRUE;
    }
}
