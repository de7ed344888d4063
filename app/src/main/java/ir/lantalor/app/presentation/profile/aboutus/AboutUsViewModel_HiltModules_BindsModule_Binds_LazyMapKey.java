/*
 * Holds a field typed as AboutUsViewModel, marked KeepFieldType, and an int key for the view model
 * map binding. Because key is a static final int constant, Java inlines its value 0 into any code
 * that reads it.
 */
package ir.lantalor.app.presentation.profile.aboutus;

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
public final class AboutUsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    @KeepFieldType
    static AboutUsViewModel keepFieldType;

    public static final int key = 0;
}
