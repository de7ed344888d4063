/*
 * Dagger factory for the key-set binding named by the qualifier. Its get always returns
 * Boolean.TRUE, marking RecentTradesViewModel as present in that set without creating anything.
 */
package ir.lantalor.app.presentation.paper.recenttrades;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class RecentTradesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public final Object get() {
        // A constant result, the same for every call.
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {
        static {
            new RecentTradesViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}
