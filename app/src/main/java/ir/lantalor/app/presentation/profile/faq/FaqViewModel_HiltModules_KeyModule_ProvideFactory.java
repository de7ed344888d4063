/*
 * Dagger factory for the Boolean binding qualified by HiltViewModelMap.KeySet for FaqViewModel.
 * get() reads no state and returns Boolean.TRUE on every call, so every caller receives the same
 * boxed instance.
 */
package ir.lantalor.app.presentation.profile.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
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
public final class FaqViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return Boolean.TRUE;
    }

    // The static initializer constructs one factory when the holder is first initialized, and the
    // private constructor stops the holder itself from being created.
    public static final class InstanceHolder {
        static {
            new FaqViewModel_HiltModules_KeyModule_ProvideFactory();
        }

        private InstanceHolder() {
        }
    }
}
