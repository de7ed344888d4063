/*
 * Same shape as the binds-module key class: keyValue is the constant 0, and the KeepFieldType
 * field is typed PriceAlertViewModel.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PriceAlertViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static final int keyValue = 0;
    @KeepFieldType
    static PriceAlertViewModel keepFieldType;
}
