/*
 * Holds a static field typed TicketViewModel marked @KeepFieldType and an int constant key of 0,
 * which Java inlines wherever it is used.
 */
package ir.lantalor.app.presentation.profile.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class TicketViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static TicketViewModel keepFieldType;

  public static final int key = 0;
}
