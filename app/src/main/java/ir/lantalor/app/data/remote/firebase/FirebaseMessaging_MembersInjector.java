/*
 * Fills the injectable field of a FirebaseMessaging service by copying the FCMLocalDataSource from
 * its provider into the fcmLocalDataSource field.
 */
package ir.lantalor.app.data.remote.firebase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import ir.lantalor.app.data.local.fcm.FCMLocalDataSource;

@QualifierMetadata
@DaggerGenerated
public final class FirebaseMessaging_MembersInjector implements MembersInjector<FirebaseMessaging> {
  public final Provider<FCMLocalDataSource> fcmLocalDataSourceProvider;

  private FirebaseMessaging_MembersInjector(
      Provider<FCMLocalDataSource> fcmLocalDataSourceProvider) {
    this.fcmLocalDataSourceProvider = fcmLocalDataSourceProvider;
  }

  @Override
  public final void injectMembers(FirebaseMessaging instance) {
    // The field is written directly, so it cannot be private to FirebaseMessaging. The provider is
    // queried each time this runs.
    instance.fcmLocalDataSource = fcmLocalDataSourceProvider.get();
  }
}
