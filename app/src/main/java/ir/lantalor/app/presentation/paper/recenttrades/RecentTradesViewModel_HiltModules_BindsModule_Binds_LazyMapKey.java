/*
 * Holds a map key index of 0 and a static field typed RecentTradesViewModel. The field is
 * annotated @KeepFieldType so the view model type stays referenced for the binds module's lazy map
 * key.
 */
package ir.lantalor.app.presentation.paper.recenttrades;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecentTradesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int mapKeyIndex = 0;
    @KeepFieldType
    static RecentTradesViewModel keepFieldType;
}
