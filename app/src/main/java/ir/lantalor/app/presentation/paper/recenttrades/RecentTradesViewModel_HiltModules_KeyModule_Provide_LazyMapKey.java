/*
 * Same shape as the binds-side map key: a fixed mapKeyIndex of 0 and a @KeepFieldType static field
 * typed RecentTradesViewModel, here for the key module's map entry.
 */
package ir.lantalor.app.presentation.paper.recenttrades;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class RecentTradesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int mapKeyIndex = 0;
    @KeepFieldType
    static RecentTradesViewModel keepFieldType;
}
