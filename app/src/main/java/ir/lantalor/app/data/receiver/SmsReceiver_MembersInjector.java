/*
 * Fills the injectable fields of an SmsReceiver. injectMembers writes the AuthRepository taken
 * from its provider straight into the receiver's authRepository field.
 */
package ir.lantalor.app.data.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ir.lantalor.app.domain.repository.auth.AuthRepository;

@QualifierMetadata
@DaggerGenerated
public final class SmsReceiver_MembersInjector implements MembersInjector<SmsReceiver> {
  public final Provider<AuthRepository> authRepositoryProvider;

  private SmsReceiver_MembersInjector(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public final void injectMembers(SmsReceiver instance) {
    // The field is assigned directly, so it cannot be private to SmsReceiver. The provider is read
    // again on each call.
    instance.authRepository = authRepositoryProvider.get();
  }
}
