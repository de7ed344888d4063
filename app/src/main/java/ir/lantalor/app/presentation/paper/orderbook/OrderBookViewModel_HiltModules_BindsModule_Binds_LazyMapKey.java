/*
 * Dagger lazy map key for the BindsModule binding of OrderBookViewModel, holding a constant
 * identifier of 0 and a static field of type OrderBookViewModel marked @KeepFieldType.
 */
package ir.lantalor.app.presentation.paper.orderbook;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class OrderBookViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int identifier = 0;

    @KeepFieldType
    static OrderBookViewModel keepFieldType;
}
