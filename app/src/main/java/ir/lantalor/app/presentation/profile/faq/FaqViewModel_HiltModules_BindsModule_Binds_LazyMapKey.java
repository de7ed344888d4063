/*
 * Holds a KeepFieldType field typed as FaqViewModel and the int key of its binds entry. As a
 * static final int constant, key's value 0 is inlined into any class that reads it.
 */
package ir.lantalor.app.presentation.profile.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast",
        "deprecation",
        "nullness:initialization.field.uninitialized",
        "nullness:initializer.type.incompatible"
})
public final class FaqViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static FaqViewModel keepFieldType;

    public static final int key = 0;
}
