/*
 * Dagger factory whose get always returns Boolean.TRUE, qualified by the HiltViewModelMap.KeySet
 * metadata. The nested InstanceHolder creates one factory in its static initializer and keeps no
 * reference to it.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static {
            new PriceAlertViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {}
    }
}
