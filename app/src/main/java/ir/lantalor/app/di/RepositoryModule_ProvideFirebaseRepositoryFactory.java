/*
 * Supplies the FirebaseRepository binding by combining a remote Firebase API, a local FCM data
 * source and the SessionManager. get() reads the three providers in field order and passes the
 * values to FirebaseRepositoryImpl in that same order. Each call makes a new repository, and
 * nothing is kept between calls.
 */
package ir.lantalor.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ir.lantalor.app.data.local.fcm.FCMLocalDataSource;
import ir.lantalor.app.data.remote.api.firebase.FirebaseApi;
import ir.lantalor.app.data.repository.firebase.FirebaseRepositoryImpl;
import ir.lantalor.app.domain.repository.firebase.FirebaseRepository;
import ir.lantalor.app.utils.SessionManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideFirebaseRepositoryFactory implements Factory {
  public final Provider<FirebaseApi> firebaseApiProvider;

  public final Provider<FCMLocalDataSource> fcmLocalDataSourceProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  private RepositoryModule_ProvideFirebaseRepositoryFactory(Provider<FirebaseApi> firebaseApiProvider,
      Provider<FCMLocalDataSource> fcmLocalDataSourceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.firebaseApiProvider = firebaseApiProvider;
    this.fcmLocalDataSourceProvider = fcmLocalDataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    // A provider that throws leaves the providers after it unread, and no repository is made.
    FirebaseApi firebaseApi = firebaseApiProvider.get();
    FCMLocalDataSource fcmLocalDataSource = fcmLocalDataSourceProvider.get();
    SessionManager sessionManager = sessionManagerProvider.get();
    // Arguments reach the constructor as API, then local source, then session manager, matching
    // the Impl's parameter order.
    return (FirebaseRepository) Preconditions.checkNotNullFromProvides(new FirebaseRepositoryImpl(firebaseApi, fcmLocalDataSource, sessionManager));
  }
}
