/*
 * Map-key holder for the KeyModule provide entry. Like the BindsModule key, it pairs a constant
 * key id of 0 with a KeepFieldType field typed as InputBottomSheetViewModel.
 */
package ir.lantalor.app.presentation.profile.inputs;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class InputBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int keyId = 0;

  @KeepFieldType
  static InputBottomSheetViewModel keepFieldType;
}
